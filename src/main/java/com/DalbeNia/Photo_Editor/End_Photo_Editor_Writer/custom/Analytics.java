/*
 * Keeps one process-wide Analytics object, built from the context passed to the first initialize
 * call; later initialize calls are ignored, and getInstance returns null until the first one.
 * getTracker creates trackers lazily and caches one per TrackerName.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.custom;

import android.content.Context;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's analytics trackers, one for each TrackerName, each made on its first request
 * for the property R.string.ga_trackingId. initialize must run before getInstance.
 */
public class Analytics {

    public enum TrackerName {
        APP
    }

    private static Analytics instance;

    private final Map<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    private final Context context;

    private Analytics(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
    }

    public static synchronized Analytics getInstance() {
        return instance;
    }

    public synchronized Tracker getTracker(TrackerName name) {
        if (!trackers.containsKey(name)) {
            // Every name gets a tracker for the same tracking id. The method is synchronized, so
            // two threads can't each create a tracker for one name.
            trackers.put(name, GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_trackingId)));
        }
        return trackers.get(name);
    }
}
