/*
 * Robolectric tests of the app's ads. The first test covers a home button that, with an
 * interstitial loaded, shows a progress dialog and then opens Compass. The second covers
 * AppOpenAdManager's rules on loading, showing one ad at a time and rejecting stale ads. The third
 * shows the app-open ad when the process returns to the foreground. setUp marks the app as
 * connected and takes the MyApplication and its manager, which the tests share. Tests call idle so
 * that asynchronous loads and dismissals finish before they assert.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.idle;
import static compass.Spin.compass2.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalvivik.apps.activities.Compass;
import com.jalvivik.apps.activities.FindRoute;
import com.jalvivik.apps.activities.HomeMenue;
import com.jalvivik.apps.activities.MyApplication;
import com.jalvivik.apps.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    public MyApplication app;
    public MyApplication.AppOpenAdManager manager;
    /**
     * Each listener lambda adds one, so told counts completions within a test; JUnit builds a new
     * instance per test, so it starts at 0 each time.
     */
    public int told;

    @Before
    public void setUp() {
        // connected is static, so it must be set before any activity reads it; HomeMenueTest sets
        // it to false for its own runs.
        SplashActivity.connected = true;
        app = (MyApplication) TestSupport.app();
        manager = app.appOpenAdManager;
    }

    @Test
    public void homeButtonWithALoadedInterstitialEndsOnItsScreen() {
        TestSupport.location(true);
        HomeMenue home = Robolectric.buildActivity(HomeMenue.class).setup().get();
        idle(0);
        // After idle, both native slots hold an ad, which TemplateView.setNativeAd stores.
        assertNotNull(home.topTemplate.nativeAd);
        assertNotNull(home.bottomTemplate.nativeAd);
        InterstitialAd first = home.interstitialAd;
        assertNotNull(first);

        // With an interstitial loaded, b4 first shows a wait dialog instead of opening Compass at
        // once.
        home.findViewById(R.id.b4).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // While the dialog shows, no activity has been started yet.
        assertNull(shadowOf(home).getNextStartedActivity());
        // After 1000 ms of idle, the dialog is dismissed, the ad has run and Compass has started.
        idle(1000);
        assertFalse(progress.isShowing());
        started(home, Compass.class);
        // A new interstitial replaced the one that was shown, so the next click finds one ready.
        assertNotSame(first, home.interstitialAd);
    }

    @Test
    public void appOpenAdIsShownOnceFreshAndOneAtATime() {
        Activity activity = Robolectric.buildActivity(FindRoute.class).setup().get();
        // The manager is reset to have no ad and no load running, because the app may already have
        // loaded one at startup.
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        // No ad yet: the listener is told at once and a load starts.
        manager.showAdIfAvailable(activity, () -> told++);
        assertEquals(1, told);
        assertTrue(manager.isLoadingAd);
        idle(0);
        // Once the load finishes, the manager has an ad available.
        assertTrue(manager.isAdAvailable());

        // With an ad available, this call shows it, so the listener is not told yet and told stays
        // 1.
        manager.showAdIfAvailable(activity, () -> told++);
        assertTrue(manager.isShowingAd);
        // A call made while an ad is showing is ignored: the listener is not told and told still
        // reads 1.
        manager.showAdIfAvailable(activity, () -> told++);
        assertEquals(1, told);
        idle(0);
        // Dismissed: the listener is told once and the next ad is loaded.
        assertEquals(2, told);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isAdAvailable());

        // An ad loaded more than four hours ago is not shown.
        manager.loadTime -= 4 * 3600000L + 1;
        // loadTime moved back by 4 h plus 1 ms (14,400,001 ms) makes the ad stale, so the listener
        // is told at once (told becomes 3), nothing is shown and a fresh load starts.
        manager.showAdIfAvailable(activity, () -> told++);
        assertEquals(3, told);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoadingAd);
    }

    @Test
    public void processStartShowsTheAppOpenAdOverTheCurrentActivity() {
        // An ad is loaded ahead of time so one is ready when the process comes back to the
        // foreground.
        manager.loadAd(app);
        idle(0);
        AppOpenAd ad = manager.appOpenAd;
        Activity activity = Robolectric.buildActivity(FindRoute.class).setup().get();
        // The application tracks the resumed activity, and the ad is shown over it.
        assertSame(activity, app.currentActivity);

        // The user leaves the app and comes back to it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // ON_START following ON_STOP is the return to the foreground that makes the manager show
        // the ad.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(manager.isShowingAd);
        idle(0);
        assertFalse(manager.isShowingAd);
        // After the ad is dismissed, the manager has loaded a different ad to replace it.
        assertNotSame(ad, manager.appOpenAd);
        // The process lifecycle outlives the test: leave it as a process that has not started.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
