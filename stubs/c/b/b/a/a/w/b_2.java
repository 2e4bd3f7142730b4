// Stand-in for Google Play services' background app-open ad load: it serves a blank ad.
package c.b.b.a.a.w;

import android.content.Context;

import c.b.b.a.a.f;
import c.b.b.a.o.i;

public class b_2 implements Runnable {
    public final a_2.a_3 a;

    public b_2(Context context, String adUnitId, f request, int orientation, a_2.a_3 callback) {
        a = callback;
    }

    @Override
    public void run() {
        i.a.execute(() -> a.b(new a_2()));
    }
}
