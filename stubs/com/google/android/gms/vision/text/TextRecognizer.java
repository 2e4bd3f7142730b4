// Stand-in for Google Play services' text recognizer.
package com.google.android.gms.vision.text;

import com.google.android.gms.internal.vision.m;
import com.google.android.gms.internal.vision.n;
import com.google.android.gms.vision.Detector;

public class TextRecognizer extends Detector<TextBlock> {
    public final n c;

    public TextRecognizer(n engine, m options) {
        c = engine;
    }
}
