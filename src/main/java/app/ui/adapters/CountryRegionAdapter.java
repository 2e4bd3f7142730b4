package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import compass.Spin.compass2.R;

// Classe que define o adaptador para a lista de países em um RecyclerView.
public class CountryRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context; // Contexto da Activity
    public String[] countries; // Array de nomes dos países
    /**
     * Appended after a comma to every map query built from this list.
     */
    public String region; // Região selecionada

    // Construtor da classe CountryRegionAdapter
    public CountryRegionAdapter(Context context, String[] countries, String region) {
        this.context = context;
        this.countries = countries;
        this.region = region;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflar o layout do item da lista de países
        View view = LayoutInflater.from(context).inflate(R.layout.country_item, viewGroup, false);
        // Criar e retornar uma CountryViewHolder
        return new CountryViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always creates a CountryViewHolder. A new
        // listener is set on every bind so it carries the current position.
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        // Definir o nome do país no TextView do CountryViewHolder
        holder.locationName.setText(countries[position]);

        // Define o ouvinte de clique no CardView do CountryViewHolder
        holder.cardView.setOnClickListener(new MapCountryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // countries must not be null. An empty array shows an empty list.
        try {
            return countries.length; // Retorna o número de países na lista
        } catch (Exception e) {
            return countries.length;
        }
    }
}
