// Stand-in for Google Play services' interstitial load callback: a() failed, b() loaded.
package c.b.b.a.a.b0;

import c.b.b.a.a.l;

public class b_2 {
    public void a(l loadAdError) {
    }

    public void b(Object ad) {
    }
}
