// Stand-in for Google Play services' native ad listener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class p70 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public p70(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
