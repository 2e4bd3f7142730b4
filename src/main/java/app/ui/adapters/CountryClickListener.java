package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.jalvivik.apps.activities.PlacesActivity;

public class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter adapter; // Referência ao CountryAdapter
    /**
     * Position captured at bind time. Reordering or shrinking countries without rebinding sends
     * the wrong name or throws an index error.
     */
    public final int position; // Posição do item na lista

    // Construtor da classe CountryClickListener
    public CountryClickListener(CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Cria uma Intent para iniciar a PlacesActivity
        Intent intent = new Intent(adapter.context, PlacesActivity.class);
        // Passa o nome do país para a PlacesActivity através do Intent
        intent.putExtra("country", adapter.countries[position]);
        // Inicia a PlacesActivity
        adapter.context.startActivity(intent);
    }
}
