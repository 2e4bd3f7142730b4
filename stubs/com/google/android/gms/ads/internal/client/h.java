// Stand-in for Google Play services' app-open ad manager factory.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.r40;

public class h {
    public h(q clientFactory, Context context, x3 size, String adUnitId, r40 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new n0();
    }
}
