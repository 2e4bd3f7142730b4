// Stand-in for Google Mobile Ads' AdRequest: the same request as c.b.b.a.a.f, with the test
// devices of MobileAds' request configuration.
package com.google.android.gms.ads;

import c.b.b.a.a.f;

public class AdRequest extends f {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f.a_2 {
        public AdRequest build() {
            b.d.addAll(MobileAds.requestConfiguration.testDeviceIds);
            return new AdRequest(this);
        }
    }
}
