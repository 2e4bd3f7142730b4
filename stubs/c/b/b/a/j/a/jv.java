// Stand-in for Google Play services' ads flags for loading on a background executor; off here.
package c.b.b.a.j.a;

public class jv {
    public static final qt c_4 = new qt(false);
    public static final qt d = new qt(false);
}
