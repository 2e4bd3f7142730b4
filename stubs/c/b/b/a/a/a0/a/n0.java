// Stand-in for Google Play services' app-open ad manager: each load serves a blank app-open ad to
// the listener, on the main thread.
package c.b.b.a.a.a0.a;

import android.os.RemoteException;

import c.b.b.a.a.w.a_2;
import c.b.b.a.j.a.ho;
import c.b.b.a.o.i;

public class n0 {
    public ho a;

    public void j1(d4 orientation) throws RemoteException {
    }

    public void o2(ho listener) throws RemoteException {
        a = listener;
    }

    public void s3(h2 request) throws RemoteException {
        i.a.execute(() -> a.a.b(new a_2()));
    }
}
