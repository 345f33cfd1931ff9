/*
 * First screen of the app: a full-screen splash with an animated logo and title, which then moves
 * on to SplashActivity and finishes. When online with ads enabled and the network set to "admob",
 * it loads an interstitial, shows it once loaded, and moves on when the ad is closed or fails to
 * load. With ads disabled, or a network value matching neither named branch, it moves on at once.
 * When offline, a background thread waits up to splashDelay before moving on. Back presses are
 * ignored, and verifyPackage and verifyKeys crash the app on a mismatch.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.helpers.AltPackageNameBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivitys extends AppCompatActivity {

    TextView titleText;
    CardView logoCard;
    Typeface fontTypeface;
    /**
     * The wait thread checks this on each 100 ms step; clearing it stops the count and ends the
     * loop at its next check.
     */
    protected boolean keepWaiting = true;
    /**
     * Offline wait in milliseconds: 2000 / 100 gives 20 sleeps before moving on.
     */
    protected int splashDelay = 2000;
    private static String verifyCode = "00000000";

    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo.isConnectedOrConnecting();
        }
        catch(Exception ex){
            return false;
        }
    }

    private void verifyPackage(){
        AltPackageNameBuilder key = new AltPackageNameBuilder();
        if(this.getPackageName().compareTo(key.getPackageName()) != 0){
            // Deliberately crashes when the package name does not match
            ((String) null).getBytes();
        }
    }

    /**
     * Same slices and condition as SplashActivity.verifyKeys, with the first literal taken from
     * verifyCode.
     */
    private void verifyKeys(){
        if(verifyCode.compareTo(AdConfig.getBannerAdUnitId().substring(11, 18)) != 0 && "00000000".compareTo(AdConfig.getBannerAdUnitId().substring(19, 27)) != 0) {
            // Deliberately crashes when the ad unit id was changed
            ((String) null).getBytes();
        }
    }

    /**
     * titleText must already be assigned, which onCreate does before calling this; otherwise
     * setAnimation throws NullPointerException.
     */
    void startLogoAnimation(){
        Animation logo_animation = AnimationUtils.loadAnimation(this, R.anim.logo_animation);
        Animation text_animation = AnimationUtils.loadAnimation(this, R.anim.pro_animation);
        logoCard = (CardView) findViewById(R.id.logo_img);
        logoCard.setAnimation(logo_animation);
        titleText.setAnimation(text_animation);
    }

    void loadInterstitialAd(){
       // Declared final so the anonymous listener can call show on it.
       final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdConfig.getInterstitialAdUnitId());
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.test_ID)).build();

        mInterstitialAd.loadAd(adRequest);
        // Both onAdClosed and onAdFailedToLoad start SplashActivity and finish this screen. Onward
        // navigation depends on one of them being called.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(SplashActivitys.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Intent intent = new Intent(SplashActivitys.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads; closing it fires onAdClosed, which moves on.
                mInterstitialAd.show();
            }
        });
    }

    /**
     * Left empty without calling super, so back cannot leave the splash before it navigates.
     */
    @Override public void onBackPressed() { }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature and fullscreen flags must be set before setContentView; requesting a
        // feature after the content is set throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashs);

        fontTypeface = Typeface.createFromAsset(getAssets(), "font/poppins_med.ttf");
        titleText = (TextView) findViewById(R.id.text_splash);
        titleText.setTypeface(fontTypeface);
        verifyPackage();

        startLogoAnimation();

        if (isNetworkAvailable()) {
            try {
                if (AdConfig.enabled) {
                    if (AdConfig.adNetwork.equals("admob")) {
                        loadInterstitialAd();
                    } else if (AdConfig.adNetwork.equals("facebook"))  {

                    }
                    else {
                        Intent intent = new Intent(SplashActivitys.this, SplashActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } else {
                    startActivity(new Intent(SplashActivitys.this, SplashActivity.class));
                    finish();
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
        else{

            Thread splashTread = new Thread() {
                @Override
                public void run() {
                    try {
                        int waited = 0;
                        // With keepWaiting true, waited climbs 0, 100, up to 2000, and the loop
                        // ends after 20 sleeps, about two seconds.
                        while (keepWaiting && (waited < splashDelay)) {

                            sleep(100);
                            if (keepWaiting) {
                                waited += 100;
                            }
                        }
                    } catch (InterruptedException e) { e.toString();
                    } finally {
                        // Runs whether the wait ended normally or by interruption, so the app
                        // always moves on from this path.
                        Intent intent = new Intent(SplashActivitys.this, SplashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            };
            splashTread.start();
        }

        // Runs at the end of onCreate, after navigation may already have started; a throw here
        // still ends the app.
        verifyKeys();
    }
}
