// Stand-in for Google Play services' interstitial ad: every load serves a blank ad, and showing it
// reports it shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.k;
import com.google.android.gms.tasks.TaskExecutors;

public class InterstitialAd {
    public k c = new k();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        TaskExecutors.MAIN_THREAD.execute(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void b(k callback) {
        c = callback;
    }

    public void show(Activity activity) {
        c.c();
        TaskExecutors.MAIN_THREAD.execute(c::a);
    }
}
