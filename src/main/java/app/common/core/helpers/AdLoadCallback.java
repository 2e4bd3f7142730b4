package app.common.core.helpers;

import com.jalvivik.apps.Translator.Translation;

/**
 * Keeps the loaded interstitial in Translation; once the ad is dismissed, the screen closes.
 */
public class AdLoadCallback extends c.b.b.a.a.b0.b_2 {
    public final Translation translation;

    public AdLoadCallback(Translation translation) {
        this.translation = translation;
    }

    @Override
    public void b(Object ad) {
        translation.interstitialAd = (c.b.b.a.a.b0.a_2) ad;
        translation.interstitialAd.b(new c.b.b.a.a.k() {
            @Override
            public void a() {
                translation.finish();
            }
        });
    }
}
