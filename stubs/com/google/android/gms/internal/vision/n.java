// Stand-in for Google Play services' text recognizer engine; b() is non-null when it is
// operational, as the stand-in always is.
package com.google.android.gms.internal.vision;

import android.content.Context;

public class n {
    public final m c;

    public n(Context context, m options) {
        c = options;
    }

    public Object b() {
        return c;
    }
}
