// Stand-in for Google Play services' built ad request.
package c.b.b.a.a.a0.a;

public class h2 {
    public h2(g2 builder) {
    }
}
