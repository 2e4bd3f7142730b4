// Stand-in for Google Play services' ads initialisation status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
