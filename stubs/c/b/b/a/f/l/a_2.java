// Stand-in for Google Play services' API key and its options.
package c.b.b.a.f.l;

public class a_2<O> {
    public interface d_2 {
        interface c_2 {
        }
    }
}
