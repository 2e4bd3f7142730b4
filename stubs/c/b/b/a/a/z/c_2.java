// Stand-in for Google Play services' ads initialisation listener.
package c.b.b.a.a.z;

public interface c_2 {
    void a(b_2 initializationStatus);
}
