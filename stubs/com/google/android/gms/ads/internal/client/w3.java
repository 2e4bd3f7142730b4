// Stand-in for Google Play services' ad request converter.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class w3 {
    public static final w3 a = new w3();

    public h2 a(Context context, h2 request) {
        return request;
    }
}
