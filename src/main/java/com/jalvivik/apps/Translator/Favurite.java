/*
 * Lists saved translations. onCreate builds a full-screen layout, loads a banner ad, reads every
 * row of student_table1 into items and binds them to the RecyclerView through ItemAdapter. An
 * empty table shows one placeholder row instead. Any exception during setup is swallowed, which
 * leaves the screen partly set up with no error shown.
 */
package com.jalvivik.apps.Translator;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.compass.core.translator.DbHelper;
import app.compass.core.translator.DeleteClickListener;
import app.compass.core.translator.HistoryItem;
import app.compass.core.translator.ItemAdapter;

import com.google.android.gms.ads.AdView;

import compass.Spin.compass2.R;

import java.util.ArrayList;

public class Favurite extends AppCompatActivity implements ItemAdapter.ItemClickListener{


    public ItemAdapter adapter;
    public DbHelper dbHelper;
    public ImageView deleteButton;
    public ArrayList<HistoryItem> items;
    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_favurite);
        try {
            AdView mAdView = this.findViewById(R.id.adView1);
            mAdView.loadAd(new AdRequest(new AdRequest.Builder()));
            this.dbHelper = new DbHelper(this);
            this.deleteButton = findViewById(R.id.button_delete);

            RelativeLayout layout = findViewById(R.id.name_add_help);
            recyclerView = this.findViewById(R.id.rvAnimals);
            ArrayList<HistoryItem> tempItems = new ArrayList<>();
            // items and recyclerView must exist before loadFavorites runs, because it fills the
            // list and then binds it to the view.
            this.items = new ArrayList<>();
            loadFavorites();
            deleteButton.setOnClickListener(new DeleteClickListener(this));
        }catch (Exception e){

        }
    }

    /**
     * Row taps do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    public void setupRecyclerView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each call creates a new adapter over the same items list, replacing the previous one.
        this.adapter = new ItemAdapter(this, this.items);
        this.adapter.clickListener = this;
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void loadFavorites() {
        // Reads every row at once; the cursor is closed on both the empty and the filled path.
        Cursor res = this.dbHelper.getWritableDatabase().rawQuery("select * from student_table1", null);
        if (res.getCount() == 0) {
            // Show a placeholder row when there are no favorites
            HistoryItem item = new HistoryItem();
            // The placeholder goes into the same list as real rows, so the adapter displays it as
            // an ordinary row.
            item.from = "No ";
            item.to = " data found";
            items.add(item);
            res.close();
            setupRecyclerView();
            return;
        }
        while (res.moveToNext()) {
            HistoryItem item = new HistoryItem();
            // Columns 1 and 2 of each row become from and to; column 0 is not read.
            item.from = res.getString(1);
            item.to = res.getString(2);
            items.add(item);
        }
        res.close();
        setupRecyclerView();
    }

}
