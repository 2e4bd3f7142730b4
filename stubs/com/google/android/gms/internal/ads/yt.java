// Stand-in for Google Play services' ads flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class yt {
    public static final qt I7 = new qt(false);

    /** The stand-in's flags are fixed, so there is nothing to read for this context. */
    public static void c(Context context) {
    }

    public Object a(qt flag) {
        return flag.e();
    }
}
