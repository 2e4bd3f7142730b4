/*
 * Displays the shared last fix from HomeMenue.lastLocation as formatted altitude, latitude and
 * longitude. It fills the address line by reverse geocoding on a separate thread, which hands its
 * result back to the main thread. When SplashActivity.connected is true, onCreate also reveals the
 * native ad template, starts loadNativeAd and loads the banner; the template must be found first
 * because the ad listener writes into it. With no fix, the address line shows a message instead
 * and a short toast appears.
 */
package com.jalvivik.apps.activities;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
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

import app.location.model.LocationData;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import compass.Spin.compass2.R;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the last fix held by HomeMenue.lastLocation: altitude, latitude and longitude, plus a
 * reverse-geocoded address line.
 */
public class Altimeter extends AppCompatActivity {

    /**
     * Only set when SplashActivity.connected is true; otherwise it stays null and no native ad is
     * requested.
     */
    public TemplateView nativeAdTemplate;
    public TextView latitudeText, longitudeText;
    public TextView addressText;
    public TextView altitudeText;

    /**
     * Builds a loader for the ad unit id in R.string.nativead, attaches a listener that passes
     * each loaded native ad to nativeAdTemplate, then sends one request. Each RemoteException
     * along the way is caught, so a failure here never ends onCreate.
     */
    public void loadNativeAd(){
        String adUnitId = getString(R.string.nativead);
        Preconditions.checkNotNull(this, "context cannot be null");
        q adClient = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(adClient);
        j0 adLoaderBuilder = (j0) new l(adClient, this, adUnitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener adListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                nativeAdTemplate.setNativeAd(nativeAd);
            }

        };
        try {
            adLoaderBuilder.g1(new p70(adListener));
        } catch (RemoteException ex) {
            ie0.h("Failed to add google native ad listener", ex);
        }

        AdLoader adLoader;
        // If building throws, a loader is still constructed, so the request steps below always
        // have a non-null adLoader to call.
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
        // Both flags must be true to hand the load to the background executor. The early return
        // keeps the synchronous load below from sending the same request a second time.
        if ((Boolean) jv.c_4.e()) {
            if ((Boolean) t.d.c.a(yt.I7)) {
                // load the ad on a background executor
                wd0.b.execute(new h0(adLoader, request));
                return;
            }
        }
        // Otherwise the request is sent from the calling thread, which is the main thread during
        // onCreate.
        try {
            adLoader.c_4.i3(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException ex) {
            ie0.e("Failed to load ad.", ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception anywhere in this block skips the remaining setup steps but leaves the
        // activity running.
        try {
            setContentView(R.layout.activity_altimeter);

            if (SplashActivity.connected) {
                nativeAdTemplate = findViewById(R.id.my_template);
                nativeAdTemplate.setVisibility(View.VISIBLE);
                loadNativeAd();
                AdView adView = findViewById(R.id.adView);
                adView.loadAd(new AdRequest(new AdRequest.Builder()));
            }
            latitudeText = findViewById(R.id.lat);
            longitudeText = findViewById(R.id.lon);
            addressText = findViewById(R.id.ad_tv);
            altitudeText = findViewById(R.id.alti);

            // Null when no fix has been stored yet, which leads to the message branch below.
            if (HomeMenue.lastLocation != null) {


                // Geocoding may wait on the network, so it runs off the main thread.
                final LocationData fix = HomeMenue.lastLocation;
                new Thread(() -> showAddress(fix.latitude, fix.longitude)).start();
                // Formatting uses the default locale, so the decimal separator can be a comma; an
                // altitude of 12.3 shows as "12.3000 M".
                altitudeText.setText(String.format("%.4f M", HomeMenue.lastLocation.altitude));

                // Six decimals, so 12.3456789 shows as "12.345679 ", with a trailing space.
                latitudeText.setText(String.format("%.6f ", HomeMenue.lastLocation.latitude));
                longitudeText.setText(String.format("%.6f ", HomeMenue.lastLocation.longitude));


            } else {
                addressText.setText("Location Service not Enabled." + "Please Enable your Gps Location or internet  ");
                Toast.makeText(this, "Check Gps Location or Internet service", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){

        }


    }


    /**
     * Called from the worker thread started in onCreate rather than the main thread, since
     * getFromLocation can block on a network lookup.
     */
    public void showAddress(double lat, double lon)
    {


        try
        {
            String countryName;
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Asks for at most one result. An empty list makes get(0) throw, and the catch then
            // leaves addressText unchanged. The line is shown from the main thread.
            List<Address> addresses = geocoder.getFromLocation(lat,lon, 1);

            countryName = addresses.get(0).getLocality();
            countryName = addresses.get(0).getCountryName();
            countryName = addresses.get(0).getAddressLine(0);
            // A separate final copy is needed because the lambda below can capture only
            // effectively final locals, and countryName is reassigned.
            final String addressLine = countryName;
            runOnUiThread(() -> addressText.setText(addressLine));



        }
        catch(Exception ex)
        {

        }
    }

}
