/*
 * Shows a vertical list of place names for one country, chosen by the "country" string extra of
 * the launching intent. onCreate loads a banner ad, then calls loadPlaces to copy the matching
 * string-array resource into places, and only after that builds the RecyclerView and a
 * CountryRegionAdapter that receives both the array and the country name. The whole setup sits in
 * one try block with an empty catch, so any exception silently stops the remaining steps and the
 * screen shows no list and no error.
 */
package com.jalvivik.apps.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CountryRegionAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import compass.Spin.compass2.R;

public class PlacesActivity extends AppCompatActivity {

    /**
     * Place names for the current country; stays null until loadPlaces finds a matching case, and
     * is handed as is to the adapter.
     */
    public String[] places;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CountryRegionAdapter adapter;
    /**
     * Raw value of the "country" extra, kept so the adapter gets the same key that selected the
     * array.
     */
    public String country;
    /**
     * Order matters here: loadPlaces must fill places before the adapter is built, because places
     * is read at the moment the adapter is constructed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);

        try {
            // The banner request is sent before the extra is read, so the ad still loads when the
            // list setup further down fails.
            AdView mAdView = findViewById(R.id.adView);
            mAdView.loadAd(new AdRequest.Builder().build());
            RelativeLayout rel_add = findViewById(R.id.rel_add);

            // If the extra is absent this is null, and the switch in loadPlaces then throws
            // NullPointerException; the empty catch absorbs it and the RecyclerView never gets an
            // adapter.
            country = getIntent().getStringExtra("country");
            loadPlaces(country);
            recyclerView = findViewById(R.id.rv);
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // full layout pass on updates.
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CountryRegionAdapter(PlacesActivity.this, places, country);
            recyclerView.setAdapter(adapter);
        }
        catch (Exception ex){

        }

    }
    /**
     * Maps an exact country key to its string-array resource and stores the result in places.
     * Matching is case-sensitive and whole-string: "MEXICO" loads R.array.mexico, while "Mexico"
     * or "MEXICO " matches no case. There is no default branch, so an unmatched key leaves places
     * as it was, which is null on a fresh activity. Each key names its resource directly, so
     * adding a country needs both a new case here and a new array resource.
     */
    public void loadPlaces(String countryName) {
        switch (countryName) {
            case "MEXICO":
                places = getResources().getStringArray(R.array.mexico);
                break;
            case "ISRAEL":
                places = getResources().getStringArray(R.array.israel);
                break;
            case "SERBIA":
                places = getResources().getStringArray(R.array.serbia);
                break;
            case "RUSSIA":
                places = getResources().getStringArray(R.array.russia);
                break;
            case "INDONESIA":
                places = getResources().getStringArray(R.array.indonesia);
                break;
            case "TURKEY":
                places = getResources().getStringArray(R.array.turky);
                break;
            case "POLAND":
                places = getResources().getStringArray(R.array.poland);
                break;
            case "JORDAN":
                places = getResources().getStringArray(R.array.jordan);
                break;
            case "TAIWAN":
                places = getResources().getStringArray(R.array.taiwan);
                break;
            case "GUATEMALA":
                places = getResources().getStringArray(R.array.guatemala);
                break;
            case "EQUADOR":
                places = getResources().getStringArray(R.array.equador);
                break;
            // Keys may contain spaces, as here; the caller has to send the same spacing and case.
            case "UNITED STATES":
                places = getResources().getStringArray(R.array.united_states);
                break;
            case "NETHERLANDS":
                places = getResources().getStringArray(R.array.netherlands);
                break;
            case "ALGERIA":
                places = getResources().getStringArray(R.array.algeria);
                break;
            case "IRAQ":
                places = getResources().getStringArray(R.array.iraq);
                break;
            case "OMAN":
                places = getResources().getStringArray(R.array.oman);
                break;
            case "PERU":
                places = getResources().getStringArray(R.array.peru);
                break;
            case "CHINA":
                places = getResources().getStringArray(R.array.china);
                break;
            case "CZECH":
                places = getResources().getStringArray(R.array.czech);
                break;
            case "EGYPT":
                places = getResources().getStringArray(R.array.egypt);
                break;
            case "INDIA":
                places = getResources().getStringArray(R.array.india);
                break;
            case "ITALY":
                places = getResources().getStringArray(R.array.italy);
                break;
            case "SPAIN":
                places = getResources().getStringArray(R.array.spain);
                break;
            case "SUDAN":
                places = getResources().getStringArray(R.array.sudan);
                break;
            case "COLOMBIA":
                places = getResources().getStringArray(R.array.colombia);
                break;
            case "ARGENTINA":
                places = getResources().getStringArray(R.array.argentina);
                break;
            case "BELGIUM":
                places = getResources().getStringArray(R.array.belgium);
                break;
            case "URUGUAY":
                places = getResources().getStringArray(R.array.uruguay);
                break;
            case "GERMANY":
                places = getResources().getStringArray(R.array.germany);
                break;
            case "BOLIVIA":
                places = getResources().getStringArray(R.array.bolivia);
                break;
            case "MALAYSIA":
                places = getResources().getStringArray(R.array.malaysia);
                break;
            case "VIETNAM":
                places = getResources().getStringArray(R.array.vietnam);
                break;
            case "DOMINICAN REPUBLIC":
                places = getResources().getStringArray(R.array.dominican_republic);
                break;
            case "HONG KONG":
                places = getResources().getStringArray(R.array.hong_kong);
                break;
            case "VENEZUELA":
                places = getResources().getStringArray(R.array.venezuela);
                break;
            case "PAKISTAN":
                places = getResources().getStringArray(R.array.pakistan);
                break;
            case "THAILAND":
                places = getResources().getStringArray(R.array.thailand);
                break;
            case "MOROCCO":
                places = getResources().getStringArray(R.array.morocco);
                break;
            case "BRAZIL":
                places = getResources().getStringArray(R.array.brazil);
                break;
            case "SAUDI ARABIA":
                places = getResources().getStringArray(R.array.saudi_arabia);
                break;
            case "FRANCE":
                places = getResources().getStringArray(R.array.france);
                break;
            case "ROMANIA":
                places = getResources().getStringArray(R.array.romania);
                break;

        }

    }


}
