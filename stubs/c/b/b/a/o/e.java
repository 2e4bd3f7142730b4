// Stand-in for Google Play services' task success listener.
package c.b.b.a.o;

public interface e {
    void b(Object result);
}
