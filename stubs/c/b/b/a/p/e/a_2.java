// Stand-in for Google Play services' recognized text block.
package c.b.b.a.p.e;

public class a_2 {
    public final String a;

    public a_2(String value) {
        a = value;
    }
}
