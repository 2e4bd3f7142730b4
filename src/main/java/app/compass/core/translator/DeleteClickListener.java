/*
 * Click handler for the Favurite screen that empties the favourites table through the screen's
 * DbHelper and then resets and reloads the screen's list.
 */
package app.compass.core.translator;

import android.view.View;

import com.jalvivik.apps.Translator.Favurite;

/**
 * Deletes every favourite, then lists the emptied table again.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final Favurite favurite;

    public DeleteClickListener(Favurite favurite) {
        this.favurite = favurite;
    }

    @Override
    public void onClick(View view) {
        favurite.dbHelper.getWritableDatabase().delete(DbHelper.FAVOURITES_TABLE, null, null);
        // The list is cleared along with the table, so entries loaded before the delete do not
        // remain on screen.
        favurite.items.clear();
        favurite.loadFavorites();
    }
}
