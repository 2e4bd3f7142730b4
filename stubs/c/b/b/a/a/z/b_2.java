// Stand-in for Google Play services' ads initialisation status.
package c.b.b.a.a.z;

public class b_2 {
}
