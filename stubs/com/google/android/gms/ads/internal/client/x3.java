// Stand-in for Google Play services' app-open ad size.
package com.google.android.gms.ads.internal.client;

public class x3 {
    public static x3 b() {
        return new x3();
    }
}
