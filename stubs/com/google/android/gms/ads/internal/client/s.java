// Stand-in for Google Play services' ad client holder.
package com.google.android.gms.ads.internal.client;

public class s {
    public static final s f = new s();
    public final q b = new q();
}
