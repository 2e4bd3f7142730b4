// Stand-in for Google Play services' ad flag holder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.yt;

public class t {
    public static final t d = new t();
    public final yt c = new yt();
}
