/*
 * Lists the country names from R.array.countries in a three-column grid through CountryAdapter,
 * under a banner ad. Unlike the other screens here, the banner is requested without checking
 * SplashActivity.connected.
 */
package com.jalvivik.apps.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import app.ui.adapters.CountryAdapter;

import compass.Spin.compass2.R;

public class FamousPlaces extends AppCompatActivity {
    public RecyclerView recyclerView;
    public String countries[];
    public CountryAdapter countryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_famous);

        // An exception at any step skips the rest, leaving the list empty.
        try {

            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
            RelativeLayout adLayout = this.findViewById(R.id.rel_add);
            countries = getResources().getStringArray(R.array.countries);
            recyclerView = findViewById(R.id.rv);


            // Tells RecyclerView that its own size does not depend on adapter content, so it can
            // skip a full relayout when items change.
            recyclerView.setHasFixedSize(true);
            // Three cells per row, so 10 names fill four rows, the last holding one.
            RecyclerView.LayoutManager manager = new GridLayoutManager(this, 3);
            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            countryAdapter = new CountryAdapter(this, countries);
            recyclerView.setAdapter(countryAdapter);
        }
        catch (Exception e){

        }


    }
}
