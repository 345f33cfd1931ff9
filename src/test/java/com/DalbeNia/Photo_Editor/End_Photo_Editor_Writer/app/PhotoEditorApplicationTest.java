/*
 * Robolectric tests for PhotoEditorApplication's memory classification, which comes from the
 * ActivityManager memory class, and for its event tracking. The AnalyticsService shadow replaces
 * Tracker.send, so hits are recorded in memory, together with the tracker that sent them, instead
 * of leaving the device.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.app;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorApplicationTest {

    /** The analytics service's part: it keeps each hit that a tracker sends, with that tracker. */
    @Implements(Tracker.class)
    public static class AnalyticsService {
        /**
         * Static, so every hit sent while the shadow is active collects here.
         */
        static final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
        static Tracker sentBy;

        /**
         * The real Tracker behind this shadow, recorded so the test can compare it with the
         * application's own tracker.
         */
        @RealObject
        Tracker tracker;

        @Implementation
        protected void send(Map<String, String> hit) {
            hits.add(hit);
            sentBy = tracker;
        }
    }

    private static PhotoEditorApplication startWithMemoryClass(int megabytes) {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        // Sets the memory class first, then reruns onCreate on the same application, so it
        // classifies memory again and sets its instance again.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(megabytes);
        app.onCreate();
        return app;
    }

    @Test
    public void startSetsTheInstanceAndClassesMemory() {
        // 32 MB counts as low and 63 MB as medium, while 64 MB is already large, so the large
        // class starts at 64.
        PhotoEditorApplication app = startWithMemoryClass(32);
        assertSame(app, PhotoEditorApplication.getInstance());
        assertTrue(PhotoEditorApplication.isLowMemory());
        assertFalse(PhotoEditorApplication.mediumMemory);
        assertFalse(PhotoEditorApplication.isLargeMemory());

        startWithMemoryClass(63);
        assertFalse(PhotoEditorApplication.isLowMemory());
        assertTrue(PhotoEditorApplication.mediumMemory);
        assertFalse(PhotoEditorApplication.isLargeMemory());

        startWithMemoryClass(64);
        assertFalse(PhotoEditorApplication.isLowMemory());
        assertTrue(PhotoEditorApplication.isLargeMemory());
    }

    @Test
    @Config(shadows = AnalyticsService.class)
    public void trackEventSendsOneEventThroughTheAppTracker() {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        app.trackEvent("photo", "saved", "camera");
        assertEquals(1, AnalyticsService.hits.size());
        assertSame(app.getTracker(), AnalyticsService.sentBy);
        Map<String, String> hit = AnalyticsService.hits.get(0);
        // The keys follow the Measurement Protocol: &t is the hit type, &ec the category, &ea the
        // action and &el the label, in trackEvent's argument order.
        assertEquals("event", hit.get("&t"));
        assertEquals("photo", hit.get("&ec"));
        assertEquals("saved", hit.get("&ea"));
        assertEquals("camera", hit.get("&el"));
    }
}
