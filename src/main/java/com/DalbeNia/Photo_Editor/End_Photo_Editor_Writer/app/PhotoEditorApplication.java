/*
 * Keeps process-wide app state. onCreate stores the single instance and the application context,
 * sorts the device into memory tiers from its per-app memory class, and sets up Analytics so that
 * getTracker and trackEvent can send events. Other code reads the mode and color values through
 * getInstance, which returns null until onCreate has run.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.custom.Analytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PhotoEditorApplication extends Application {

    public static final String TAG = "PhotoEditorApplication";

    static Context appContext;

    private int mode = 0;

    private int color = Color.RED;

    int memoryClass;

    private static PhotoEditorApplication instance;


    public static synchronized PhotoEditorApplication getInstance() {
        return instance;
    }


    /**
     * onCreate sets these; it only ever sets mediumMemory to true, and only for memory classes
     * strictly between 32 and 64.
     */
    static boolean lowMemory,mediumMemory,largeMemory;

    public static boolean isLargeMemory() {
        return largeMemory;
    }

    public static boolean isLowMemory() {
        return lowMemory;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Relies on Analytics.initialize having run in onCreate, because getTracker reads the shared
     * Analytics instance.
     */
    public void trackEvent(String category, String action, String label) {
        Tracker t = getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getColor() {
        return color;
    }

    public int getMode() {
        return mode;
    }

    synchronized public Tracker getTracker() {
        return Analytics.getInstance().getTracker(Analytics.TrackerName.APP);
    }

    @Override
    public void onCreate() {

        super.onCreate();


        instance = this;

        super.onCreate();

        PhotoEditorApplication.appContext = getApplicationContext();

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);

         memoryClass = activityManager.getMemoryClass();

        // Classify the device by its per-app memory limit (in MB)
        lowMemory = memoryClass <= 32;

        // For example, a memory class of 48 gives low false, medium true and large false, while 64
        // sets only large.
        if(activityManager.getMemoryClass() > 32 && activityManager.getMemoryClass() < 64) {
            mediumMemory = true;
        }

        largeMemory = activityManager.getMemoryClass() >= 64;

        Analytics.initialize(this);

        Analytics.getInstance().getTracker(Analytics.TrackerName.APP);

    }

}
