// Stand-in for Google Mobile Ads' native ad loader: each load serves a blank native ad to the
// listener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.a.o.i;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        i.a.execute(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder {
        public NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
