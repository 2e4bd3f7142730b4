package app.ui.listeners;

import android.app.ProgressDialog;

import com.jalvivik.apps.activities.HomeMenue;

import java.util.Objects;

// Classe que define a tarefa de dispensa do diálogo de progresso e exibição do anúncio.
public final class HomeMenuDismissTask implements Runnable {
    public final HomeMenue homeMenu; // Referencia à Activity HomeMenue
    public final ProgressDialog progressDialog; // Diálogo de progresso

    // Construtor da classe HomeMenuDismissTask
    public HomeMenuDismissTask(HomeMenue homeMenu, ProgressDialog progressDialog) {
        this.homeMenu = homeMenu;
        this.progressDialog = progressDialog;
    }

    /**
     * The progress dialog is dismissed before the interstitial is shown so the spinner is not left
     * behind the ad. requireNonNull fails at once if the task was built with a null activity.
     */
    @Override
    public final void run() {
        // Verifica que a instância da HomeMenue não é nula
        Objects.requireNonNull(homeMenu);

        // Dispensa o diálogo de progresso
        progressDialog.dismiss();
        // Mostra o anúncio intersticial
        homeMenu.interstitialAd.show(homeMenu);
    }
}
