/*
 * Click handler for the home menu that starts favouritePlaces with an explicit intent, using
 * HomeMenue as the context.
 */
package app.compass.core.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.favouritePlaces;

/**
 * Opens favouritePlaces directly, as FindRouteClick opens FindRoute.
 */
public final class SixthButtonClick implements View.OnClickListener {
    public final HomeMenue homeMenu;

    public SixthButtonClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    @Override
    public final void onClick(View view) {
        // There is no ad or dialog step first; HomeMenueTest expects a click on b6 to start
        // favouritePlaces right away.
        homeMenu.startActivity(new Intent(homeMenu, favouritePlaces.class));
    }
}
