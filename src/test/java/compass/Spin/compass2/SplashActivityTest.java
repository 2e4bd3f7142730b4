/*
 * Covers the splash start-up. With location on, the splash requests its permissions with code 123
 * and shows the start layout only once they are answered, and the start layout opens home. With
 * location off it shows a dialog that repeats on No and opens the location settings on Yes.
 * Resuming after location is turned on carries the check on to the permission request.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.click;
import static compass.Spin.compass2.TestSupport.idle;
import static compass.Spin.compass2.TestSupport.location;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void gpsOnAsksPermissionsThenStartOpensHome() {
        location(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-thread time let posted and delayed work run before the request is
        // read. Until the request is answered, the start layout stays invisible.
        idle(5000);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(SplashActivity.permissions, request.requestedPermissions);
        assertEquals(View.INVISIBLE, splash.startLayout.getVisibility());

        // new int[3] holds three zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission counts as granted.
        splash.onRequestPermissionsResult(123, request.requestedPermissions, new int[3]);
        assertEquals(View.VISIBLE, splash.startLayout.getVisibility());
        splash.startLayout.performClick();
        TestSupport.started(splash, HomeMenue.class);
        // Start must open HomeMenue and finish the splash so it is not left on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(application = Application.class)
    public void onlineWithoutTheAppOpenAdManagerStartStillShows() {
        // Run with the plain Application class in place of the app's own. The splash must still
        // report connected and show the start layout after the permission result.
        location(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(SplashActivity.connected);
        idle(5000);
        splash.onRequestPermissionsResult(123, SplashActivity.permissions, new int[3]);
        assertEquals(View.VISIBLE, splash.startLayout.getVisibility());
    }

    @Test
    public void gpsOffDialogNoChecksAgainAndYesOpensLocationSettings() {
        location(false);
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Still off: No asks again with a new dialog, and no permission is requested.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        // Even after five seconds, no permission request has been made while location is off.
        idle(5000);
        assertNull(shadowOf(splash).getLastRequestedPermission());

        click(again, DialogInterface.BUTTON_POSITIVE);
        // Yes must start the system location-source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // Turned on in the settings: back on the splash, the check goes on to the permissions.
        location(true);
        // Pausing and resuming stands for coming back from the settings screen, now with location
        // on.
        controller.pause().resume();
        idle(5000);
        assertEquals(123, shadowOf(splash).getLastRequestedPermission().requestCode);
    }
}
