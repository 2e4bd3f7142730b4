/*
 * Shows a privacy notice whose Agree button stays disabled until the checkbox is ticked; Agree
 * then opens Home_Activity_translation and closes the notice.
 */
package com.jalvivik.apps.Translator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import compass.Spin.compass2.R;

public class PrivacyInfo extends AppCompatActivity{
    public CheckBox checkBox;
    public Button agree;
    public TextView tvReadMore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_info);
        checkBox=findViewById(R.id.checkbox);
        agree=findViewById(R.id.agree);
        tvReadMore=findViewById(R.id.readmore_tv);
        // Disabled at the start. Only the checkbox listener enables it, and unticking disables it
        // again.
        agree.setEnabled(false);
        tvReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page in whichever app handles ACTION_VIEW for this address.
                // With no such app, startActivity throws ActivityNotFoundException.
                String url = "https://translator-policy.example/privacy.html";

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getApplicationContext(),Home_Activity_translation.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so Back from the home screen
                // does not return to the notice.
                PrivacyInfo.this.finish();
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                agree.setEnabled(isChecked);
            }
        });

    }
}
