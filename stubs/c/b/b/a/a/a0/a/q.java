// Stand-in for Google Play services' ad client factory.
package c.b.b.a.a.a0.a;

public class q {
}
