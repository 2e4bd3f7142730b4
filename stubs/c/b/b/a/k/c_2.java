// Stand-in for Google Play services' location services entry point.
package c.b.b.a.k;

import c.b.b.a.f.l.a_2;

public class c_2 {
    public static final a_2<a_2.d_2.c_2> a = new a_2<>();
}
