package com.jalvivik.apps.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The native ad slot of a screen. It stays as the layout declares it until an ad is set.
 */
public class TemplateView extends FrameLayout {
    public c.b.b.a.a.d0.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(c.b.b.a.a.d0.b_2 nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(VISIBLE);
    }
}
