// Stand-in for Google Play services' native ad loader builder.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.p70;

public class j0 {
    public final z2 b = new z2();

    public void g1(p70 listener) throws RemoteException {
        b.a = listener;
    }

    public y2 a() throws RemoteException {
        return new y2(b);
    }
}
