package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import compass.Spin.compass2.R;

// Classe para o diálogo de direções
public class DirectionsDialog extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public ImageView yesButton, noButton;
    public EditText destinationInput;

    // Construtor da classe DirectionsDialog
    public DirectionsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    // Método de callback para lidar com ações de clique
    @Override
    public void onClick(View v) {
        // Any exception in the switch is swallowed. The dismiss at the end is then skipped and the
        // dialog stays open.
        try {
            switch (v.getId()) {
                case R.id.btn_yes:
                    // Ação para o botão "Sim"
                    // The typed destination is URL-encoded before it goes into daddr. For example,
                    // "Main St & 5th" becomes "Main%20St%20%26%205th", so the ampersand cannot
                    // split the query.
                    Intent directionsIntent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?f=d&daddr="
                                    + Uri.encode(destinationInput.getText()
                                    .toString())));
                    // The component pins the intent to the Maps activity. resolveActivity returns
                    // null when that activity is not installed, and then nothing is launched.
                    directionsIntent.setComponent(new ComponentName(
                            "com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"));

                    if (directionsIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(directionsIntent);
                    }
                    break;
                case R.id.btn_no:
                    // Ação para o botão "Não"
                    dismiss();
                    break;
                default:
                    break;
            }
            // Reached after every button, so any click that gets this far closes the dialog.
            dismiss();
        } catch (Exception e) {
            // Ignora exceções
        }
    }

    // Método de criação do diálogo
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_back);

        // Failures while finding the views are swallowed. The buttons are then left without
        // listeners, and clicks on them do nothing.
        try {
            // Inicialização dos componentes do layout
            yesButton = findViewById(R.id.btn_yes);
            noButton = findViewById(R.id.btn_no);
            destinationInput = findViewById(R.id.txt_dia);
            LinearInterpolator alphaInterpolator = new LinearInterpolator();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setInterpolator(alphaInterpolator);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);
        } catch (Exception e) {
            // Ignora exceções
        }
    }
}
