/*
 * Turns a Location into LocationData off the main thread. The coordinates are copied first, then
 * Geocoder looks up the first line of the nearest address. On the main thread the result is
 * written to HomeMenue's static lastLocation and addressText.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import app.location.model.LocationData;

import com.jalvivik.apps.activities.HomeMenue;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ReverseGeocodeTask extends AsyncTask<Location, Void, LocationData> {

    public LocationFetcher.LocationCallback menu;
    public Context context;

    public ReverseGeocodeTask(LocationFetcher.LocationCallback menu, Context context) {
        this.menu = menu;
        this.context = context;
    }


    @Override
    public LocationData doInBackground(Location... params) {

        // Only the first location is used; executing the task with no argument throws
        // ArrayIndexOutOfBoundsException.
        Location location = params[0];

        LocationData locationData = new LocationData();
        // Coordinates are stored before the lookup, so they survive even when geocoding throws.
        locationData.longitude = location.getLongitude();
        locationData.latitude = location.getLatitude();
        locationData.altitude = location.getAltitude();
        try {

            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one address, in the device's default locale.
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                locationData.address = address;
            }
        } catch (Exception ex) {
            // A geocoding failure, like an empty result, keeps the coordinates with no address.
        }

        return locationData;
    }

    @Override
    public void onPostExecute(LocationData locationData) {
        super.onPostExecute(locationData);
        // Throws ClassCastException if menu is not a HomeMenue.
        Objects.requireNonNull((HomeMenue) menu);
        if (locationData != null)
            try {
                // Publish the result to the home screen
                HomeMenue.lastLocation = locationData;
                // address is null when geocoding found nothing, which leaves the text view empty;
                // any exception here, such as a missing view, is swallowed.
                HomeMenue.addressText.setText(locationData.address);
            } catch (Exception ex) {
            }
    }
}
