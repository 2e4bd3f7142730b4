/*
 * Click handler for the History screen that empties the history table through the screen's
 * DbHelper and then resets and reloads the screen's list.
 */
package app.compass.core.translator;

import android.view.View;

import com.jalvivik.apps.Translator.History;

/**
 * Deletes the whole history, then lists the emptied table again.
 */
public class ClearHistoryListener implements View.OnClickListener {
    public final History history;

    public ClearHistoryListener(History history) {
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        history.dbHelper.getWritableDatabase().delete(DbHelper.HISTORY_TABLE, null, null);
        // The in-memory list is cleared as well as the table, so rows from before the delete are
        // not kept on the screen.
        history.items.clear();
        history.loadHistory();
    }
}
