/*
 * Translator home screen. onCreate shows a full-screen layout and wires four buttons, each
 * starting its own activity for image-to-text, voice, menu or text translation. Only when
 * SplashActivity.connected is true does it reveal the native ad template and load a native ad and
 * a banner. loadNativeAd builds a loader for the ad unit in R.string.nativead whose listener hands
 * each loaded ad to nativeAdView, so that view must be assigned before the method runs.
 */
package com.jalvivik.apps.Translator;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalvivik.apps.activities.SplashActivity;
import com.jalvivik.apps.activities.TemplateView;

import compass.Spin.compass2.R;

import java.util.Objects;

public class Home_Activity_translation  extends AppCompatActivity {

    public LinearLayout textButton;

    public LinearLayout voiceButton;

    public LinearLayout imageButton;

    public ImageView menuButton;

    /**
     * Assigned only when connected and stays null otherwise, so loadNativeAd must only be called
     * from the connected branch.
     */
    public TemplateView nativeAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature throws if called after content is set; here the catch would
            // swallow that and the rest of setup would be skipped.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_home_);

            this.imageButton = findViewById(R.id.image);
            this.menuButton = findViewById(R.id.menue);
            this.voiceButton = findViewById(R.id.voice);
            RelativeLayout layout = findViewById(R.id.name_add_help);
            this.textButton = findViewById(R.id.text);
            setupClickListeners();
            // When offline, neither ad view is loaded and the template keeps whatever visibility
            // the layout gives it.
            if (SplashActivity.connected) {
                nativeAdView = findViewById(R.id.my_template);
                nativeAdView.setVisibility(View.VISIBLE);
                loadNativeAd();

                AdView mAdView = this.findViewById(R.id.adView);
                mAdView.loadAd(new AdRequest(new AdRequest.Builder()));
            }

        } catch (Exception error) {

        }
    }

    public void loadNativeAd() {

        String adUnitId = getString(R.string.nativead);
        Preconditions.checkNotNull(this, "context cannot be null");
        q clientFactory = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(clientFactory);
        j0 loaderBuilder = (j0) new l(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Runs for each ad the loader delivers; nativeAdView was set in onCreate before
                // this method was called.
                nativeAdView.setNativeAd(nativeAd);
            }
        };
        // A failure to register the listener is only logged, and the method carries on building
        // the loader.
        try {
            loaderBuilder.g1(new p70(nativeAdListener));
        } catch (RemoteException error) {
            ie0.h("Failed to add google native ad listener", error);
        }
        AdLoader adLoader;
        try {
            // If building throws RemoteException, the catch builds a fallback AdLoader so the code
            // below still has a loader to call.
            adLoader = new AdLoader(this, loaderBuilder.a(), w3.a);
        } catch (RemoteException error) {
            ie0.e("Failed to build AdLoader.", error);
            // Fall back to an empty loader
            z2 emptyLoader = new z2();
            adLoader = new AdLoader(this, new y2(emptyLoader), w3.a);
        }
        g2 requestBuilder = new g2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        h2 adRequest = new h2(requestBuilder);
        yt.c(adLoader.b);
        // When both checked flags are true, the load is handed to wd0.b.execute and the method
        // returns; otherwise the load runs directly on this thread.
        if ((Boolean) jv.c_4.e()) {
            if ((Boolean) t.d.c.a(yt.I7)) {
                wd0.b.execute(new h0(adLoader, adRequest));
                return;
            }
        }
        try {
            // A RemoteException here is logged and no ad is requested.
            adLoader.c_4.i3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException error) {
            ie0.e("Failed to load ad.", error);
        }
    }

    /**
     * Each click starts a new instance of the target activity on top of this one; the application
     * context only names the target class for the Intent.
     */
    public void setupClickListeners() {

        // If a button view is missing, the resulting NullPointerException stops wiring at that
        // point, so later buttons (image, voice, menu, text in that order) get no listener.
        try {

            this.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Home_Activity_translation.this.startActivity(new Intent(Home_Activity_translation.this.getApplicationContext(), ImgeToText.class));
                }
            });
            this.voiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Home_Activity_translation.this.startActivity(new Intent(Home_Activity_translation.this.getApplicationContext(), Voice.class));
                }
            });
            this.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Home_Activity_translation.this.getApplicationContext(), Menue.class);
                    Home_Activity_translation.this.startActivity(intent);
                }
            });
            this.textButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Home_Activity_translation.this.startActivity(new Intent(Home_Activity_translation.this.getApplicationContext(), Translation.class));
                }
            });


        } catch (Exception error) {


        }

    }

}
