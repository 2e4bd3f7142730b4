package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import compass.Spin.compass2.R;

// Classe que define o adaptador para a lista de países em um RecyclerView.
public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context; // Contexto da Activity
    public String[] countries; // Array de nomes dos países

    // Construtor da classe CountryAdapter
    public CountryAdapter(Context context, String[] countries) {
        this.context = context;
        this.countries = countries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflar o layout do item da lista de países
        View view = LayoutInflater.from(context).inflate(R.layout.country_item, viewGroup, false);
        // Criar e retornar um CountryViewHolder
        return new CountryViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always creates a CountryViewHolder. A new
        // click listener is set on every bind so it carries the current position.
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        // Define o nome do país no TextView do CountryViewHolder
        holder.locationName.setText(countries[position]);

        // Define o ouvinte de clique no CardView do CountryViewHolder
        holder.cardView.setOnClickListener(new CountryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // countries must not be null. An empty array shows an empty list.
        return countries.length; // Retorna o número de países na lista
    }
}
