/*
 * Stores the ad that finished loading on the Translation screen and hands that ad a callback
 * object whose a() method finishes Translation. The screen keeps the ad, and this class keeps only
 * a reference to the screen.
 */
package app.common.core.helpers;

import com.jalvivik.apps.Translator.Translation;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.k;

/**
 * Keeps the loaded interstitial in Translation; once the ad is dismissed, the screen closes.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Translation translation;

    public AdLoadCallback(Translation translation) {
        this.translation = translation;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Any ad stored earlier on the screen is replaced; BackPressDialogRunnable later shows
        // whatever this field holds.
        translation.interstitialAd = ad;
        translation.interstitialAd.b(new k() {
            @Override
            public void a() {
                translation.finish();
            }
        });
    }
}
