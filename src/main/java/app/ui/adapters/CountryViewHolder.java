package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import compass.Spin.compass2.R;

/**
 * Classe que define o ViewHolder para um item de país.
 */
public class CountryViewHolder extends RecyclerView.ViewHolder {

    public TextView locationName; // TextView que exibe o nome do país
    public CardView cardView; // CardView que representa o item do país

    // Construtor da classe CountryViewHolder
    public CountryViewHolder(View itemView, Context context) {
        super(itemView);
        // Both ids must exist in the inflated country_item layout. Otherwise the fields stay null
        // and binding throws.
        locationName = itemView.findViewById(R.id.location_name);
        cardView = itemView.findViewById(R.id.cv);
    }
}
