/*
 * Sets up the application: registers itself for activity lifecycle callbacks, starts the Mobile
 * Ads SDK, and observes the process lifecycle so that each move to the foreground tries to show an
 * app open ad over the activity last recorded in onActivityStarted. AppOpenAdManager holds at most
 * one loaded ad, treats it as usable for four hours, and uses isLoadingAd and isShowingAd to avoid
 * overlapping loads and shows. After an ad is shown or fails to show, the cached ad is dropped and
 * a new load starts, so the next foreground event can use it.
 */
package com.jalvivik.apps.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.b_2;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.d4;
import com.google.android.gms.ads.internal.client.h;
import com.google.android.gms.ads.internal.client.h2;
import com.google.android.gms.ads.internal.client.n0;
import com.google.android.gms.ads.internal.client.q;
import com.google.android.gms.ads.internal.client.s;
import com.google.android.gms.ads.internal.client.t;
import com.google.android.gms.ads.internal.client.w3;
import com.google.android.gms.ads.internal.client.x3;
import com.google.android.gms.ads.k;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.yt;

import app.ui.listeners.NoOpAppListener;

import compass.Spin.compass2.R;

import java.util.Date;
import java.util.Objects;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    /**
     * Updated by onActivityStarted and read on each process start; it is null until the first
     * activity starts.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the ad setup so that activity starts are tracked from the first
        // activity onward.
        registerActivityLifecycleCallbacks(this);

        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.getVersionString());

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The manager is created after the observer is added, so it holds no ad yet; the first
        // foreground event finds none and starts the first load.
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appOpenAdManager.showAdOnForeground(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While isShowingAd is true, newly started activities are not recorded, so currentActivity
        // stays the one the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }


    public class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        public long loadTime = 0;

        /**
         * Returns at once when a load is running or a fresh ad is cached, so repeated calls start
         * at most one load; every path that starts no load, or whose load ends, clears isLoadingAd
         * again.
         */
        public final void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest(new AdRequest.Builder());
            String adUnitId = getString(R.string.appopen);
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Time of load in epoch milliseconds, used by isAdAvailable to expire
                            // the ad.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");

                        }
                    };
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            // Preconditions.checkMainThread throws when called off the main thread, so this method
            // must run on the UI thread.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            yt.c(context);
            // When both flags are true, the load is handed to the wd0.b executor and the method
            // returns; the callback then clears isLoadingAd.
            if ((Boolean) jv.d.e()) {
                if ((Boolean) t.d.c.a(yt.I7)) {
                    wd0.b.execute(new b_2(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback));
                    return;
                }
            }
            h2 requestParcel = request.a;
            r40 adapterCreator = new r40();
            w3 requestConverter = w3.a;
            try {
                x3 adSize = x3.b();
                q clientFactory = s.f.b;
                Objects.requireNonNull(clientFactory);
                n0 adManager = (n0) new h(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
                d4 orientation = new d4(AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT);
                if (adManager != null) {
                    adManager.j1(orientation);
                    adManager.o2(new ho(loadCallback, adUnitId));
                    adManager.s3(requestConverter.a(context, requestParcel));
                } else {
                    // No load starts, so no callback will clear the flag.
                    isLoadingAd = false;
                }
            } catch (RemoteException ex) {
                ie0.i("#007 Could not call remote method.", ex);
                isLoadingAd = false;
            }
        }

        /**
         * A cached ad counts only if it is under four hours old; the initial loadTime of 0 never
         * matters because appOpenAd is null until a load succeeds.
         */
        public final boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * Strict comparison against hours times 3600000 ms: with 4 hours the limit is 14,400,000
         * ms, so an ad loaded 14,399,999 ms ago is still valid and one loaded exactly 14,400,000
         * ms ago is not.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }


        public void showAdWithCallback(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            showAdIfAvailable(activity, onShowAdCompleteListener);
        }

        public void showAdOnForeground(Activity activity) {
            showAdIfAvailable(activity, new NoOpAppListener(this));
        }

        /**
         * While an ad is showing, the call returns without notifying the listener; when no valid
         * ad is cached, the listener is notified at once and a load starts for next time.
         */
        public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            // Both the a and b overrides drop the cached ad, clear isShowingAd, notify the
            // listener and start a new load, so the manager is never left holding an ad that was
            // already used; c only logs.
            appOpenAd.a(new k() {
                @Override
                public void a() {
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void b(AdError adError) {
                    // Called when fullscreen content failed to show.
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
                            + adError.b);

                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void c() {

                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // Set before show so that a foreground event arriving while the ad is up returns early
            // instead of showing it twice.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

}
