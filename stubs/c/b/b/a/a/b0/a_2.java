// Stand-in for Google Play services' interstitial ad: every load serves a blank ad, and showing it
// reports it shown, then dismissed.
package c.b.b.a.a.b0;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.f;
import c.b.b.a.a.k;
import c.b.b.a.o.i;

public class a_2 {
    public k c = new k();

    public static void a(Context context, String adUnitId, f request, b_2 callback) {
        i.a.execute(() -> callback.b(new a_2()));
    }

    public void b(k callback) {
        c = callback;
    }

    public void d(Activity activity) {
        c.c();
        i.a.execute(c::a);
    }
}
