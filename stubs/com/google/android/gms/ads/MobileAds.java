// Stand-in for Google Mobile Ads' MobileAds: it keeps the request configuration, whose test
// devices every later ad request carries.
package com.google.android.gms.ads;

public class MobileAds {
    public static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
