/*
 * Posted work for the Translation screen: it dismisses the given progress dialog first and then
 * shows the interstitial stored on that screen.
 */
package app.common.core.helpers;

import android.app.ProgressDialog;

import com.jalvivik.apps.Translator.Translation;

/**
 * Closes the wait dialog, then shows the interstitial over Translation.
 */
public class BackPressDialogRunnable implements Runnable {
    public final Translation translation;
    public final ProgressDialog dialog;

    public BackPressDialogRunnable(Translation translation, ProgressDialog dialog) {
        this.translation = translation;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // The field is read when run() executes, not when this object is built, so AdLoadCallback
        // must have stored an ad by then.
        translation.interstitialAd.show(translation);
    }
}
