/*
 * Lists the saved location strings held in the shared static list HomeMenue.savedLocations and
 * lets the user act on them. An ArrayAdapter is bound straight to that list, so the rows show
 * whatever it holds when the screen opens. A tap hands the tapped string to the maps app as a
 * search. A long press asks for confirmation, then removes the entry from the shared list and
 * refreshes the rows.
 */
package com.jalvivik.apps.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import compass.Spin.compass2.R;

public class SavedLocations extends AppCompatActivity {


    public ListView listView;

    /**
     * Backed by HomeMenue.savedLocations itself rather than a copy, so it has to be told through
     * notifyDataSetChanged whenever that list changes.
     */
    public ArrayAdapter<String> arrayAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activ_saved_locations);

        // Initialize the variables.
        listView = findViewById(R.id.loactions_list);

        // Create the adapter bound to the array list.
        arrayAdapter = new ArrayAdapter<String>(
                SavedLocations.this,
                android.R.layout.simple_list_item_1,
                HomeMenue.savedLocations);

        // Assign the adapter to the ListView.
        listView.setAdapter(arrayAdapter);

        // A tap passes the stored text, encoded, as the q search of a geo URI at 0,0, so the maps
        // app searches for it.
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Prep the intent.
                        Uri gmmIntentUri = Uri.parse(
                                "geo:0,0?q=" + Uri.encode(HomeMenue.savedLocations.get(position)));
                        // position indexes the shared list directly, which works because the
                        // adapter rows mirror that list one to one.
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Restricts the intent to the Google Maps app. If that app is not
                        // installed, startActivity throws ActivityNotFoundException, and the tap
                        // does nothing.
                        mapIntent.setPackage("com.google.android.apps.maps");

                        // Open the location in the maps app.
                        try {
                            startActivity(mapIntent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
        );

        // The confirmation dialog captures position when the long press happens; removal runs
        // later, and only if the user picks Yes.
        listView.setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                                   final int position, long id) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SavedLocations.this);
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setMessage("Delete this from List?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removal goes by value through List.remove(Object), which
                                        // drops the first equal string. If the same text sits at
                                        // rows 1 and 3, a Yes on row 3 removes row 1 instead,
                                        // though the visible list looks the same afterwards.
                                        String item = HomeMenue.savedLocations.get(position);
                                        HomeMenue.savedLocations.remove(item);
                                        // Refreshes the rows so the ListView matches the shortened
                                        // list.
                                        arrayAdapter.notifyDataSetChanged();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).show();
                        // Returning true marks the long press as consumed, so the tap handler does
                        // not also fire and open the maps app.
                        return true;
                    }
                }
        );

    }

}
