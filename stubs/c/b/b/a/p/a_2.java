// Stand-in for Google Play services' camera source: it starts and stops a preview of nothing on
// the holder it is given.
package c.b.b.a.p;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class a_2 {
    public Context a;
    public int d;
    public float g;
    public int h;
    public int i;
    public boolean j;
    public a_3 m;
    /** The holder of the running preview; null while stopped. */
    public SurfaceHolder n;

    public a_2(Context context) {
        a = context;
    }

    public a_2 a(SurfaceHolder holder) throws IOException {
        n = holder;
        return this;
    }

    public void b() {
        n = null;
    }

    /** Hands camera frames to the detector. */
    public class a_3 {
        public final b_2<?> a;

        public a_3(b_2<?> detector) {
            a = detector;
        }
    }
}
