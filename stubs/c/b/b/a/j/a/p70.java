// Stand-in for Google Play services' native ad listener wrapper.
package c.b.b.a.j.a;

import c.b.b.a.a.d0.b_2;

public class p70 {
    public final b_2.c_2 a;

    public p70(b_2.c_2 listener) {
        a = listener;
    }
}
