// Stand-in for Google Play services' background native ad load.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.h2;
import com.google.android.gms.internal.ads.ie0;

public class h0 implements Runnable {
    public final AdLoader a;
    public final h2 b;

    public h0(AdLoader loader, h2 request) {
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
