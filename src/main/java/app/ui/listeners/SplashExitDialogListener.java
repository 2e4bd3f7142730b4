package app.ui.listeners;

import android.content.DialogInterface;

import com.jalvivik.apps.activities.SplashActivity;

public class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashExitDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * The dialog is cancelled before checkGpsAndStart runs again, so the check starts with this
     * dialog already gone.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancela o diálogo
        dialog.cancel();
        // Verifica novamente as configurações de localização e inicia as ações correspondentes
        this.splashActivity.checkGpsAndStart();
    }
}
