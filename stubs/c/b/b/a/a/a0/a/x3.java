// Stand-in for Google Play services' app-open ad size.
package c.b.b.a.a.a0.a;

public class x3 {
    public static x3 b() {
        return new x3();
    }
}
