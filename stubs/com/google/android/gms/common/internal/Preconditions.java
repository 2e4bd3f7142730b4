// Stand-in for Google Play services' argument and thread checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Has only two of the real class's checks.
 */
public class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
