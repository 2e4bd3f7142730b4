// Stand-in for Google Play services' ad adapter creator.
package c.b.b.a.j.a;

public class r40 {
}
