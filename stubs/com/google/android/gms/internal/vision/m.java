// Stand-in for Google Play services' text recognizer options.
package com.google.android.gms.internal.vision;

public class m {
}
