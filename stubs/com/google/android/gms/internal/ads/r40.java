// Stand-in for Google Play services' ad adapter creator.
package com.google.android.gms.internal.ads;

public class r40 {
}
