/*
 * Main menu shown after the splash. It builds promo views, the title font, a banner ad and
 * press-state icons, then lets the user pick a gallery image or take a camera photo and hands the
 * result to MainActivity. On the gallery path, the button requests the storage permission on SDK
 * 23 and above, then opens the picker; onActivityResult turns the returned content Uri into a file
 * path, or falls back to the Uri. On the camera path, the button stores a target directory and
 * file name, and onActivityResult rebuilds the same Uri from them. onCreate also runs
 * verifyPackage and verifyKeys, which crash the app on a mismatch.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils.PackageNameBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class SplashActivity extends AppCompatActivity {
    /**
     * Serves as the permission request code for the gallery button and as the activity request
     * code for the camera. The two meanings don't clash because onRequestPermissionsResult and
     * onActivityResult are separate callbacks.
     */
    final static int REQUEST_CODE_STORAGE = 1;
    /**
     * Request code for the picker launched by openGallery, matched in onActivityResult.
     */
    final static int REQUEST_CODE_GALLERY = 2;
    final static int REQUEST_CODE_CAMERA = 3;
    ImageView showPromoImage;
    ImageView appLogo;
    TextView titleText;
    LinearLayout adsLayout;
    LinearLayout hiddenLayout;

    /**
     * Set just before the camera is launched and read again in onActivityResult through
     * getPhotoUri, so both must keep their values until the result arrives. They are saved with
     * the instance state, as the process may be killed while the camera is in front.
     */
    String photoDirectory;
    String photoFileName;
    ImageView  cameraButton, galleryButton, rateButton,playButton, policyButton, moreAppsButton;
    AdView adView;
    ImageView promoButton, showOneImage;


    /**
     * Builds a selector that shows the pressed image while pressed or focused, and the normal one
     * otherwise. The empty state set matches every state and StateListDrawable uses the first
     * match, so it must be added last; added first, it would hide the pressed image.
     */
    private Drawable createStateDrawable(int normal, int pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(pressed));
        drawable.addState(new int[]{android.R.attr.state_focused}, getResources().getDrawable(pressed));
        drawable.addState(new int[]{}, getResources().getDrawable(normal));
        return drawable;
    }

    /**
     * If the permission is already granted, the gallery opens at once. Otherwise the system dialog
     * is shown, and onRequestPermissionsResult opens the gallery only when code is
     * REQUEST_CODE_STORAGE and the permission is then held.
     */
    private void requestPermission(final String permission, final Integer code) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionArgs = new String[]{permission};
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                permissionArgs = new String[]{permission};
            }
            ActivityCompat.requestPermissions(this, permissionArgs, code);
        } else {
            openGallery();
        }
    }

    private void openGallery() {
        // ACTION_PICK on the external images table; the chosen item comes back to onActivityResult
        // as a content Uri under REQUEST_CODE_GALLERY.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
    }

    /**
     * Throws a NullPointerException, ending the app, when the running package name differs from
     * the one PackageNameBuilder returns.
     */
    private void verifyPackage() {
        PackageNameBuilder key = new PackageNameBuilder();
        if(this.getPackageName().compareTo(key.getPackageName()) != 0){
            // Deliberately crashes when the package name does not match
            ((String) null).getBytes();
        }
    }

    private void verifyKeys() {
        // Takes the characters at indices 11 to 17 and 19 to 26 of the banner id and crashes only
        // when both comparisons are nonzero. An id shorter than 27 characters makes substring
        // throw StringIndexOutOfBoundsException instead.
        if("00000000".compareTo(AdConfig.getBannerAdUnitId().substring(11, 18)) != 0 && "00000000".compareTo(AdConfig.getBannerAdUnitId().substring(19, 27)) != 0) {
            // Deliberately crashes when the ad unit id was changed
            ((String) null).getBytes();
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network; the resulting
     * NullPointerException is caught and reported as false, as is any other failure.
     */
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

    /**
     * Depends on the camera button having set both fields first. If they were never set,
     * photoFileName is null and new File throws NullPointerException.
     */
    private Uri getPhotoUri() {
        File imageFile = new File(photoDirectory, photoFileName);
        return Uri.fromFile(imageFile);
    }

    /**
     * Reads the DATA column of the first row. A null cursor, an empty result, a missing column or
     * a null value throws, and onActivityResult catches that and falls back to the Uri.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String realPath = null;
        // A null projection returns every column. The finally block closes the cursor even when
        // one of the reads below throws.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            realPath = cursor.getString(idx);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (realPath == null) {
            throw new IllegalStateException("No file path for " + contentUri);
        }
        return realPath;
    }

    /**
     * When online, only the promo button gets the rotation animation. When offline, the logo and
     * first show image are made visible, the logo animates, and the install view, promo image and
     * promo button are hidden. Both listeners open the same details page, built from
     * R.string.app_promo, so keep them in step.
     */
    void setupPromoViews(){
        appLogo = (ImageView) findViewById(R.id.app_logo);
        showOneImage = (ImageView) findViewById(R.id.show_1);
        showPromoImage = (ImageView) findViewById(R.id.show_promo);
        promoButton = (ImageView) findViewById(R.id.app_promo);
        View install = findViewById(R.id.install);

        if(isNetworkAvailable()) {
            Animation promo_animation = AnimationUtils.loadAnimation(this, R.anim.rotation);
            promoButton.setAnimation(promo_animation);
        }
        else {
            Animation logo_animation = AnimationUtils.loadAnimation(this, R.anim.holder_top);
            appLogo.setVisibility(View.VISIBLE);
            showOneImage.setVisibility(View.VISIBLE);
            appLogo.setAnimation(logo_animation);
            install.setVisibility(View.GONE);
            showPromoImage.setVisibility(View.GONE);
            promoButton.setVisibility(View.GONE);
        }

        promoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.app_promo))));
            }
        });

        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.app_promo))));
            }
        });
    }

    void setupTitleFont(){
        // The font path is relative to the assets folder. A missing asset makes createFromAsset
        // throw, and onCreate does not catch that.
        titleText = (TextView) findViewById(R.id.titelsplash);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "font/bein-ar-normal.ttf");
        titleText.setTypeface(custom_font);
    }

    /**
     * Checks the network itself, and each call adds a new SMART_BANNER AdView to adsLayout.
     * adsLayout must therefore be looked up before this runs. The request registers
     * R.string.test_ID as a test device.
     */
    void loadAds(){
        if (isNetworkAvailable()) {
            adsLayout.setVisibility(View.VISIBLE);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(AdConfig.bannerAdUnitId);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.test_ID)).build();
            adsLayout.addView(adView);
            adView.loadAd(adRequest);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_CODE_GALLERY) {
                Uri filePathUri = data.getData();

                if (filePathUri != null) {
                    //Navigate to your main Activity
                    Intent openMainActivity = new Intent(SplashActivity.this, MainActivity.class);
                    // A content Uri that the media store maps to a file is sent as that path
                    // string with realPath true. A Uri from a provider without a DATA column
                    // throws inside getRealPathFromUri, and the Uri itself is sent with realPath
                    // false.
                    try {
                        String realPath = getRealPathFromUri(filePathUri);
                        openMainActivity.putExtra("uri", realPath);
                        openMainActivity.putExtra("realPath", true);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                        openMainActivity.putExtra("uri", filePathUri);
                        openMainActivity.putExtra("realPath", false);
                    }
                    startActivity(openMainActivity);
                }
                else{
                    Log.e("Error", "Error wile fetching image from gallery");
                }
            }
            // Camera results arrive under REQUEST_CODE_STORAGE, the code the camera button uses.
            // The photo was written to the EXTRA_OUTPUT location, so its Uri is rebuilt from
            // photoDirectory and photoFileName rather than read from data.
            if (requestCode == REQUEST_CODE_STORAGE && resultCode == RESULT_OK) {
                Uri cameraResult = getPhotoUri();

                if (cameraResult != null) {
                    Intent openMainActivity = new Intent(SplashActivity.this, MainActivity.class);
                    try {
                        // The camera photo is always passed as a Uri, with realPath false.
                        openMainActivity.putExtra("uri", cameraResult);
                        openMainActivity.putExtra("realPath", false);
                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                    startActivity(openMainActivity);
                }
                else{
                    Log.e("Error", "Error wile fetching image from gallery");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoDirectory", photoDirectory);
        outState.putString("photoFileName", photoFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onStart, and only when a saved state exists. That puts the camera fields back
        // before onActivityResult delivers the photo to a recreated activity.
        super.onRestoreInstanceState(savedInstanceState);
        photoDirectory = savedInstanceState.getString("photoDirectory");
        photoFileName = savedInstanceState.getString("photoFileName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. verifyPackage runs next, so a
        // mismatch ends the app before any wiring.
        setContentView(R.layout.values_apps_medin);
        verifyPackage();
        setupPromoViews();
        setupTitleFont();



        // adsLayout is assigned before loadAds, which adds the banner to it. Exceptions from ad
        // setup are caught so the buttons below still get wired.
        adsLayout = (LinearLayout) findViewById(R.id.linearAds);
            if (isNetworkAvailable()) {
                try {
                    loadAds();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        hiddenLayout = (LinearLayout) findViewById(R.id.aaaa);

        policyButton = (ImageView) findViewById(R.id.ad1);
        moreAppsButton = (ImageView) findViewById(R.id.btnMore);
        cameraButton = (ImageView) findViewById(R.id.imgCamera);
        galleryButton = (ImageView) findViewById(R.id.imgGallery);
        rateButton = (ImageView) findViewById(R.id.imgRate);
        playButton = (ImageView) findViewById(R.id.ic_play);

        // Each icon shows its second drawable while pressed or focused, and its first otherwise.
        Drawable policyDrawable = createStateDrawable(R.drawable.policy_w, R.drawable.policy_b);
        policyButton.setImageDrawable(policyDrawable);

        Drawable moreAppsDrawable = createStateDrawable(R.drawable.moreapps_w, R.drawable.moreapps_b);
        moreAppsButton.setImageDrawable(moreAppsDrawable);

        Drawable cameraDrawable = createStateDrawable(R.drawable.iccam_w, R.drawable.iccam_b);
        cameraButton.setImageDrawable(cameraDrawable);

        Drawable galleryDrawable = createStateDrawable(R.drawable.gallry_w, R.drawable.gallry_b);
        galleryButton.setImageDrawable(galleryDrawable);

        Drawable rateDrawable = createStateDrawable(R.drawable.rate_w, R.drawable.rate_b);
        rateButton.setImageDrawable(rateDrawable);

        Drawable playDrawable = createStateDrawable(R.drawable.rate_ww, R.drawable.rate_bb);
        playButton.setImageDrawable(playDrawable);

        // Hidden on SDK 23 and above.
        if (Build.VERSION.SDK_INT >= 23){
            hiddenLayout.setVisibility(View.GONE);
        }


        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy/home")));
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the details page for this app's own package, taken at run time from
                // getPackageName.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    //take picture
                    photoDirectory = Environment.getExternalStorageDirectory().toString();
                    // A millisecond count gives each shot a new name, for example 123456789.jpg.
                    // Both fields must be set before getPhotoUri is called on the next line and
                    // before the result returns.
                    photoFileName = System.currentTimeMillis() + ".jpg";

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri());

                    SplashActivity.this.startActivityForResult(cameraIntent, REQUEST_CODE_STORAGE);
            }
        });

        // A throw here ends onCreate before the rate and gallery listeners below are attached.
        verifyKeys();

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                // Shares a link to this app's own details page as plain text through ACTION_SEND.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(intent);
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             @SuppressLint({"InlinedApi"})
                                             public void onClick(View view) {
                                                 // Runtime permissions exist from SDK 23. Below that
                                                 // the install-time grant suffices and the gallery
                                                 // opens directly.
                                                 if (Build.VERSION.SDK_INT >= 23) {
                                                     requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_STORAGE);
                                                 } else {
                                                     openGallery();
                                                 }
                                             }
                                         }
        );
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads only the first entry, matching the single-permission requests made here. An
        // interrupted request has none. The live permission state is checked rather than
        // grantResults.
        if (permissions.length > 0 && ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Sent by the gallery button.
                case REQUEST_CODE_STORAGE:
                    openGallery();
                    break;
                case REQUEST_CODE_CAMERA:
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no installed app handles image capture,
                    // and then the launch is skipped instead of throwing
                    // ActivityNotFoundException.
                    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(cameraIntent, 12);
                    }
                    break;

                default:
                    break;
            }

        }
    }
}
