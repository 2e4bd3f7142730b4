// Stand-in for Google Play services' ad error.
package com.google.android.gms.ads;

public class AdError {
    public final String b;

    public AdError(String message) {
        b = message;
    }
}
