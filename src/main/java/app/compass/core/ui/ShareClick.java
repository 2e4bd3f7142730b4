package app.compass.core.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivik.apps.activities.HomeMenue;

/**
 * Offers the app's store page, found by its package name as ExitDialog's rate button finds it,
 * through the system chooser.
 */
public final class ShareClick implements View.OnClickListener {
    public final HomeMenue homeMenu;

    public ShareClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + homeMenu.getPackageName());
        homeMenu.startActivity(Intent.createChooser(intent, "Share"));
    }
}
