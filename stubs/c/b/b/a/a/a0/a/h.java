// Stand-in for Google Play services' app-open ad manager factory.
package c.b.b.a.a.a0.a;

import android.content.Context;

import c.b.b.a.j.a.r40;

public class h {
    public h(q clientFactory, Context context, x3 size, String adUnitId, r40 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new n0();
    }
}
