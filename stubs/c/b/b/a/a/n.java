// Stand-in for Google Play services' ads entry point and its argument checks.
package c.b.b.a.a;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.a.z.b_2;
import c.b.b.a.a.z.c_2;

public class n {
    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static String k() {
        return "stand-in";
    }

    /** Initialising the stand-in has nothing to wait for, so the listener is told at once. */
    public static void l(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
