// Stand-in for Google Play services' native ad loader builder.
package c.b.b.a.a.a0.a;

import android.os.RemoteException;

import c.b.b.a.j.a.p70;

public class j0 {
    public final z2 b = new z2();

    public void g1(p70 listener) throws RemoteException {
        b.a = listener;
    }

    public y2 a() throws RemoteException {
        return new y2(b);
    }
}
