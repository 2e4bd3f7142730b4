// Stand-in for one Google Play services ads flag and its value.
package com.google.android.gms.internal.ads;

public class qt {
    public final Object a;

    public qt(Object value) {
        a = value;
    }

    public Object e() {
        return a;
    }
}
