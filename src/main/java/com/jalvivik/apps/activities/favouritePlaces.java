/*
 * Saves the device's current position as a maps link in the shared HomeMenue.savedLocations list,
 * persists that list, and opens the saved-locations screen on request. save requires both the GPS
 * and network location providers to be on and otherwise shows a blocking dialog. On success it
 * builds the link from a FuzzyLocationProvider, appends it, writes the whole list through
 * PreferenceStore and confirms with a toast. show opens SavedLocations only when the list has
 * entries.
 */
package com.jalvivik.apps.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CancelDialogListener;
import app.util.FuzzyLocationProvider;
import app.util.PreferenceStore;

import compass.Spin.compass2.R;

public class favouritePlaces extends AppCompatActivity {

    // The application context.
    public Context context;

    // A store for saving and retrieving locations.
    public PreferenceStore locationStore;
    /**
     * These are instance fields, so if a provider query throws, the value from the previous save
     * call is kept rather than being reset to false.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public ImageView favouriteButton;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog gpsDialog;
    public static FuzzyLocationProvider locationFinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);

        context = getApplicationContext();
        locationStore = new PreferenceStore(context);

        RelativeLayout rel_add = findViewById(R.id.rel_add);

        getSharedPreferences("USER_PREF", MODE_PRIVATE);

        favouriteButton = findViewById(R.id.fav);

        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(v);
            }
        });


    }

    public void save(View view) {
        LocationManager locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);



        // Each provider query has its own try, so an exception from the GPS check does not skip
        // the network check.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {  }



        // Both providers must be on: with GPS on and network off the test is !true || !false,
        // which is true, so the dialog still appears.
        if (!gpsEnabled || !networkEnabled) {
            dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setMessage("Turn On GPS and Network")
                    .setCancelable(false)

                    .setNegativeButton("Ok", new CancelDialogListener(this));

            gpsDialog = dialogBuilder.create();

            gpsDialog.show();
        }





        else {
            // A new provider is created on every save and replaces the static locationFinder;
            // accuracy is set to 5000 before the coordinates are read.
            locationFinder = new FuzzyLocationProvider(getApplicationContext());
            locationFinder.setAccuracy(5000);
                // Build a maps link from the current location.
                String mapsLink =
                        "http://maps.google.com?q=" + locationFinder.getLatitude() + "," + locationFinder.getLongitude();

                // Add the data to the list.
                HomeMenue.savedLocations.add(mapsLink);

                // Store the saved locations list.
                locationStore.saveLocations(HomeMenue.savedLocations);

                // Display a confirmation toast message.
                Toast.makeText(this, "Location Saved!", Toast.LENGTH_SHORT).show();
            }

    }

    /**
     * An empty list shows a toast instead of opening SavedLocations; a size of 1 or more opens it.
     */
    public void show(View view) {
        if (HomeMenue.savedLocations.size() > 0) {

            Intent intent = new Intent(this, SavedLocations.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No Saved Location!", Toast.LENGTH_SHORT).show();
        }
    }


}
