package app.ui.listeners;

import android.content.DialogInterface;

import com.jalvivik.apps.activities.favouritePlaces;

// Classe que escuta a ação de cancelar no favouritePlaces.
public class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is ignored. The listener only cancels whichever dialog fired it.
     */
    public CancelDialogListener(favouritePlaces favouritePlacesActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancela o diálogo ao clicar em um botão
        dialog.cancel();
    }
}
