// Stand-in for Google Play services' app-open ad listener wrapper.
package c.b.b.a.j.a;

import c.b.b.a.a.w.a_2;

public class ho {
    public final a_2.a_3 a;

    public ho(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
