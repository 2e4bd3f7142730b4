// Stand-in for Google Play services' native ad loader builder factory.
package c.b.b.a.a.a0.a;

import android.content.Context;

import c.b.b.a.j.a.r40;

public class l {
    public l(q clientFactory, Context context, String adUnitId, r40 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new j0();
    }
}
