package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.app;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorApplicationTest {

    private static PhotoEditorApplication startWithMemoryClass(int megabytes) {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(megabytes);
        app.onCreate();
        return app;
    }

    @Test
    public void startSetsTheInstanceAndClassesMemory() {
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
    public void trackEventSendsOneEventThroughTheAppTracker() {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        app.trackEvent("photo", "saved", "camera");
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
        String hit = ShadowLog.getLogsForTag("Tracker").get(0).msg;
        assertTrue(hit.contains("category=photo") && hit.contains("action=saved") && hit.contains("label=camera"));
    }
}
