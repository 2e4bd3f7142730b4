package app.ui.listeners;

import android.view.View;

import com.jalvivik.apps.activities.HomeMenue;

// Classe que define o comportamento de clique para a sexta açao do menu principal.
public final class HomeMenuModeSixClick implements View.OnClickListener {
    public final HomeMenue homeMenu; // Referencia à Activity HomeMenue

    // Construtor da classe HomeMenuModeSixClick
    public HomeMenuModeSixClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    /**
     * The pending screen is set before showAdThenOpen so the screen opened after the ad is the
     * sixth one. The numbered menu buttons differ only in this value.
     */
    @Override
    public final void onClick(View view) {
        // Configura o pendingScreen da HomeMenue para a tela correspondente a sexta açao
        homeMenu.pendingScreen = 6;

        // Chama o método showAdThenOpen da HomeMenue para mostrar o anúncio e depois abrir a tela correspondente
        homeMenu.showAdThenOpen();
    }
}
