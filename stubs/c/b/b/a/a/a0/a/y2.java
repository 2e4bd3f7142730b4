// Stand-in for Google Play services' native ad loader: each load serves a blank native ad to the
// listener, on the main thread.
package c.b.b.a.a.a0.a;

import android.os.RemoteException;

import c.b.b.a.a.d0.b_2;
import c.b.b.a.o.i;

public class y2 {
    public final z2 a;

    public y2(z2 listeners) {
        a = listeners;
    }

    public void i3(h2 request) throws RemoteException {
        if (a.a != null) {
            i.a.execute(() -> a.a.a.a(new b_2()));
        }
    }
}
