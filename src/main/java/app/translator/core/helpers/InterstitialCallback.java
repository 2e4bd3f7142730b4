package app.translator.core.helpers;

import com.jalvivik.apps.Translator.ImgeToText;

/**
 * Keeps the loaded interstitial in ImgeToText. Once the ad is dismissed it is dropped, and
 * showAdThenOpenTranslation takes its no-ad branch: Translation opens with the scan and the camera
 * screen closes.
 */
public class InterstitialCallback extends c.b.b.a.a.b0.b_2 {
    public final ImgeToText imgeToText;

    public InterstitialCallback(ImgeToText imgeToText) {
        this.imgeToText = imgeToText;
    }

    @Override
    public void b(Object ad) {
        imgeToText.interstitialAd = (c.b.b.a.a.b0.a_2) ad;
        imgeToText.interstitialAd.b(new c.b.b.a.a.k() {
            @Override
            public void a() {
                imgeToText.interstitialAd = null;
                imgeToText.showAdThenOpenTranslation();
            }
        });
    }
}
