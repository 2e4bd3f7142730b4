package app.ui.listeners;

import android.app.Activity;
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
        Activity activity = this.splashActivity;
        Objects.requireNonNull(activity);

        // The splash is finished after the start so Back does not return to it. If startActivity
        // throws, finish is skipped, the exception is swallowed, and the splash stays open.
        try {
            // Inicia a HomeMenue a partir da SplashActivity
            activity.startActivity(new Intent(activity, HomeMenue.class));
            // Finaliza a SplashActivity
            activity.finish();
        } catch (Exception e) {
            // Ignora exceções
        }

    }

}
