package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.custom;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's analytics trackers, one for each TrackerName, each made on its first request.
 * initialize must run before getInstance.
 */
public class Analytics {

    public enum TrackerName {
        APP
    }

    private static Analytics instance;

    private final Map<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
    }

    public static synchronized Analytics getInstance() {
        return instance;
    }

    public synchronized Tracker getTracker(TrackerName name) {
        if (!trackers.containsKey(name)) {
            trackers.put(name, new Tracker());
        }
        return trackers.get(name);
    }
}
