// Stand-in for Google Mobile Ads' AdRequest: the same request as c.b.b.a.a.f.
package com.google.android.gms.ads;

import c.b.b.a.a.f;

public class AdRequest extends f {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f.a_2 {
        public Builder addTestDevice(String deviceId) {
            b.d.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
