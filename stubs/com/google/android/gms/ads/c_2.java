package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (no ad network here), made by its builder c_2.a.
 */
public class c_2 {

    public static class a {

        /** Names a test device; there is no ad network here to tell it to. */
        public a b(String testDevice) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
