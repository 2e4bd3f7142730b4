package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivik.apps.activities.FindRoute;
import com.jalvivik.apps.activities.HomeMenue;

import java.util.Objects;

/**
 * Opens FindRoute directly, without going through showAdThenOpen and the interstitial that the
 * numbered menu buttons use.
 */
public final class FindRouteClick implements View.OnClickListener {
    public final HomeMenue homeMenu;

    public FindRouteClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    @Override
    public final void onClick(View view) {
        // Verifica que a instância da HomeMenue não é nula
        Objects.requireNonNull(homeMenu);

        // Inicia a atividade FindRoute
        homeMenu.startActivity(new Intent(homeMenu, FindRoute.class));
    }
}
