package app.ui.listeners;

import com.jalvivik.apps.activities.HomeMenue;
import com.google.android.gms.ads.k;

// Callback que descarta o intersticial atual, carrega outro e abre a tela pendente.
public class HomeMenuCloseCallback extends k {

    public final HomeMenue.HomeMenueCloseHandler callback;

    public HomeMenuCloseCallback(HomeMenue.HomeMenueCloseHandler callback) {
        super();
        this.callback = callback;
    }

    /**
     * Order matters: the old ad is cleared and loading of the next one starts before the pending
     * screen opens. Otherwise the next tap would still see the used ad.
     */
    @Override
    public void a() {
        // Libera a variável para carregar o próximo intersticial
        this.callback.homeMenu.interstitialAd = null;
        // Recarrega um novo interstitial
        this.callback.homeMenu.loadInterstitialAd();

        // Abre a próxima Activity pretendida
        this.callback.homeMenu.openPendingScreen();
    }
}
