// Stand-in for Google Play services' ad load error.
package c.b.b.a.a;

public class l extends a_2 {
    public l(String message) {
        super(message);
    }
}
