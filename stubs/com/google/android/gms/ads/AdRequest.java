// Stand-in for Google Mobile Ads' AdRequest (the ad service is not rebuilt here); a request built
// by its builder carries the test devices of MobileAds' request configuration.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.g2;
import com.google.android.gms.ads.internal.client.h2;

public class AdRequest {
    public final h2 a;

    public AdRequest(Builder builder) {
        a = new h2(builder.b);
    }

    /** The request builder; it collects the test devices. */
    public static class Builder {
        public final g2 b = new g2();

        public AdRequest build() {
            b.d.addAll(MobileAds.requestConfiguration.testDeviceIds);
            return new AdRequest(this);
        }
    }
}
