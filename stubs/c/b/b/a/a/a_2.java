// Stand-in for Google Play services' ad error.
package c.b.b.a.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
