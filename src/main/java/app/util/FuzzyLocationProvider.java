/*
 * Supplies a last known location, optionally shifted by a random offset. The constructor fills the
 * static lastLocation once per process, preferring the network provider, and every later instance
 * starts from that value. setAccuracy derives location from the shared value with a fresh offset
 * each time, so offsets never build up.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Random;

public class FuzzyLocationProvider {
    /** Lat/lon jitter radius. */
    public int jitterRadius;
    /**
     * One generator shared by all instances.
     */
    public static final Random random = new Random();

    /**
     * Square root of 2.
     */
    public static final double SQRT_2 = Math.sqrt(2);

    /** The last retrieved location. */
    public Location location;
    /** The last known location, shared between instances. */
    public static Location lastLocation = null;
    public final LocationManager locationManager;


    @SuppressLint("MissingPermission")
    public FuzzyLocationProvider(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (lastLocation == null) {
            try {
                // Any exception, such as a SecurityException without permission, leaves
                // lastLocation null, so the next instance tries again.
                lastLocation = locationManager.getLastKnownLocation(pickProvider(false));
            } catch (Exception ex) {
                lastLocation = null;
            }

        }

        location = lastLocation;
        if (lastLocation != null) {
            lastLocation = location;
        }
    }

    /**
     * Sets the jitter radius in metres and jitters the last location with it.
     */
    public final void setAccuracy(int accuracy) {
        jitterRadius = accuracy;
        // Jitters lastLocation rather than location, so repeated calls don't drift further each
        // time.
        location = addJitter(lastLocation);
    }

    public final double getLatitude() {
        // Throws NullPointerException when no last known location was found and location is still
        // null.
        return location.getLatitude();
    }

    public final double getLongitude() {
        return location.getLongitude();
    }

    /**
     * Adds jitter to the location.
     */
    public final Location addJitter(Location location) {
        // don't jitter if we have nowhere to go!
        if (jitterRadius <= 0) {
            // Returns the same object, not a copy, when jitter is off.
            return location;
        }

        // jitter location
        location = new Location(location);
        // nextInt((r+1)*2) yields 0 to 2r+1, so the offset spans -r to r+1; for r = 10 that is -10
        // to 11.
        double easting =
                random.nextInt((jitterRadius + 1) * 2) - jitterRadius;
        double northing =
                random.nextInt((jitterRadius + 1) * 2) - jitterRadius;
        // Dividing by cos(latitude) widens the longitude shift away from the equator; at latitude
        // 60 it is twice the equator value.
        location.setLongitude(location.getLongitude() + easting / SQRT_2 / (Math.cos(Math.toRadians(location.getLatitude())) * 111.31999969482422 * 1000d));
        // For a northing of 10, the latitude moves by 10 / 1.414 / 111133.003, about 0.0000636.
        location.setLatitude(location.getLatitude() + northing / SQRT_2 / 111133.00323486328);
        return location;
    }


    /**
     * highAccuracy forces GPS. Otherwise network is preferred; if only GPS or passive is enabled,
     * GPS is returned, and with nothing enabled network is returned anyway.
     */
    public final String pickProvider(boolean highAccuracy) {
        if (highAccuracy) {
            return LocationManager.GPS_PROVIDER;
        } else if (isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            return pickProvider(true);
        } else {
            return LocationManager.NETWORK_PROVIDER;
        }
    }

    /**
     * Any exception from the manager counts as disabled.
     */
    public final boolean isProviderEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (Exception ex) {
            return false;
        }
    }

}
