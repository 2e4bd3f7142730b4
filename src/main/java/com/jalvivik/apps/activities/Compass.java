/*
 * Turns a compass image to follow the device's orientation sensor and shows the heading in
 * degrees. The listener is registered in onResume and removed in onPause, so readings arrive only
 * while the screen is in the foreground. Each reading starts a short rotation from the angle saved
 * in currentRotation. onCreate copies the address text from HomeMenue.addressText and slides the
 * image in from above after a short delay. When SplashActivity.connected is true, onCreate also
 * loads a native ad through CompassAdListener and a banner.
 */
package com.jalvivik.apps.activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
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

import com.google.android.gms.ads.AdView;

import app.ui.listeners.CompassAdListener;

import compass.Spin.compass2.R;

import java.util.Objects;

public class Compass extends AppCompatActivity implements SensorEventListener {

    public ImageView compassImage;

    public TemplateView nativeAdTemplate;
    /**
     * Angle in degrees the image was last turned to. Each new rotation starts from here, so the
     * image moves on from its last position instead of jumping back to 0.
     */
    public float currentRotation = 0f;
    /**
     * Result of the last registerListener call; false means no orientation sensor was available.
     */
    public boolean sensorRegistered;
    public TextView addressText;

    public SensorManager sensorManager;
    public TextView headingText;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        if (SplashActivity.connected) {
            nativeAdTemplate = findViewById(R.id.my_template);
            nativeAdTemplate.setVisibility(View.VISIBLE);
            loadNativeAd();
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        addressText = findViewById(R.id.txt_address);
        // Selection is what lets a TextView scroll as a marquee when its layout sets that
        // ellipsize mode.
        addressText.setSelected(true);


        // No try block surrounds this, so HomeMenue.addressText must already exist; a null there
        // ends onCreate with an exception.
        addressText.setText(HomeMenue.addressText.getText());


        // initialize your android device sensor capabilities
        compassImage = findViewById(R.id.compass);
        headingText = findViewById(R.id.tvHeading);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // The Handler posts to the main thread. After 100 ms the image slides from 500 pixels
        // above its place down to it over 4 seconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation animation1 = new TranslateAnimation(0.0f, 0.0f,
                        -500, 0.0f);
                animation1.setDuration(4000);


                compassImage.startAnimation(animation1);


            }
        }, 100);



    }

    @Override
    public void onPause() {
        super.onPause();

        // to stop the listener and save battery
        try {
            // Pairs with the registration in onResume, so the sensor is not read while the
            // activity is paused.
            sensorManager.unregisterListener(this);
        }
        catch (Exception e){

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // registerListener returns false when the device has no such sensor, which triggers the
            // message below.
            sensorRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
            if (!sensorRegistered) {
                headingText.setText("Compas Sensor Not Found");
                Toast.makeText(getApplicationContext(), "   Compas Sensor Not Found ", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){

        }


    }

    public void onSensorChanged(SensorEvent event) {
        try {
            // Azimuth arrives in [0, 360), so heading lies in [-360, 0). For example, 90.4 rounds
            // to 90, heading becomes -270, the text shows 90 and the image turns to 270, against
            // the heading.
            float heading = Math.round(event.values[0]) - 360;
            headingText.setText((heading + 360) + " °");

            // Pivots at the image's center, half its width and half its height, and turns from the
            // previous angle to the new one.
            RotateAnimation r = new RotateAnimation(currentRotation, -heading, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            r.setDuration(210);
            // Fill-after keeps the image at the end angle; without it the view would snap back to
            // its unrotated layout after 210 ms.
            r.setFillAfter(true);
            compassImage.startAnimation(r);


            // Stored so the next reading animates from here; at the example azimuth of 90 this
            // becomes 270.
            currentRotation = -heading;
        } catch (Exception e) {

        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Builds and sends one native ad request for R.string.nativead, with a CompassAdListener bound
     * to this activity receiving the result. Every RemoteException is caught. When both flags
     * below are true, the load runs on a background executor and the method returns early.
     */
    private void loadNativeAd() {
        String adUnitId = getString(R.string.nativead);
        Preconditions.checkNotNull(this, "context cannot be null");
        q adClient = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(adClient);
        j0 adLoaderBuilder = (j0) new l(adClient, this, adUnitId, adapterCreator).d(this, false);
        CompassAdListener adListener = new CompassAdListener(this);
        try {
            adLoaderBuilder.g1(new p70(adListener));
        } catch (RemoteException ex) {
            ie0.h("Failed to add google native ad listener", ex);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), w3.a);
        } catch (RemoteException ex) {
            ie0.e("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new y2(new z2()), w3.a);
        }
        g2 req = new g2();


        req.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        h2 request = new h2(req);
        yt.c(adLoader.b);
        if ((Boolean) jv.c_4.e()) {
            if ((Boolean) t.d.c.a(yt.I7)) {
                // load the ad on a background executor
                wd0.b.execute(new h0(adLoader, request));
                return;
            }
        }
        try {
            adLoader.c_4.i3(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException ex) {
            ie0.e("Failed to load ad.", ex);
        }
    }

}
