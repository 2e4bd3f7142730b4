package app.ui.listeners;

import android.os.Build;

import com.jalvivik.apps.activities.SplashActivity;

import java.util.Objects;

public final class SplashPermissionTask implements Runnable {
    public final SplashActivity splashActivity;

    public SplashPermissionTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        // Verifica que a instância da SplashActivity não é nula
        Objects.requireNonNull(splashActivity);

        try {
            // Below API 23 permissions are granted at install time, so the start button is shown
            // directly. Any exception is swallowed, so a failure shows neither. The request result
            // arrives with request code 123.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Se a versão do Android for Marshmallow ou superior, solicita permissões
                splashActivity.requestPermissions(SplashActivity.permissions, 123);
            } else {
                // Se a versão do Android for inferior, exibe o botão de início
                splashActivity.showStartButton();
            }
        } catch (Exception e) {
            // Ignora exceções
        }

    }

}
