/*
 * Shows an untitled dialog whose three buttons all go to one click handler. Yes offers a feedback
 * email, and if no mail app can take it the host activity is closed instead. No closes the host
 * activity. Rate opens the app's store page, trying the store app first and the web page second.
 * Every click ends by dismissing the dialog.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import compass.Spin.compass2.R;

// Classe para o diálogo de saída
public class ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * Host activity that starts the email and store intents, supplies the package name and package
     * manager, and is finished by No.
     */
    public Activity activity;

    // Construtor da classe ExitDialog
    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    // Método de callback para lidar com ações de clique
    @SuppressLint({"IntentReset", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // Ação para o botão "Sim"
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Gps2 feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "Body of email");
                // setData after setType replaces the type, so the intent resolves on the mailto
                // URI alone.
                intent.setData(Uri.parse("mailto:" + "feedback@app.example"));

                // resolveActivity returns null when no installed app handles mailto, and the
                // activity is then finished as if No were pressed.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    activity.finish();
                }
                break;
            case R.id.btn_no:
                // Ação para o botão "Não"
                activity.finish();
                break;
            case R.id.rate:
                // Ação para o botão "Avaliar"
                final String appPackageName = activity.getPackageName();
                // The market scheme needs a store app; without one, startActivity throws
                // ActivityNotFoundException and the same package id is opened as a web store URL.
                try {
                    activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }
        // Runs after every branch, so the dialog also closes while the email or store screen opens
        // over the activity.
        dismiss();
    }

    // Método de criação do diálogo
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView.
        super.onCreate(savedInstanceState);

        // Desativa o título da janela
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Define o layout do diálogo
        setContentView(R.layout.exite_dialoge);

        // Inicialização dos componentes do layout
        Button yesButton = findViewById(R.id.btn_yes);
        Button noButton = findViewById(R.id.btn_no);
        Button rate = findViewById(R.id.rate);
        LinearInterpolator alphaInterpolator = new LinearInterpolator();
        // Alpha goes from 1 to 0 in 1000 ms and back again, repeating forever, so the rate button
        // pulses every 2 seconds.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setInterpolator(alphaInterpolator);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        // Inicia a animação no botão "Avaliar"
        rate.startAnimation(alphaAnimation);

        // Define ouvintes de evento de clique
        rate.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

    }
}
