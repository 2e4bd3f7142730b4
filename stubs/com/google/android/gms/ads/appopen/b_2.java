// Stand-in for Google Play services' background app-open ad load: it serves a blank ad.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.TaskExecutors;

public class b_2 implements Runnable {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public b_2(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
        a = callback;
    }

    @Override
    public void run() {
        TaskExecutors.MAIN_THREAD.execute(() -> a.onAdLoaded(new AppOpenAd()));
    }
}
