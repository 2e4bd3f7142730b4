// Stand-in for one Google Play services ads flag and its value.
package c.b.b.a.j.a;

public class qt {
    public final Object a;

    public qt(Object value) {
        a = value;
    }

    public Object e() {
        return a;
    }
}
