package app.ui.listeners;

import android.view.View;

import com.jalvivik.apps.activities.HomeMenue;

// Classe que define o comportamento de clique para a terceira açao do menu principal.
public final class HomeMenuModeThreeClick implements View.OnClickListener {
    public final HomeMenue homeMenu; // Referencia à Activity HomeMenue

    // Construtor da classe HomeMenuModeThreeClick
    public HomeMenuModeThreeClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    /**
     * The pending screen is set before showAdThenOpen so the screen opened after the ad is the
     * third one. The numbered menu buttons differ only in this value.
     */
    @Override
    public final void onClick(View view) {
        // Configura o pendingScreen da HomeMenue para a tela correspondente a terceira acao
        homeMenu.pendingScreen = 3;

        // Chama o método showAdThenOpen da HomeMenue para mostrar o anúncio e depois abrir a tela correspondente
        homeMenu.showAdThenOpen();
    }
}
