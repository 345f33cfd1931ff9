/*
 * Robolectric tests for SplashActivitys, the screen that forwards to SplashActivity. It forwards
 * at once when ads are off or another network is configured, after the interstitial's listener
 * fires when online, and after a wait when offline. The AdNetwork shadow captures the listener so
 * a test can fire it by hand. resetAdConfig restores the static AdConfig fields after each test,
 * because they outlive it.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.helpers.AltPackageNameBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivitysTest {

    /**
     * The ad network's part, which the interstitial can't reach here: it keeps the listener,
     * holds back the load, and closes the ad at once when it is shown.
     */
    @Implements(InterstitialAd.class)
    public static class AdNetwork {
        /**
         * Static, so the test can reach the listener the activity registered; it holds the last
         * one set.
         */
        static AdListener listener;

        /**
         * No load happens here, so the test fires onAdLoaded itself.
         */
        @Implementation
        protected void loadAd(AdRequest request) {
        }

        @Implementation
        protected void setAdListener(AdListener adListener) {
            listener = adListener;
        }

        @Implementation
        protected void show() {
            listener.onAdClosed();
        }
    }

    @After
    public void resetAdConfig() {
        AdConfig.enabled = true;
        AdConfig.adNetwork = "admob";
    }

    private SplashActivitys start() {
        ActivityController<SplashActivitys> controller = Robolectric.buildActivity(SplashActivitys.class);
        // Runs under the alternative builder's package name, which this activity's package check
        // expects.
        PackageCheck.runAs(new AltPackageNameBuilder().getPackageName());
        return controller.setup().get();
    }

    private static void assertForwarded(SplashActivitys splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Forwarding also finishes the splash, so it doesn't stay on the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test(expected = NullPointerException.class)
    public void packageCheckEndsTheAppUnderTheManifestPackage() {
        Robolectric.buildActivity(SplashActivitys.class).setup();
    }

    @Test
    @Config(shadows = AdNetwork.class)
    public void onlineForwardsThroughTheInterstitialListener() {
        SplashActivitys splash = start();
        // Online, nothing starts until the ad loads.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Fires onAdLoaded by hand. The shadow's show closes the ad at once, after which the
        // forward is expected.
        AdNetwork.listener.onAdLoaded();
        assertForwarded(splash);
    }

    @Test
    public void adsOffForwardAtOnce() {
        AdConfig.enabled = false;
        assertForwarded(start());
    }

    @Test
    public void anotherAdNetworkForwardsAtOnce() {
        // Any network other than the default "admob" forwards at once.
        AdConfig.adNetwork = "other";
        assertForwarded(start());
    }

    @Test
    public void offlineForwardsAfterTheWaitAndIgnoresBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivitys splash = start();
        // Back during the wait is ignored: the splash neither finishes nor forwards.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Polls up to 50 times at 100 ms each, five seconds of real time, for the delayed forward;
        // the assertion below fails if it never comes.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertForwarded(splash);
    }
}
