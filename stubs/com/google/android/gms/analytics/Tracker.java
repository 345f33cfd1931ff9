package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service's tracker (no analytics service here): a(hit) logs the hit
 * it is sent.
 */
public class Tracker {

    public void a(Map<String, String> hit) {
        Log.i("Tracker", "hit " + hit);
    }
}
