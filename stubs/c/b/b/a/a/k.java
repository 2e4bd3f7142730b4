// Stand-in for Google Play services' full-screen ad callback: a() dismissed, b() failed to show,
// c() shown.
package c.b.b.a.a;

public class k {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
