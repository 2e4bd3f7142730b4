// Stand-in for Google Play services' app-open ad: showing it reports it shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.k;
import com.google.android.gms.tasks.TaskExecutors;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public k c = new k();

    public void a(k callback) {
        c = callback;
    }

    /**
     * This stub posts dismissal at once, where Google Mobile Ads waits for the user to close the
     * ad.
     */
    public void show(Activity activity) {
        c.c();
        TaskExecutors.MAIN_THREAD.execute(c::a);
    }

    public static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
