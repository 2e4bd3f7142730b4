// Stand-in for Google Play services' task success listener, run on its executor.
package c.b.b.a.o;

import java.util.concurrent.Executor;

public class u<T> {
    public final Executor a;
    public final e b;

    public u(Executor executor, e listener) {
        a = executor;
        b = listener;
    }

    public void a(Object result) {
        a.execute(() -> b.b(result));
    }
}
