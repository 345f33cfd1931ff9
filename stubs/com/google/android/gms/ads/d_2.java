package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad size (no ad network here); g is the size the banner asks for.
 */
public class d_2 {

    public static final d_2 g = new d_2();
}
