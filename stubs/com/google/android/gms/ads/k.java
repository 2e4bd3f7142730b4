// Stand-in for Google Play services' full-screen ad callback: a() dismissed, b() failed to show,
// c() shown.
package com.google.android.gms.ads;

public class k {
    public void a() {
    }

    public void b(AdError adError) {
    }

    public void c() {
    }
}
