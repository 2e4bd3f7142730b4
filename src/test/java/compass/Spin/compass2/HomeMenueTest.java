/*
 * Robolectric tests of the compass home menu, run offline with TestSupport's StreetGeocoder
 * standing in for the geocoder. The tests cover GPS fixes reaching HomeMenue's static lastLocation
 * and address line, each numbered button starting its screen, the share chooser, voice search
 * handing the first spoken phrase to maps, and the exit dialog's rate, feedback and exit buttons.
 * The setup runs before each test and resets static state, because statics outlive a test
 * instance.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.await;
import static compass.Spin.compass2.TestSupport.fix;
import static compass.Spin.compass2.TestSupport.idle;
import static compass.Spin.compass2.TestSupport.location;
import static compass.Spin.compass2.TestSupport.locationManager;
import static compass.Spin.compass2.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.speech.RecognizerIntent;

import com.jalvivik.apps.Translator.Home_Activity_translation;
import com.jalvivik.apps.activities.Altimeter;
import com.jalvivik.apps.activities.Compass;
import com.jalvivik.apps.activities.FamousPlaces;
import com.jalvivik.apps.activities.FindRoute;
import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.Near_by;
import com.jalvivik.apps.activities.SplashActivity;
import com.jalvivik.apps.activities.favouritePlaces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The shadow makes addresses read "Street at lat,lon", which the location test compares against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.StreetGeocoder.class)
public class HomeMenueTest {

    @Before
    public void offline() {
        // No ads, so the numbered buttons open their screens at once.
        SplashActivity.connected = false;
        // lastLocation is static and survives earlier tests, so it is cleared to make the first
        // await wait for a fresh fix.
        HomeMenue.lastLocation = null;
    }

    @Test
    public void fusedFixAndGpsUpdatesReachTheAddressLine() {
        location(true);
        // A last known GPS fix at 48.86,2.35 with altitude 35 is set before the screen starts, so
        // the screen finds it on startup.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 48.86, 2.35, 35));
        Robolectric.buildActivity(HomeMenue.class).setup();

        // The screen fills lastLocation asynchronously, so the test waits for it before checking
        // the address.
        await(() -> HomeMenue.lastLocation != null);
        assertEquals("Street at 48.86,2.35", HomeMenue.addressText.getText().toString());
        // A delta of 0 requires the altitude to be exactly 35.
        assertEquals(35, HomeMenue.lastLocation.altitude, 0);

        // A later GPS update at 51.51,-0.13 replaces both the address text and the stored fix.
        shadowOf(locationManager()).simulateLocation(fix(LocationManager.GPS_PROVIDER, 51.51, -0.13, 11));
        await(() -> HomeMenue.addressText.getText().toString().equals("Street at 51.51,-0.13"));
        assertEquals(51.51, HomeMenue.lastLocation.latitude, 1e-5);

        // Offline the geocoder fails: the fix is still kept, with no address.
        ConnectivityManager connectivity = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline for the geocoder.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle(5000);
        shadowOf(locationManager()).simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.42, -3.70, 650));
        // The test waits on altitude 650, the value only this fix carries, because the address is
        // expected to stay empty.
        await(() -> HomeMenue.lastLocation.altitude == 650);
        assertEquals(40.42, HomeMenue.lastLocation.latitude, 1e-5);
        // The address line is emptied rather than keeping the previous street.
        assertEquals("", HomeMenue.addressText.getText().toString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        HomeMenue home = Robolectric.buildActivity(HomeMenue.class).setup().get();
        // buttons and screens are parallel arrays: index i pairs a button id with the screen its
        // click must start, for example b4 with Compass and b6 with favouritePlaces.
        int[] buttons = {R.id.translation_btn, R.id.altim, R.id.b5, R.id.near_by, R.id.b4, R.id.b1, R.id.b6};
        Class<?>[] screens = {Home_Activity_translation.class, Altimeter.class, FamousPlaces.class, Near_by.class,
                Compass.class, FindRoute.class, favouritePlaces.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked right after it is made, so one pending started activity is
            // matched to one button.
            home.findViewById(buttons[i]).performClick();
            started(home, screens[i].asSubclass(Activity.class));
        }

        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent.createChooser wraps the real send intent in EXTRA_INTENT of the chooser intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is the store URL with the app's package name, compass.Spin.compass2, appended.
        assertEquals("http://play.google.com/store/apps/details?id=compass.Spin.compass2", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voiceSearchOpensMapsOrSaysThereIsNoRecognizer() {
        HomeMenue home = Robolectric.buildActivity(HomeMenue.class).setup().get();
        home.findViewById(R.id.b3).performClick();
        Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The recognizer returns two phrases, and the maps query must use only the first.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Eiffel Tower", "Eiffel")));
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, result);
        Intent maps = shadowOf(home).getNextStartedActivity();
        // The space in Eiffel Tower is encoded as %20 in the geo URI, which targets the maps
        // package.
        assertEquals(Uri.parse("geo:0,0?q=Eiffel%20Tower"), maps.getData());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // second b3 click finds no recognizer and shows the toast instead.
        shadowOf(TestSupport.app()).checkActivities(true);
        home.findViewById(R.id.b3).performClick();
        assertEquals("Oops! Your device doesn't support Speech to Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialog() {
        HomeMenue home = Robolectric.buildActivity(HomeMenue.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();
        // Rate opens the market URI for the app's package and also dismisses the dialog.
        assertEquals(Uri.parse("market://details?id=compass.Spin.compass2"), shadowOf(home).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        // With a mail app, feedback goes to it.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example")), mailApp);
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("mailto:feedback@app.example"), mail.getData());
        assertEquals("Gps2 feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Sending feedback leaves the home screen open.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        // Only btn_no finishes the activity.
        assertTrue(home.isFinishing());
    }
}
