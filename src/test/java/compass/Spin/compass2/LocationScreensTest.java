/*
 * Exercises the location tools reached from the home menu and the place screens: altimeter,
 * compass, route finder, saved places and the directions dialog. Each test clears the static
 * location caches and the saved list, turns both providers on and grants location access. The
 * geocoder is replaced by TestSupport.StreetGeocoder, which answers only off the main thread and
 * only while a network is connected. Address lookups are therefore checked for both threading and
 * connectivity. A screen opened by a click is built from the intent its caller started, through
 * TestSupport.open.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.await;
import static compass.Spin.compass2.TestSupport.click;
import static compass.Spin.compass2.TestSupport.fix;
import static compass.Spin.compass2.TestSupport.location;
import static compass.Spin.compass2.TestSupport.locationManager;
import static compass.Spin.compass2.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.view.animation.RotateAnimation;

import app.ui.listeners.DirectionsDialog;
import app.util.FuzzyLocationProvider;

import com.jalvivik.apps.activities.Altimeter;
import com.jalvivik.apps.activities.Compass;
import com.jalvivik.apps.activities.FindRoute;
import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.SavedLocations;
import com.jalvivik.apps.activities.SplashActivity;
import com.jalvivik.apps.activities.favouritePlaces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.StreetGeocoder.class)
public class LocationScreensTest {

    @Before
    public void setUp() {
        // Every static that the screens read is reset so results do not depend on test order.
        // location(true) enables the GPS and network providers and grants fine and coarse
        // location.
        SplashActivity.connected = false;
        HomeMenue.lastLocation = null;
        HomeMenue.savedLocations = new ArrayList<>();
        FuzzyLocationProvider.lastLocation = null;
        location(true);
    }

    /**
     * Builds HomeMenue through its full lifecycle. The saved-places test calls this only for its
     * side effect of reading the saved list back.
     */
    public static HomeMenue home() {
        return Robolectric.buildActivity(HomeMenue.class).setup().get();
    }

    @Test
    public void altimeterShowsTheLastFix() {
        // A GPS fix at 27.75, 86.5 with altitude 8848.5. Home picks it up asynchronously, so await
        // waits until lastLocation is set before the altimeter is opened.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 27.75, 86.5, 8848.5));
        HomeMenue home = home();
        await(() -> HomeMenue.lastLocation != null);
        home.findViewById(R.id.altim).performClick();
        Altimeter altimeter = open(home, Altimeter.class);
        // Altitude is expected with four decimals plus " M", and each coordinate with six decimals
        // plus a trailing space.
        assertEquals("8848.5000 M", altimeter.altitudeText.getText().toString());
        assertEquals("27.750000 ", altimeter.latitudeText.getText().toString());
        assertEquals("86.500000 ", altimeter.longitudeText.getText().toString());
        // The geocoder is asked off the main thread; its answer is shown from it.
        await(() -> altimeter.addressText.getText().toString().equals("Street at 27.75,86.50"));
    }

    @Test
    public void altimeterWithoutFixAsksForLocation() {
        // No last known location is set, so lastLocation stays null. The altimeter then shows the
        // service message and a toast instead of numbers.
        HomeMenue home = home();
        home.findViewById(R.id.altim).performClick();
        Altimeter altimeter = open(home, Altimeter.class);
        assertEquals("Location Service not Enabled.Please Enable your Gps Location or internet  ", altimeter.addressText.getText().toString());
        assertEquals("Check Gps Location or Internet service", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compassTurnsWithTheHeadingOrSaysThereIsNoSensor() {
        SensorManager sensors = (SensorManager) TestSupport.app().getSystemService(Context.SENSOR_SERVICE);
        // Forcing sensor listener registration to fail makes the compass report a missing sensor
        // in both its heading text and a toast.
        shadowOf(sensors).setForceListenersToFail(true);
        HomeMenue home = home();
        home.findViewById(R.id.b4).performClick();
        Compass withoutSensor = open(home, Compass.class);
        assertEquals("Compas Sensor Not Found", withoutSensor.headingText.getText().toString());
        assertEquals("   Compas Sensor Not Found ", ShadowToast.getTextOfLatestToast());

        shadowOf(sensors).setForceListenersToFail(false);
        // An orientation sensor is then added and a fresh Compass opened. The test sends it an
        // event with azimuth 90.4.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        home.findViewById(R.id.b4).performClick();
        Compass compass = open(home, Compass.class);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90.4f, 0, 0}).build());
        // The heading is shown rounded to 90.0. currentRotation is expected at 270, which equals
        // 360 minus the shown 90, and the image must carry a RotateAnimation.
        assertEquals("90.0 °", compass.headingText.getText().toString());
        assertEquals(270f, compass.currentRotation, 0);
        assertTrue(compass.compassImage.getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void findRouteOpensDirectionsOnceBothPlacesAreGiven() {
        // With only the source filled, the button toasts and starts nothing. Once the destination
        // is given, both go into the maps URL as saddr and daddr, with the space encoded as %20.
        FindRoute route = Robolectric.buildActivity(FindRoute.class).setup().get();
        route.sourceEdit.setText("New York");
        route.findRouteButton.performClick();
        assertEquals("Please Enter source and destination!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(route).getNextStartedActivity());

        route.destinationEdit.setText("Boston");
        route.findRouteButton.performClick();
        Intent maps = shadowOf(route).getNextStartedActivity();
        assertEquals(Uri.parse("http://maps.google.com/maps?f=d&saddr=New%20York&daddr=Boston"), maps.getData());
    }

    @Test
    public void savedPlaceIsKeptListedOpenedAndDeleted() {
        // A network fix at 40.0, -3.7 is what the save reads. The stored entry is a URL whose q
        // parameter is "latitude,longitude".
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 40.0, -3.7, 0));
        favouritePlaces favourites = Robolectric.buildActivity(favouritePlaces.class).setup().get();
        favourites.favouriteButton.performClick();
        assertEquals("Location Saved!", ShadowToast.getTextOfLatestToast());
        String saved = HomeMenue.savedLocations.get(0);
        String[] coordinates = saved.substring("http://maps.google.com?q=".length()).split(",");
        // Jittered by at most the 5000 m accuracy.
        assertEquals(40.0, Double.parseDouble(coordinates[0]), 0.05);
        // Longitude gets a wider bound than latitude. At latitude 40 a degree of longitude spans
        // about 85 km against about 111 km for latitude. A 5000 m jitter is therefore up to about
        // 0.059 degrees against about 0.045.
        assertEquals(-3.7, Double.parseDouble(coordinates[1]), 0.07);

        // The list is kept: the next home screen reads it back.
        favourites.favouriteButton.performClick();
        // A second save makes two entries. The copy is compared after a new HomeMenue is built,
        // which must read back the same list.
        ArrayList<String> both = new ArrayList<>(HomeMenue.savedLocations);
        home();
        assertEquals(both, HomeMenue.savedLocations);

        // show is passed null as its view. Tapping the first row is expected to open a geo:0,0
        // query carrying the saved URL, encoded.
        favourites.show(null);
        SavedLocations list = open(favourites, SavedLocations.class);
        list.listView.getOnItemClickListener().onItemClick(list.listView, null, 0, 0);
        Intent maps = shadowOf(list).getNextStartedActivity();
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode(saved)), maps.getData());
        // Without the maps app, a tap opens nothing.
        shadowOf(TestSupport.app()).checkActivities(true);
        // With checkActivities on, Robolectric resolves intents only against registered
        // activities. No maps activity is registered, and the list must then start nothing.
        list.listView.getOnItemClickListener().onItemClick(list.listView, null, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());

        // A long press followed by the positive button deletes the first entry, leaving only the
        // second.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 0, 0);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(both.subList(1, 2), HomeMenue.savedLocations);
    }

    @Test
    public void savingNeedsBothProvidersAndShowingNeedsASavedPlace() {
        // With the network provider off, saving shows an alert and stores nothing. show on an
        // empty list only toasts and starts no screen.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        favouritePlaces favourites = Robolectric.buildActivity(favouritePlaces.class).setup().get();
        favourites.favouriteButton.performClick();
        assertEquals("Turn On GPS and Network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(HomeMenue.savedLocations.isEmpty());

        favourites.show(null);
        assertEquals("No Saved Location!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(favourites).getNextStartedActivity());
    }

    @Test
    public void directionsDialogOpensMapsForTheTypedDestination() {
        Activity caller = Robolectric.buildActivity(FindRoute.class).setup().get();
        // Registers the maps activity so that the dialog's intent resolves.
        shadowOf(caller.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
        DirectionsDialog dialog = new DirectionsDialog(caller);
        dialog.show();
        dialog.destinationInput.setText("Main St & 5th");
        dialog.yesButton.performClick();
        Intent maps = shadowOf(caller).getNextStartedActivity();
        // Only daddr is set. The space and the ampersand are encoded as %20 and %26, and the
        // dialog must close after Yes.
        assertEquals(Uri.parse("http://maps.google.com/maps?f=d&daddr=Main%20St%20%26%205th"), maps.getData());
        assertFalse(dialog.isShowing());
    }
}
