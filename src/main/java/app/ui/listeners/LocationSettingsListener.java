package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalvivik.apps.activities.SplashActivity;

// Classe que escuta a ação de configurações de localização no SplashActivity.
public class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final SplashActivity splashActivity; // Referencia à Activity SplashActivity

    // Construtor da classe LocationSettingsListener
    public LocationSettingsListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Only opens the system location settings over the splash. This listener does not dismiss the
     * dialog or check location again.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Abre as configurações de localização
        splashActivity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
