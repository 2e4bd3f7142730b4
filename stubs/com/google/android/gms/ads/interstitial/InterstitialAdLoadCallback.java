// Stand-in for Google Play services' interstitial load callback.
package com.google.android.gms.ads.interstitial;

public class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
