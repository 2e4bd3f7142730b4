// Stand-in for Google Mobile Ads' native ad: the same blank ad as c.b.b.a.a.d0.b_2.
package com.google.android.gms.ads.nativead;

import c.b.b.a.a.d0.b_2;

public class NativeAd extends b_2 {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
