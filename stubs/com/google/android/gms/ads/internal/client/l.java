// Stand-in for Google Play services' native ad loader builder factory.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.r40;

public class l {
    public l(q clientFactory, Context context, String adUnitId, r40 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new j0();
    }
}
