// Stand-in for Google Play services' app-open ad: showing it reports it shown, then dismissed.
package c.b.b.a.a.w;

import android.app.Activity;

import c.b.b.a.a.k;
import c.b.b.a.a.l;
import c.b.b.a.o.i;

public class a_2 {
    public k c = new k();

    public void a(k callback) {
        c = callback;
    }

    public void b(Activity activity) {
        c.c();
        i.a.execute(c::a);
    }

    /** The app-open load callback: a() failed, b() loaded. */
    public static class a_3 {
        public void a(l loadAdError) {
        }

        public void b(Object ad) {
        }
    }
}
