// Stand-in for Google Mobile Ads' native ad loader: each load serves a blank native ad to the
// listener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.w3;
import com.google.android.gms.ads.internal.client.y2;
import com.google.android.gms.ads.internal.client.z2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.p70;

public class AdLoader {
    public final w3 a;
    public final Context b;
    public final y2 c_4;

    public AdLoader(Context context, y2 loader, w3 converter) {
        a = converter;
        b = context;
        c_4 = loader;
    }

    public void loadAd(AdRequest adRequest) {
        new h0(this, adRequest.a).run();
    }

    public static class Builder {
        public final Context context;
        public final z2 listeners = new z2();

        /**
         * This stub ignores the ad unit id, unlike Google Mobile Ads, which loads ads for that
         * unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            listeners.a = new p70(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new y2(listeners), w3.a);
        }
    }
}
