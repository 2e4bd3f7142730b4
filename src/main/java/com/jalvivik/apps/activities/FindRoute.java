/*
 * Collects a source and a destination and opens directions between them in the Google Maps app.
 * The activity is the click listener for both fields and the button. onClick acts only when the
 * button is pressed with both fields non-empty; otherwise it shows a toast.
 */
package com.jalvivik.apps.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import compass.Spin.compass2.R;

public class FindRoute extends AppCompatActivity implements View.OnClickListener {


    public TextView findRouteButton;
    public LinearLayout routeLayout;
    public EditText sourceEdit;
    public EditText destinationEdit;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findroute);

        try {
                sourceEdit = findViewById(R.id.src_edt);
                destinationEdit = findViewById(R.id.dest_edt);
                findRouteButton = findViewById(R.id.findRoute);
                // The text fields send their clicks here too, but onClick ignores any id other
                // than the button's.
                sourceEdit.setOnClickListener(this);
                destinationEdit.setOnClickListener(this);
                findRouteButton.setOnClickListener(this);

                routeLayout = findViewById(R.id.l1);
                LinearLayout routeLayout2 = findViewById(R.id.l2);


                TranslateAnimation animation = new TranslateAnimation(-500, this.routeLayout.getWidth(), 0.0f, 0.0f);
                animation.setDuration(3000);
                TranslateAnimation animation2 = new TranslateAnimation(500, 0, 0.0f, 0.0f);
                animation2.setDuration(3000);
                TranslateAnimation animation3 = new TranslateAnimation(0, 0, 200, 0);
                animation3.setDuration(3000);




            }
            catch (Exception e){

            }
    }
@Override
public void onClick(View v) {
        try {
                if (v.getId() == R.id.findRoute) {
                        // Both checks count characters, so text made only of spaces still passes.
                        if (sourceEdit.getText().length() > 0 && destinationEdit.length() > 0) {

                                // Uri.encode escapes each value so spaces or '&' cannot break the
                                // query; "New York" becomes "New%20York".
                                Uri uri = Uri.parse("http://maps.google.com/maps?f=d&saddr=" + Uri.encode(sourceEdit.getText().toString()) + "&daddr=" + Uri.encode(destinationEdit.getText().toString()));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Limits the intent to the Maps app. If that app is not installed,
                                // startActivity throws, the catch below swallows the exception,
                                // and nothing opens.
                                intent.setPackage("com.google.android.apps.maps");
                                startActivity(intent);
                        } else {
                                Toast.makeText(this, "Please Enter source and destination!", Toast.LENGTH_LONG).show();
                        }
                }
        }
        catch (Exception e){

        }
}
}
