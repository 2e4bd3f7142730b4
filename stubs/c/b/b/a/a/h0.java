// Stand-in for Google Play services' background native ad load.
package c.b.b.a.a;

import android.os.RemoteException;

import c.b.b.a.a.a0.a.h2;
import c.b.b.a.j.a.ie0;

public class h0 implements Runnable {
    public final e a;
    public final h2 b;

    public h0(e loader, h2 request) {
        a = loader;
        b = request;
    }

    @Override
    public void run() {
        try {
            a.c_4.i3(a.a.a(a.b, b));
        } catch (RemoteException ex) {
            ie0.e("Failed to load ad.", ex);
        }
    }
}
