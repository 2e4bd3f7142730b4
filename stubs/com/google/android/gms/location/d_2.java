// Stand-in for Google Play services' last-location call: it answers the LocationManager's last
// known GPS location.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Location> {
    public final FusedLocationProviderClient a;

    public d_2(FusedLocationProviderClient client) {
        a = client;
    }

    @Override
    public Location call() {
        LocationManager manager = (LocationManager) a.a.getSystemService(Context.LOCATION_SERVICE);
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
