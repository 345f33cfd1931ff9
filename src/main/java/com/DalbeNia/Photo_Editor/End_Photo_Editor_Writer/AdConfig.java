/*
 * Holds the ad settings as mutable static fields, set by the static initializer on first use of
 * the class and read by both splash screens.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

public class AdConfig {

    public static boolean enabled;
    public static String adNetwork;

    public static String bannerAdUnitId;
    public static String interstitialAdUnitId;
    public static String fallbackAdUnitId;

    public static String spareValueOne = "";
    public static String spareValueTwo = "";


    static{
        enabled = true;
        adNetwork = "admob";

        bannerAdUnitId = "ca-app-pub-0000000000000000/0000000001";
        interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000002";

        fallbackAdUnitId = "ca-app-pub-0000000000000000/0000000001";
    }

    /**
     * Each getter returns the live field, so a later assignment to a field is seen by every
     * caller.
     */
    public static String getBannerAdUnitId(){
        return bannerAdUnitId;
    }

    public static String getInterstitialAdUnitId(){
        return interstitialAdUnitId;
    }

    public static String getFallbackAdUnitId(){
        return fallbackAdUnitId;
    }
}
