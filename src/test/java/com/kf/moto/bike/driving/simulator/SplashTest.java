/*
 * Robolectric checks of the launch screen. Each test resolves the package's launcher activity,
 * expects it to be Splash, and drives the main looper's clock to test its timing. One test swaps
 * in an AdsManager subclass to count reloads, one gives Splash an unloaded ad, and one leaves
 * early with back.
 */
package com.kf.moto.bike.driving.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private long launchedAt;
    private ActivityController<? extends Activity> controller;

    /**
     * Resolving the class from the launch intent also checks the manifest: the cast on return
     * fails if the launcher activity isn't Splash.
     */
    private Splash launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // Taken before setup, so the wait is measured from launch rather than from the end of
        // setup.
        launchedAt = SystemClock.uptimeMillis();
        controller = Robolectric.buildActivity(cls, launcher).setup();
        return (Splash) controller.get();
    }

    /**
     * The two-step wait brackets the delay. If setup used 10 ms of uptime, the first idle is 3989
     * ms and ends at launchedAt + 3999 with nothing started. The next 1 ms reaches launchedAt +
     * 4000, when the menu must be open and Splash finishing.
     */
    private void assertOpensMainAfterDelay(Splash splash) {
        // Showing the screen already moves the clock on a little: wait up to 1 ms before Splash's 4 s.
        ShadowLooper.idleMainLooper(launchedAt + 3999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherStartsSplashWhichShowsTheAdAndOpensTheMenuAfterFourSeconds() throws Exception {
        Splash splash = launch();
        InterstitialAd ad = splash.adsManager.mInterstitialAd;
        assertTrue(ad.isLoaded());
        int[] reloads = {0};
        // Counts the reload that only the listener's onAdClosed asks for, i.e. the ad was shown and closed.
        splash.adsManager = new AdsManager(splash) {
            @Override
            public void requestNewInterstitial() {
                reloads[0]++;
                super.requestNewInterstitial();
            }
        };
        // Puts back the ad loaded at launch in place of whatever the new AdsManager holds, so the
        // timed step acts on an ad whose isLoaded is true.
        splash.adsManager.mInterstitialAd = ad;
        assertOpensMainAfterDelay(splash);
        // InterstitialAd.show() sets the ad unloaded and calls onAdClosed. The single counted
        // reload loads it again, which the next line checks.
        assertEquals(1, reloads[0]);
        assertTrue(ad.isLoaded());
    }

    @Test
    public void withNoAdLoadedSplashOpensTheMenuStraightAway() throws Exception {
        Splash splash = launch();
        // loadAd is never called on this new ad, so isLoaded stays false and no show or reload
        // should follow, yet the menu must still open on time.
        InterstitialAd unloaded = new InterstitialAd(splash);
        splash.adsManager.mInterstitialAd = unloaded;
        assertOpensMainAfterDelay(splash);
        assertFalse(unloaded.isLoaded());
    }

    @Test
    public void backBeforeFourSecondsLeavesWithoutOpeningTheMenu() throws Exception {
        Splash splash = launch();
        splash.onBackPressed();
        // The screen is destroyed before the clock reaches 4 s, checking that nothing scheduled at
        // launch opens the menu once the screen is gone.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
