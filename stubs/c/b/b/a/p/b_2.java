// Stand-in for Google Play services' vision detector: d() hands the detections it is given to the
// processor that the app set, under the lock.
package c.b.b.a.p;

import java.util.List;

public class b_2<T> {
    public final Object a = new Object();
    public a_2<T> b;

    public void d(List<T> detections) {
        synchronized (a) {
            if (b != null) {
                b.a(detections);
            }
        }
    }

    public interface a_2<T> {
        void a(List<T> detections);
    }
}
