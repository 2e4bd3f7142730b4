/*
 * Shows a list of HistoryItem pairs in a RecyclerView. onCreateViewHolder inflates a history_item
 * row. Each ViewHolder looks up its two text views once and sets itself as the row's click
 * listener. onBindViewHolder copies the from and to texts of the item at that position. The list
 * is held by reference, so the owning screen changes it and must notify the adapter for the rows
 * to update.
 */
package app.compass.core.translator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import compass.Spin.compass2.R;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<HistoryItem> items;
    /** While it is null, taps do nothing. */
    public ItemClickListener clickListener;

    public ItemAdapter(Context context, ArrayList<HistoryItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout parameters.
        return new ViewHolder(inflater.inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.fromText.setText(items.get(position).from);
        // A null from or to text shows as an empty view, since setText accepts null.
        holder.toText.setText(items.get(position).to);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromText;
        public TextView toText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookups are done once per holder rather than on each bind, and rebinding reuses
            // these references.
            fromText = itemView.findViewById(R.id.from);
            toText = itemView.findViewById(R.id.to);
            // The whole row is clickable, not just the two texts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a row is being
                // removed; that value is passed on unchanged, so a listener that indexes items
                // must check it.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
