// Stand-in for Google Play services' ad request builder: it collects the test devices.
package com.google.android.gms.ads.internal.client;

import java.util.ArrayList;
import java.util.List;

public class g2 {
    public final List<String> d = new ArrayList<>();
}
