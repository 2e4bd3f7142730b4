/*
 * Launches the app as the system would on a device with location on, and prints what each screen
 * shows to standard out. start enables GPS, sets up each content provider the package declares,
 * and builds the launcher activity from the package's launch intent. It then prints the screen,
 * lets six seconds pass, grants any permission the activity requested and prints again. print
 * walks the view tree: a hidden view and its subtree are skipped, a clickable view prints once in
 * brackets, other groups are descended, and a non-empty TextView prints its text.
 */
package compass.Spin.compass2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would on a device whose location is on, and prints what its screen
 * shows: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both the overall location switch and the GPS provider are turned on, so startup sees
        // location as available.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The host creates the content providers that the manifest declares.
        PackageManager packageManager = app.getPackageManager();
        // Providers are set up before any activity starts, in the order the system does it; each
        // is registered under its declared authority.
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }

        // Then it starts the launcher activity.
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the launch intent's component, so the test follows
        // whatever the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible, and the same launch
        // intent is passed in.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        ShadowLooper.idleMainLooper();
        print(controller.get());

        // Time passes; the system answers the permission request as granted.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // A null request means no permission was asked for in that time, and the grant step is
        // skipped.
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 equals PackageManager.PERMISSION_GRANTED, so
            // every requested permission is reported as granted.
            int[] results = new int[request.requestedPermissions.length];
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // A further second lets the activity react to the grant before the second print.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        print(controller.get());
    }

    /** Prints the visible texts and controls of the activity's screen. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    public static void print(View view, String indent) {
        // Returning here skips the whole subtree, so children of a hidden group never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A clickable view prints as a single entry and its children are not visited. For example,
        // a clickable layout holding TextViews "Go" and "Now" gives "Go Now " from texts, which
        // trims to [Go Now]. An image button with no text prints as [ImageButton].
        if (view.isClickable()) {
            String text = texts(view).trim();
            System.out.println(indent + "[" + (text.isEmpty() ? view.getClass().getSimpleName() : text) + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
    }

    /**
     * Joins the texts of a subtree, adding a space after each child, without checking visibility,
     * so hidden children of a clickable view still add their text.
     */
    public static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
            return text.toString();
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
