// Stand-in for Google Play services' ads log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ie0 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
