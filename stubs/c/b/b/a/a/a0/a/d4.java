// Stand-in for Google Play services' app-open ad orientation.
package c.b.b.a.a.a0.a;

public class d4 {
    public d4(int orientation) {
    }
}
