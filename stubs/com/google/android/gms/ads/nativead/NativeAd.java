// Stand-in for Google Mobile Ads' native ad: the stand-in's ads are blank.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** Told of each native ad that a load serves. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
