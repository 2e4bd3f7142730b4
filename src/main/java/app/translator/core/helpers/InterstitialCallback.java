package app.translator.core.helpers;

import com.jalvivik.apps.Translator.ImgeToText;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.k;

/**
 * Keeps the loaded interstitial in ImgeToText. Once the ad is dismissed it is dropped, and
 * showAdThenOpenTranslation takes its no-ad branch: Translation opens with the scan and the camera
 * screen closes.
 */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final ImgeToText imgeToText;

    public InterstitialCallback(ImgeToText imgeToText) {
        this.imgeToText = imgeToText;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        imgeToText.interstitialAd = ad;
        imgeToText.interstitialAd.b(new k() {
            @Override
            public void a() {
                imgeToText.interstitialAd = null;
                imgeToText.showAdThenOpenTranslation();
            }
        });
    }
}
