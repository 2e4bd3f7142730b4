/*
 * Text view that applies the Roboto regular typeface from the app's assets, creating it only when
 * the shared cache lacks it, so later instances reuse the cached typeface.
 */
package com.jalvivik.apps.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.TypefaceCache;

public class RobotoTextView extends AppCompatTextView {
	public RobotoTextView( Context context, AttributeSet attrs ) {
		super(context, attrs);
		
		// Load the font once and share it through the cache
		if ( !TypefaceCache.typefaces.containsKey("Roboto-Regular.ttf") ) {
			// Load failures are swallowed, so construction still succeeds and nothing is cached.
			try {
				Typeface typeface = Typeface.createFromAsset( context.getAssets(), "fonts/Roboto-Regular.ttf" );
				
				TypefaceCache.typefaces.put("Roboto-Regular.ttf", typeface);
			} catch ( Exception e ) {
			}
		}
		
		setTypeface(TypefaceCache.typefaces.get("Roboto-Regular.ttf"));
	}
}
