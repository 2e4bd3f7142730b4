/*
 * Requests location fixes for the home screen. requestLocation checks both location permissions
 * and network connectivity. It then registers a new LocationUpdateListener for GPS updates and
 * also asks the fused client for one location. Any non-null fused result goes into that same
 * listener, so both sources end in reverse geocoding. The callback must be set before
 * requestLocation is called, because it is copied into the listener at that moment.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.d_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.u;
import com.google.android.gms.tasks.z;

import com.jalvivik.apps.activities.HomeMenue;

import java.util.Objects;

public class LocationFetcher {
    /**
     * Application context, used for permission checks, system services and the listener; the
     * activity is kept separately because the permission request needs it.
     */
    public Context context;
    public HomeMenue activity;
    /**
     * Set by the caller and copied into each new listener; while it is null, the listener drops
     * every fix.
     */
    public LocationCallback callback;

    /**
     * Replaced on every requestLocation call that passes both checks, and the fused result is sent
     * to the newest one.
     */
    public LocationUpdateListener locationListener;

    @SuppressLint({"MissingPermission", "LogConditional", "MissingPermissionTest"})
    public void requestLocation() {
        // Fine and coarse must both be granted; if either is missing, the permission branch below
        // runs instead.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;


        if (hasLocationPermission) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one not yet connected, counts as offline; then nothing is
            // requested and no permission prompt is shown.
            boolean isConnected = netInfo != null && netInfo.isConnected();

            if (isConnected) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                locationListener = new LocationUpdateListener(context);
                locationListener.callback = callback;
                // Updates arrive at most every 5000 ms, and only after at least 10 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);

                // Ask the fused location client for a location as well
                FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(context);
                TaskApiCall.Builder taskCallBuilder = new TaskApiCall.Builder<>();
                taskCallBuilder.a = new d_2(fusedLocationClient);
                taskCallBuilder.d = 2414;
                Task task = fusedLocationClient.c(0, taskCallBuilder.build());
                // Reuses the GPS listener, so a fused fix and a GPS fix take the same geocoding
                // path, and a null fused result is skipped.
                OnSuccessListener successListener = new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        Location location = (Location) result;
                        if (location != null) {
                            locationListener.onLocationChanged(location);
                        }
                    }
                };
                z taskImpl = (z) task;
                Objects.requireNonNull(taskImpl);
                // The success listener is queued to run on the main thread, which is where the
                // listener starts its AsyncTask.
                taskImpl.b.a(new u<>(TaskExecutors.MAIN_THREAD, successListener));
                taskImpl.p();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1111);
    }

    /**
     * The activity must be non-null; only its application context is kept for services and
     * permission checks.
     */
    public LocationFetcher(HomeMenue activity) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Declares no methods; ReverseGeocodeTask casts the instance to HomeMenue, so the callback
     * passed in has to be a HomeMenue.
     */
    public interface LocationCallback {

    }
}
