// Stand-in for Google Play services' native ad listener slot; empty until a listener is added.
package c.b.b.a.a.a0.a;

import c.b.b.a.j.a.p70;

public class z2 {
    public p70 a;
}
