// Stand-in for Google Play services' app-open ad manager: each load serves a blank app-open ad to
// the listener, on the main thread.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.tasks.TaskExecutors;

public class n0 {
    public ho a;

    public void j1(d4 orientation) throws RemoteException {
    }

    public void o2(ho listener) throws RemoteException {
        a = listener;
    }

    public void s3(h2 request) throws RemoteException {
        TaskExecutors.MAIN_THREAD.execute(() -> a.a.onAdLoaded(new AppOpenAd()));
    }
}
