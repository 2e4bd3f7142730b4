// Stand-in for Google Play services' ad client factory.
package com.google.android.gms.ads.internal.client;

public class q {
}
