// Stand-in for Google Play services' native ad listener slot; empty until a listener is added.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.p70;

public class z2 {
    public p70 a;
}
