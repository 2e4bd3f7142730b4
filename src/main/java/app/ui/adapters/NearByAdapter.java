package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.apps.activities.Near_by;

import compass.Spin.compass2.R;

import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items; // Lista de items a serem exibidos
    public LayoutInflater inflater; // Inflater para criar as views
    /**
     * Not assigned in this class. While it is null, item clicks do nothing.
     */
    public NearByItemListener itemListener; // Listener para o clique nos items

    // Construtor da classe NearByAdapter que recebe um Context e uma lista de items
    public NearByAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Método chamado quando a RecyclerView precisa criar uma nova ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item, parent, false);
        return new NearByViewHolder(view);
    }

    // Método chamado para vincular os dados à ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row shows the item's toString(), so the list may hold objects of any type.
        ((NearByViewHolder) holder).textView.setText(items.get(position).toString());
    }

    // Classe ViewHolder para representar cada item na RecyclerView
    public class NearByViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        // Construtor da classe ViewHolder
        public NearByViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.info_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Quando o item é clicado, abre o Google Maps com a pesquisa do local correspondente
            NearByItemListener listener = itemListener;
            if (listener != null) {
                // The position comes from getAdapterPosition(). The query is read from items, the
                // list the row was bound from, so it matches the row even after a search.
                int position = getAdapterPosition();
                // The listener must be a Near_by instance. Any other implementation throws
                // ClassCastException here, outside the try.
                Near_by nearBy = (Near_by) listener;
                String query = items.get(position).toString();
                try {
                    // geo:0,0 with q searches by text instead of a fixed point. The query is
                    // encoded, for example "Cafe & Bar" becomes "Cafe%20%26%20Bar".
                    Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(query));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.google.android.apps.maps");
                    nearBy.startActivity(intent);
                } catch (Exception e) {
                    // Ignora falhas ao abrir o mapa
                }
            }
        }
    }

    // Interface para detectar o clique no item
    public interface NearByItemListener {}
}
