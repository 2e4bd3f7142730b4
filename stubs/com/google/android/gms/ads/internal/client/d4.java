// Stand-in for Google Play services' app-open ad orientation.
package com.google.android.gms.ads.internal.client;

public class d4 {
    public d4(int orientation) {
    }
}
