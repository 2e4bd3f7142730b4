// Stand-in for Google Play services' text recognizer.
package c.b.b.a.p.e;

import c.b.b.a.j.l.m;
import c.b.b.a.j.l.n;

public class b_2 extends c.b.b.a.p.b_2<a_2> {
    public final n c;

    public b_2(n engine, m options) {
        c = engine;
    }
}
