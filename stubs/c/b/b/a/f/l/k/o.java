// Stand-in for Google Play services' call to a service API, built by o.a_2.
package c.b.b.a.f.l.k;

import java.util.concurrent.Callable;

public class o {
    public final Callable<?> a;

    public o(Callable<?> call) {
        a = call;
    }

    public static class a_2<T> {
        public Callable<?> a;
        public int d;

        public o a() {
            return new o(a);
        }
    }
}
