// Stand-in for Google Play services' ad request (the ad service is not rebuilt here).
package c.b.b.a.a;

import c.b.b.a.a.a0.a.g2;
import c.b.b.a.a.a0.a.h2;

public class f {
    public final h2 a;

    public f(a_2 builder) {
        a = new h2(builder.b);
    }

    /** The request builder; it collects the test devices. */
    public static class a_2 {
        public final g2 b = new g2();
    }
}
