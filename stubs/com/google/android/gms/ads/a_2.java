package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener (no ad network here): the ad views call a() when the ad
 * is closed, a(int) when it failed to load and b() when it loaded.
 */
public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }
}
