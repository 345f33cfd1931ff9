package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.helpers.AltPackageNameBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivitysTest {

    @After
    public void resetAdConfig() {
        AdConfig.enabled = true;
        AdConfig.adNetwork = "admob";
    }

    private SplashActivitys start() {
        ActivityController<SplashActivitys> controller = Robolectric.buildActivity(SplashActivitys.class);
        PackageCheck.runAs(new AltPackageNameBuilder().getPackageName());
        return controller.setup().get();
    }

    private static void assertForwarded(SplashActivitys splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test(expected = NullPointerException.class)
    public void packageCheckEndsTheAppUnderTheManifestPackage() {
        Robolectric.buildActivity(SplashActivitys.class).setup();
    }

    @Test
    public void onlineForwardsThroughTheInterstitialListener() {
        assertForwarded(start());
    }

    @Test
    public void adsOffForwardAtOnce() {
        AdConfig.enabled = false;
        assertForwarded(start());
    }

    @Test
    public void anotherAdNetworkForwardsAtOnce() {
        AdConfig.adNetwork = "other";
        assertForwarded(start());
    }

    @Test
    public void offlineForwardsAfterTheWaitAndIgnoresBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivitys splash = start();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertForwarded(splash);
    }
}
