// Stand-in for Google Play services' native ad loader: each load serves a blank native ad to the
// listener, on the main thread.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.TaskExecutors;

public class y2 {
    public final z2 a;

    public y2(z2 listeners) {
        a = listeners;
    }

    public void i3(h2 request) throws RemoteException {
        if (a.a != null) {
            TaskExecutors.MAIN_THREAD.execute(() -> a.a.a.onNativeAdLoaded(new NativeAd()));
        }
    }
}
