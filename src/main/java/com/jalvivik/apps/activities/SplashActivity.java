/*
 * Runs the launch screen: it checks connectivity, shows ads when online, makes sure GPS is on and
 * finally reveals a start control. onCreate records in the static connected flag whether mobile or
 * Wi-Fi data is up, and only in that case requests an app-open ad and a native ad into the
 * template view. Each onResume calls checkGpsAndStart, which either blocks with a GPS dialog or
 * runs SplashPermissionTask after a five-second delay. When a permission result with code 123
 * arrives, showStartButton swaps the progress bar for the start layout, whose click goes to
 * SplashContinueClick.
 */
package com.jalvivik.apps.activities;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashContinueClick;
import app.ui.listeners.SplashExitDialogListener;
import app.ui.listeners.LocationSettingsListener;
import app.ui.listeners.SplashPermissionTask;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;

import compass.Spin.compass2.R;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    public RelativeLayout startLayout;
    /**
     * Its length, three, sets how many entries of permissionList onRequestPermissionsResult reads,
     * so the two lists are indexed in step.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Filled from the permissions string-array resource each time GPS is found enabled, and null
     * before that.
     */
    public static List<String> permissionList;
    public ProgressBar progressBar;
    /**
     * Static, so it stays readable after this activity is gone; each onCreate overwrites it.
     */
    public static boolean connected;
    public TemplateView template;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // Mobile data is checked first, and Wi-Fi only when mobile is absent or not connected;
            // any other network type leaves connected false.
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                connected = true;
            else {
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                connected = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;
            }

            if (connected) {
                Application application = getApplication();
                // Without MyApplication there is no app-open ad manager, so only the native ad is
                // shown.
                if(application instanceof MyApplication){
                    MyApplication myApplication = (MyApplication) application;
                    myApplication.appOpenAdManager.showAdWithCallback(this,new MyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Nothing to do once the app-open ad is done.
                        }
                    });
                }

                // template must be looked up before loadNativeAd, because the load callback writes
                // the ad straight into it.
                template = findViewById(R.id.my_template);
                template.setVisibility(View.VISIBLE);

                loadNativeAd();
            }


            startLayout = findViewById(R.id.start);
            progressBar = findViewById(R.id.pb);
            startLayout.setOnClickListener(new SplashContinueClick(this));


            Animation fromBottom = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom_delay);

            View tv = findViewById(R.id.tv);
            tv.startAnimation(fromBottom);


        }
        catch (Exception ex){

        }



    }

    /**
     * Called on every resume, so coming back from the location settings screen runs the check
     * again. When GPS is off, the dialog cannot be dismissed with back or an outside tap, which
     * leaves only Yes, handled by LocationSettingsListener, or No, handled by
     * SplashExitDialogListener.
     */
    public void checkGpsAndStart() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        final boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gpsEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            builder.setMessage("Your GPS seems to be disabled, please enable it!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new LocationSettingsListener(SplashActivity.this))
                    .setNegativeButton("No", new SplashExitDialogListener(SplashActivity.this));
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            try {


                // A Handler built without arguments uses the current thread's looper, here the
                // main thread, so SplashPermissionTask runs there 5000 ms later. Each resume with
                // GPS on posts one more such task.
                final Handler handler = new Handler();
                permissionList = Arrays.asList(getResources().getStringArray(R.array.permissions));
                final Runnable myRunnable = new SplashPermissionTask(this);
                handler.postDelayed(myRunnable, 5000);

            } catch (Exception ex) {

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // Only request code 123 is handled; any other code stops after the superclass call.
        if (code == 123) {
            try {
                // If permissionList is null or has fewer than three entries, the lookup throws and
                // the catch still calls showStartButton, so the button appears on every result
                // with this code.
                for (int i = 0; i < SplashActivity.permissions.length; i++) {
                    boolean permission = checkCallingOrSelfPermission(permissionList.get(i)) == PackageManager.PERMISSION_GRANTED;
                    if (permission) {


                    }


                }
                showStartButton();
            } catch (Exception err) {
                showStartButton();
            }


        }
    }

    /**
     * Relies on startLayout and progressBar having been set in onCreate. The layout slides in with
     * enter_from_bottom as it becomes visible, while the progress bar is hidden but keeps its
     * space, since INVISIBLE is not GONE.
     */
    public void showStartButton() {
        Animation fromBottom = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom);
        startLayout.startAnimation(fromBottom);
        progressBar.setVisibility(View.INVISIBLE);
        startLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkGpsAndStart();
    }
    public void loadNativeAd() {
        // The ad unit id comes from the native_splash string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_splash));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        template.setNativeAd(nativeAd);

                    }
                });

        AdLoader adLoader =
                builder.build();

        // The request configuration is global to the Mobile Ads SDK and marks the listed device as
        // a test device; because it is set before this load, it also applies to later ad requests
        // in the process.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
