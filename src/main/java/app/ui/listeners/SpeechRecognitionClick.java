package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvivik.apps.activities.HomeMenue;

import java.util.Objects;

// Classe que define o comportamento de clique para o botão de reconhecimento de fala.
public final class SpeechRecognitionClick implements View.OnClickListener {
    public final HomeMenue homeMenu; // Referencia à Activity HomeMenue

    // Construtor da classe SpeechRecognitionClick
    public SpeechRecognitionClick(HomeMenue homeMenu) {
        this.homeMenu = homeMenu;
    }

    @Override
    public final void onClick(View view) {
        // Verifica que a instância da HomeMenue não é nula
        Objects.requireNonNull(homeMenu);

        // Request code 1 identifies this result in HomeMenue's onActivityResult. With no speech
        // recognizer installed, startActivityForResult throws ActivityNotFoundException, and the
        // catch below handles it.
        try {
            // Cria uma Intent para ação de reconhecimento de fala
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // Adiciona um extra com o modelo de linguagem
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // Inicia a atividade para obter o resultado da fala
            homeMenu.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // Exibe um Toast caso o dispositivo não suporte a funcionalidade
            // The application context is enough here because a toast does not need an activity
            // window.
            Toast.makeText(homeMenu.getApplicationContext(), "Oops! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }

    }
}
