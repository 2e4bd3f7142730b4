// Stand-in for Google Play services' app-open ad listener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ho {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public ho(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        a = callback;
    }
}
