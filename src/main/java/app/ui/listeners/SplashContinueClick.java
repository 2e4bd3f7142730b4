package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.SplashActivity;

import java.util.Objects;

public final class SplashContinueClick implements View.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashContinueClick(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        // Verifica que a instância da SplashActivity não é nula
        Objects.requireNonNull(splashActivity);

        // The splash is finished after the start so Back does not return to it. If startActivity
        // throws, finish is skipped, the exception is swallowed, and the splash stays open.
        try {
            // Inicia a HomeMenue a partir da SplashActivity
            splashActivity.startActivity(new Intent(splashActivity, HomeMenue.class));
            // Finaliza a SplashActivity
            splashActivity.finish();
        } catch (Exception e) {
            // Ignora exceções
        }

    }

}
