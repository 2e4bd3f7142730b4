/*
 * Translator menu screen. After its layout is set, three buttons are each wired through open to
 * start History, Favurite or PrivacyInfo with an explicit intent.
 */
package com.jalvivik.apps.Translator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import compass.Spin.compass2.R;

/**
 * The translator menu: history, favourites and privacy.
 */
public class Menue extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before open runs, because findViewById finds the buttons only
        // after the layout is in place.
        setContentView(R.layout.activity_menue);
        open(R.id.history, History.class);
        open(R.id.favourites, Favurite.class);
        open(R.id.privacy, PrivacyInfo.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each call builds a separate
     * listener for its button.
     */
    public void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menue.this is needed because this, inside the listener, refers to the listener
                // and not the activity.
                startActivity(new Intent(Menue.this, screen));
            }
        });
    }
}
