package app.ui.listeners;

import com.jalvivik.apps.activities.Compass;

// Classe que lida com a exibição de anúncios na Activity Compass.
public class CompassAdListener implements c.b.b.a.a.d0.b_2.c_2 {
    public final Compass compass; // Referencia à Activity Compass

    // Construtor da classe CompassAdListener
    public CompassAdListener(Compass compass) {
        this.compass = compass;
    }

    // Método chamado quando um anúncio nativo é carregado
    @Override
    public void a(c.b.b.a.a.d0.b_2 nativeAd) {
        // Configura o anúncio nativo no nativeAdTemplate da Activity Compass
        compass.nativeAdTemplate.setNativeAd(nativeAd);
    }
}
