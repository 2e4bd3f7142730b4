/*
 * Receives location fixes and starts a ReverseGeocodeTask for each one. It cancels the previous
 * task first, so a cancelled older task never reaches onPostExecute and an older fix cannot
 * overwrite the result of a newer one.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class LocationUpdateListener implements LocationListener {
    public LocationFetcher.LocationCallback callback;
    public Context context;
    public ReverseGeocodeTask geocodeTask;

    public LocationUpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes are ignored until callback is set, and null locations are ignored too.
        if (callback != null && location != null) {
            if(geocodeTask != null){
                geocodeTask.cancel(true);
            }
            geocodeTask = new ReverseGeocodeTask(callback, context);
            geocodeTask.execute(location);
        }
    }

    /**
     * The provider status callbacks are left empty, so enabling or disabling a provider changes
     * nothing here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}
}
