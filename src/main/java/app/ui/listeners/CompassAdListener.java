package app.ui.listeners;

import com.jalvivik.apps.activities.Compass;
import com.google.android.gms.ads.nativead.NativeAd;

// Classe que lida com a exibição de anúncios na Activity Compass.
public class CompassAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Compass compass; // Referencia à Activity Compass

    // Construtor da classe CompassAdListener
    public CompassAdListener(Compass compass) {
        this.compass = compass;
    }

    // Método chamado quando um anúncio nativo é carregado
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Configura o anúncio nativo no nativeAdTemplate da Activity Compass
        compass.nativeAdTemplate.setNativeAd(nativeAd);
    }
}
