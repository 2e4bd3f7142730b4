/*
 * Shows a fixed list of place-type labels in a three-column grid through NearByAdapter, with this
 * activity registered as the adapter's item listener. Each change of the search text rebuilds the
 * adapter's list from the full items list with a case-insensitive substring match and refreshes
 * the grid.
 */
package com.jalvivik.apps.activities;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import app.ui.adapters.NearByAdapter;

import compass.Spin.compass2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Near_by extends AppCompatActivity implements NearByAdapter.NearByItemListener {
    public static final int DEFAULT_VALUE = 0;
    public SearchView searchView;
    public NearByAdapter adapter;
    /**
     * Holds the full, unfiltered labels; filter reads it and never changes it, so deleting search
     * text brings entries back.
     */
    public List<String> items;
    public String[] placeTypes = new String[]{"Aquarium", "Atm", "Bicycle", "Book shelf", "Bowling alley",
            "Bus stop", "Cafe", "Car dealer", "Car deliever", "Carrent", "Car wash", "Casino", "Church", "Cloth shop", "Coffee", "Court", "Disc jockey",
            "Doctor", "Fast food", "Gallery", "Gas station", "Grave", "Gym", "liquor store", "Hospital", "Jewellery shop", "Jogging", "Laundary", "Lawyer", "Library", "Lock smith",
            "Lodging", "Mosque", "Motorway", "Movie rental", "Parking", "Paint roller", "Pet shop" , "Pharmacy", "Plumber", "Restaurant", "Salon", "Shose shop" , "Subway" , "Taxi", "Tent", "Theater", "University" , "Zoo"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        // All setup, including the banner load, is in one try whose catch ignores any exception,
        // so steps after a failing one do not run.
        try {
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));

            searchView=findViewById(R.id.search);
            items = new ArrayList<>();
            Collections.addAll(items, placeTypes);



            RecyclerView recyclerView = findViewById(R.id.rvNumbers);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new NearByAdapter(this, items);
            adapter.itemListener = this;
            recyclerView.setAdapter(adapter);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit action to SearchView, since filtering
                    // already happens on each text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    filter(query);
                    return true;
                }
            });

        }catch (Exception e){}

    }

    /**
     * Keeps labels whose lowercase form contains the lowercase query: "ca" keeps Cafe, Car dealer,
     * Car deliever, Carrent, Car wash and Casino, and an empty query keeps every label, since
     * every string contains "".
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<String> filteredNames = new ArrayList<>();

        //looping through existing elements
        for (String s : items) {
            //if the existing elements contains the search input
            if (s.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filteredNames.add(s);
            }
        }

        //passing the filtered list to the adapter and refreshing it
        adapter.items = filteredNames;
        // The whole list is replaced, so notifyDataSetChanged is used to redraw every cell.
        adapter.notifyDataSetChanged();
    }
}
