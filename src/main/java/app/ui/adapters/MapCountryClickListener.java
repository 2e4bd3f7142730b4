package app.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MapCountryClickListener implements View.OnClickListener {

    public final CountryRegionAdapter adapter; // Referência ao CountryRegionAdapter
    public final int position; // Posição do item na lista

    // Construtor da classe MapCountryClickListener
    public MapCountryClickListener(CountryRegionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Text is lowercased and spaces become underscores, with no URL encoding: "New Zealand" with
     * region "Oceania" gives geo:0,0?q=new_zealand,Oceania. With the package set, a missing Maps
     * app makes startActivity throw, and the tap does nothing.
     */
    @Override
    public void onClick(View v) {
        // Construir o URI geo para abrir o Google Maps com o item e a região selecionados
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + adapter.countries[position].toLowerCase().replaceAll(" ", "_")
                + "," + adapter.region);
        // Criar uma Intent para abrir o Google Maps
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Definir o pacote para o Google Maps
        mapIntent.setPackage("com.google.android.apps.maps");
        // Iniciar a atividade do Google Maps
        try {
            adapter.context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
