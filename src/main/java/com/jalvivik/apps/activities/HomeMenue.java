/*
 * Runs the home menu screen: when SplashActivity.connected is true it loads a banner, a native ad
 * into each of two templates and an interstitial, then wires the menu buttons, starts a location
 * request whose results return through the LocationCallback this class implements, and fades the
 * buttons with one shared animation. A target screen is kept in pendingScreen; showAdThenOpen
 * either shows a progress dialog and posts a delayed task when an interstitial is held, or calls
 * openPendingScreen at once, which maps that number to an activity. onActivityResult turns a
 * speech result into a maps search, onDestroy stops the location updates, and back press shows
 * ExitDialog.
 */
package com.jalvivik.apps.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.h0;
import com.google.android.gms.ads.internal.client.g2;
import com.google.android.gms.ads.internal.client.h2;
import com.google.android.gms.ads.internal.client.j0;
import com.google.android.gms.ads.internal.client.l;
import com.google.android.gms.ads.internal.client.q;
import com.google.android.gms.ads.internal.client.s;
import com.google.android.gms.ads.internal.client.t;
import com.google.android.gms.ads.internal.client.w3;
import com.google.android.gms.ads.internal.client.y2;
import com.google.android.gms.ads.internal.client.z2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.yt;

import app.location.LocationFetcher;
import app.location.LocationUpdateListener;
import app.location.model.LocationData;
import app.ui.listeners.ExitDialog;
import app.ui.listeners.FindRouteClick;
import app.ui.listeners.HomeMenuCloseCallback;
import app.ui.listeners.HomeMenuDismissTask;
import app.ui.listeners.HomeMenuModeFiveClick;
import app.ui.listeners.HomeMenuModeOneClick;
import app.ui.listeners.HomeMenuModeSixClick;
import app.ui.listeners.HomeMenuModeThreeClick;
import app.compass.core.ui.ShareClick;
import app.compass.core.ui.SixthButtonClick;
import app.ui.listeners.SpeechRecognitionClick;
import app.util.PreferenceStore;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalvivik.apps.Translator.Home_Activity_translation;

import compass.Spin.compass2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class HomeMenue extends AppCompatActivity implements LocationFetcher.LocationCallback {
    public LinearLayout altimeterButton;
    public ImageView shareButton;
  
    public LinearLayout firstButton;
    public LinearLayout translationButton;

    /**
     * Assigned in the load callback of loadInterstitialAd; showAdThenOpen uses whether it is
     * non-null to choose between the progress dialog path and opening the screen directly.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout nearByButton,thirdButton,fourthButton,fifthButton,sixthButton;
    public PreferenceStore preferenceStore;
    public TemplateView bottomTemplate,topTemplate;
    /**
     * Target chosen before showAdThenOpen runs: 1, 2, 3, 5 and 6 map to activities in
     * openPendingScreen, and any other value, including the default 0, shows the exit dialog
     * instead.
     */
    public int pendingScreen = 0;
    public LocationFetcher locationTracker;
    /**
     * Static, so every instance shares one list; onCreate replaces it with the entries stored
     * under the "locations" preference.
     */
    public static ArrayList<String> savedLocations = new ArrayList<String>();

    /**
     * Static so it can be reached without an instance; onCreate sets it to the address view and
     * shows the waiting-for-GPS text until a location arrives.
     */
    public static TextView addressText;
    public static LocationData lastLocation;

    /**
     * Only called from onCreate when SplashActivity.connected is true, so interstitialAd stays
     * null otherwise and showAdThenOpen goes straight to openPendingScreen.
     */
    public void loadInterstitialAd() {
        String adUnitId = getString(R.string.inter_go);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(getApplicationContext(), adUnitId, adRequest,
                new HomeMenueCloseHandler() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // Stored before the callback is attached, so showAdThenOpen sees a loaded
                        // ad as soon as this runs.
                        interstitialAd = loadedAd;
                        // The handler itself, not the activity, is passed, so
                        // HomeMenuCloseCallback reaches the activity through the handler's
                        // homeMenu field.
                        loadedAd.b(new HomeMenuCloseCallback(this));
                    }


                });

    }

    /**
     * The interstitial load callback; HomeMenuCloseCallback reaches the activity through homeMenu.
     */
    public class HomeMenueCloseHandler extends InterstitialAdLoadCallback {
        /**
         * Bound to the enclosing activity when the handler is constructed, which happens inside
         * loadInterstitialAd.
         */
        public final HomeMenue homeMenu = HomeMenue.this;
    }

    /**
     * Loads one native ad and hands it to bottomTemplate when it arrives; bottomTemplate must be
     * looked up before this runs, as onCreate does.
     */
    public void loadBottomNativeAd() {
        String adUnitId = getString(R.string.nativead);
        Preconditions.checkNotNull(this, "context cannot be null");
        q clientFactory = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(clientFactory);
        j0 loaderBuilder = (j0) new l(clientFactory, this, adUnitId, adapterCreator).d(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                bottomTemplate.setNativeAd(nativeAd);
            }
        };
        // If registering the listener throws, the exception is logged and the method still goes on
        // to build and load.
        try {
            loaderBuilder.g1(new p70(nativeAdListener));
        } catch (RemoteException ex) {
            ie0.h("Failed to add google native ad listener", ex);
        }

        // Build the ad loader, falling back to an empty one if it cannot be created.
        AdLoader adLoader;
        // When building throws RemoteException, an AdLoader around a new y2 wrapping a new z2 is
        // used, so adLoader is never null in the steps below.
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), w3.a);
        } catch (RemoteException ex) {
            ie0.e("Failed to build AdLoader.", ex);
            z2 emptyLoader = new z2();
            adLoader = new AdLoader(this, new y2(emptyLoader), w3.a);
        }

        // Create ad request.
        g2 requestBuilder = new g2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        h2 adRequest = new h2(requestBuilder);

        // Load the Native ad.
        yt.c(adLoader.b);
        // Only when both flags are true is the load handed to the wd0.b executor, and the method
        // returns early; otherwise it loads on the calling thread in the try below.
        if ((Boolean) jv.c_4.e()) {
            if ((Boolean) t.d.c.a(yt.I7)) {
                wd0.b.execute(new h0(adLoader, adRequest));
                return;
            }
        }
        try {
            adLoader.c_4.i3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            ie0.e("Failed to load ad.", ex);
        }
    }
    /**
     * Same steps as loadBottomNativeAd, differing only in that the loaded ad goes to topTemplate.
     */
    public void loadTopNativeAd() {
        String adUnitId = getString(R.string.nativead);
        Preconditions.checkNotNull(this, "context cannot be null");
        q clientFactory = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(clientFactory);
        j0 loaderBuilder = (j0) new l(clientFactory, this, adUnitId, adapterCreator).d(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                topTemplate.setNativeAd(nativeAd);
            }
        };
        try {
            loaderBuilder.g1(new p70(nativeAdListener));
        } catch (RemoteException ex) {
            ie0.h("Failed to add google native ad listener", ex);
        }

        // Build the ad loader, falling back to an empty one if it cannot be created.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), w3.a);
        } catch (RemoteException ex) {
            ie0.e("Failed to build AdLoader.", ex);
            z2 emptyLoader = new z2();
            adLoader = new AdLoader(this, new y2(emptyLoader), w3.a);
        }

        // Create ad request.
        g2 requestBuilder = new g2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        h2 adRequest = new h2(requestBuilder);

        // Load the Native ad.
        yt.c(adLoader.b);
        if ((Boolean) jv.c_4.e()) {
            if ((Boolean) t.d.c.a(yt.I7)) {
                wd0.b.execute(new h0(adLoader, adRequest));
                return;
            }
        }
        try {
            adLoader.c_4.i3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            ie0.e("Failed to load ad.", ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_menue);
        try{
            // Both templates are found and made visible before either load starts, because the
            // load listeners write the ad into them.
            if (SplashActivity.connected) {
                topTemplate =findViewById(R.id.templatetop);
                topTemplate.setVisibility(View.VISIBLE);
                bottomTemplate=findViewById(R.id.templatebottom);
                bottomTemplate.setVisibility(View.VISIBLE);
                loadBottomNativeAd();
                loadTopNativeAd();
                AdView adView = findViewById(R.id.adView);
                adView.loadAd(new AdRequest(new AdRequest.Builder()));

                loadInterstitialAd();
            }


            translationButton=findViewById(R.id.translation_btn);
           altimeterButton = findViewById(R.id.altim);


            preferenceStore = new PreferenceStore(this.getApplicationContext());
            // TextUtils.split returns an empty array for an empty string, so with no stored
            // "locations" value the list starts empty rather than holding one empty entry.
            savedLocations = new ArrayList<String>(Arrays.asList(TextUtils.split(preferenceStore.preferences.getString("locations", ""), "\ufffd=\ufffd")));

           nearByButton=findViewById(R.id.near_by);
            firstButton = findViewById(R.id.b1);
            thirdButton=findViewById(R.id.b3);
            shareButton=findViewById(R.id.share);
            fourthButton=findViewById(R.id.b4);
            fifthButton=findViewById(R.id.b5);
            sixthButton=findViewById(R.id.b6);
            locationTracker = new LocationFetcher(this);
             // The callback is set on both the fetcher and, when present, its listener before
             // requestLocation, so a location that arrives right away already has a receiver.
             locationTracker.callback = this;
            LocationUpdateListener listener = locationTracker.locationListener;
            if (listener != null) {
                listener.callback = this;
            }
            locationTracker.requestLocation();
            addressText = findViewById(R.id.txt_address);
            // Selecting the view lets a single-line marquee scroll a long address.
            addressText.setSelected(true);
            addressText.setText(R.string.waiting_for_gps_signal);
            // One Animation object is shared by all eight views, so they fade in step: with
            // duration 4000 and one REVERSE repeat, each goes from opaque to transparent over 4
            // seconds and back over the next 4, 8 seconds in all.
            Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
            animation.setDuration(4000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(1);
            animation.setRepeatMode(Animation.REVERSE);
            shareButton.startAnimation(animation);
            altimeterButton.startAnimation(animation);
            sixthButton.startAnimation(animation);
            fifthButton.startAnimation(animation);
            fourthButton.startAnimation(animation);
            thirdButton.startAnimation(animation);
            firstButton.startAnimation(animation);
            nearByButton.startAnimation(animation);
            translationButton.setOnClickListener(new HomeMenuModeOneClick(this));

            shareButton.setOnClickListener(new ShareClick(this));
            // The altimeter button is handled inline: it picks screen 2 and goes through the ad
            // path like the other targets.
            altimeterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingScreen = 2;
                    showAdThenOpen();
                }
            });
            sixthButton.setOnClickListener(new SixthButtonClick(this));
            fifthButton.setOnClickListener(new HomeMenuModeThreeClick(this));
            firstButton.setOnClickListener(new FindRouteClick(this));
           nearByButton.setOnClickListener(new HomeMenuModeFiveClick(this));
            thirdButton.setOnClickListener(new SpeechRecognitionClick(this));
            fourthButton.setOnClickListener(new HomeMenuModeSixClick(this));

        }catch(Exception e){ }
    }


    /**
     * Reads pendingScreen, so callers must set it first; for an unmapped value the method shows
     * ExitDialog with a transparent window background and returns without starting anything.
     */
    public void openPendingScreen() {
        Intent intent;

        if (pendingScreen == 1) {
            intent = new Intent(this, Home_Activity_translation.class);
        }
        else if (pendingScreen == 2) {
            intent = new Intent(this, Altimeter.class);
        }else if (pendingScreen == 3) {
            intent = new Intent(this, FamousPlaces.class);
        }
        else if (pendingScreen == 5) {
            intent = new Intent(this, Near_by.class);
        }
        else if (pendingScreen == 6) {
            intent = new Intent(this, Compass.class);
        }
        else {
            Dialog dialog = new ExitDialog(this);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            return;
        }
        startActivity(intent);
    }

    /**
     * When an interstitial is held, a progress dialog is shown and HomeMenuDismissTask is posted
     * on a main-thread Handler with a 1000 ms delay, receiving both the activity and the dialog;
     * with no ad, the pending screen opens at once.
     */
    public void showAdThenOpen() {
        // check if interstitial ad is loaded
        if (this.interstitialAd != null) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Ad loading please Wait ");
            progressDialog.setIcon(R.drawable.icon);
            progressDialog.show();
            // wait for one second before continuing
            Handler handler = new Handler();
            // PLACE THE CODE IN A RUNNABLE TO EXECUTE AFTER THE DESIRED TIME PERIOD
            handler.postDelayed(new HomeMenuDismissTask(this, progressDialog), 1000);
        } else {
            // no ad loaded, open the screen directly
            openPendingScreen();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 carries speech recognizer results; the first entry of EXTRA_RESULTS is
        // used as the search text.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String text = matches.get(0);

                try {
                    // The text is URI-encoded into a geo query, e.g. "city park" becomes
                    // geo:0,0?q=city%20park, and the intent is limited to the Google Maps package;
                    // any exception while starting it is ignored.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(text));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 1000) {
            // Request code 1000 only reacts to cancellation, telling the user that location
            // service was not enabled.
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Location Service not Enabled", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onDestroy() {
        // The GPS updates requested in onCreate stop with this screen.
        if (locationTracker != null && locationTracker.locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationTracker.locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            Dialog dialog = new ExitDialog(this);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }catch (Exception e) {
            finish();
        }
    }
}
