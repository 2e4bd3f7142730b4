// Stand-in for Google Play services' vision detector: d() hands the detections it is given to the
// processor that the app set, under the lock.
package com.google.android.gms.vision;

import java.util.List;

public class Detector<T> {
    public final Object a = new Object();
    public Processor<T> b;

    public void d(List<T> detections) {
        synchronized (a) {
            if (b != null) {
                b.a(detections);
            }
        }
    }

    public interface Processor<T> {
        void a(List<T> detections);
    }
}
