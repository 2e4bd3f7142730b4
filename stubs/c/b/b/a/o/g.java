// Stand-in for Google Play services' task.
package c.b.b.a.o;

public abstract class g {
}
