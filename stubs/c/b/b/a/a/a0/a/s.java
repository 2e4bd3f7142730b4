// Stand-in for Google Play services' ad client holder.
package c.b.b.a.a.a0.a;

public class s {
    public static final s f = new s();
    public final q b = new q();
}
