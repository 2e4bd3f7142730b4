// Stand-in for Google Play services' ads flags for loading on a background executor; off here.
package com.google.android.gms.internal.ads;

public class jv {
    public static final qt c_4 = new qt(false);
    public static final qt d = new qt(false);
}
