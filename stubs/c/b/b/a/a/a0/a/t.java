// Stand-in for Google Play services' ad flag holder.
package c.b.b.a.a.a0.a;

import c.b.b.a.j.a.yt;

public class t {
    public static final t d = new t();
    public final yt c = new yt();
}
