/*
 * Process-wide map from a string key to a Typeface; HashMap is not synchronized.
 */
package app.util;

import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
    public static HashMap<String, Typeface> typefaces = new HashMap<>();
}
