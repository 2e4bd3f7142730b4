// Stand-in for Google Play services' fused location client: a call runs on the main thread and
// completes its task with what the call answers.
package c.b.b.a.k;

import android.content.Context;

import c.b.b.a.f.l.k.o;
import c.b.b.a.o.g;
import c.b.b.a.o.i;
import c.b.b.a.o.z;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }

    public g c(int type, o call) {
        z task = new z();
        i.a.execute(() -> {
            try {
                task.a(call.a.call());
            } catch (Exception ex) {
                task.a(null);
            }
        });
        return task;
    }
}
