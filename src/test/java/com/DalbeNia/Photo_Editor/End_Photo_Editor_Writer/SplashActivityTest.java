/*
 * Robolectric tests for SplashActivity's home screen: the ads and promo views that depend on the
 * network, the link buttons, and the camera and gallery flows that hand a photo to MainActivity.
 * Each test starts the activity through start, which registers MediaProvider under the media
 * authority and runs setup under the package-name builder's name. Clicks are checked by popping
 * the next started intent from the shadow activity. The photo tests follow the hand-off into a
 * real MainActivity and check the decoded width, where a 40-pixel-wide JPEG shows at 20.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils.PackageNameBuilder;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The device's media provider, as far as these jobs use it: a picked image's DATA column
     * holds photoPath, and the scan of a camera's output file answers with that file's Uri.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so a test can set it before the activity queries. It keeps its value between
         * tests, which is why the fallback test sets it to null.
         */
        static String photoPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Ignores method and extras: arg is taken as a file path and answered as that file's
            // Uri under EXTRA_STREAM.
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return scanned;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its Uri or projection, returns one row whose DATA column is
            // photoPath, which may be null.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[]{photoPath});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Kept so that cameraPhotoOutlivesTheProcess can save the running activity's state.
     */
    private ActivityController<SplashActivity> controller;

    private SplashActivity start() {
        // Registering the provider before the activity is built makes the activity's queries and
        // calls to the media authority reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        controller = Robolectric.buildActivity(SplashActivity.class);
        // Runs between build and setup; without it setup throws, as
        // packageCheckEndsTheAppUnderTheManifestPackage shows.
        PackageCheck.runAs(new PackageNameBuilder().getPackageName());
        return controller.setup().get();
    }

    private static Intent clicked(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Pops the intent that the click started, or returns null if it started none; each call
        // takes one intent off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertViews(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void writePhoto(String path, int width, int height) throws Exception {
        FileOutputStream out = new FileOutputStream(path);
        // The content is a blank bitmap, because only the JPEG's dimensions matter to the
        // assertions.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Starts MainActivity with what SplashActivity hands on and returns the width of the photo shown. */
    private static int shownWidth(Intent handedOn) {
        assertEquals(MainActivity.class.getName(), handedOn.getComponent().getClassName());
        // MainActivity is built under the manifest package, unlike SplashActivity.
        PackageCheck.runAs(R.class.getPackage().getName());
        // Copying the extras onto an explicit intent replays the hand-off, and setup runs
        // onCreate, which decodes the photo.
        MainActivity photo = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(handedOn)).setup().get();
        // The cast holds because file paths are shown through setImageBitmap.
        return ((BitmapDrawable) photo.photoView.getDrawable()).getBitmap().getWidth();
    }

    /** Clicks the gallery button, grants the permission that it asks and returns the pick intent. */
    private static Intent pick(SplashActivity home) {
        home.findViewById(R.id.imgGallery).performClick();
        // The first click only requests WRITE_EXTERNAL_STORAGE. Granting it in the shadow
        // application and then delivering the result by hand with REQUEST_CODE_STORAGE makes the
        // activity start the pick.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test(expected = NullPointerException.class)
    public void packageCheckEndsTheAppUnderTheManifestPackage() {
        // Without PackageCheck.runAs the activity is set up under the manifest package, and setup
        // is expected to throw NullPointerException.
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void onlineShowsTheBannerAndRotatesThePromo() {
        SplashActivity home = start();
        // Robolectric reports an active network by default, so this is the online case: an AdView
        // fills adsLayout and the promo button carries an animation.
        assertEquals(View.VISIBLE, home.adsLayout.getVisibility());
        assertTrue(home.adsLayout.getChildAt(0) instanceof AdView);
        assertNotNull(home.promoButton.getAnimation());
        assertEquals(View.GONE, home.appLogo.getVisibility());
        assertEquals(View.GONE, home.hiddenLayout.getVisibility());
    }

    @Test
    public void offlineShowsTheLogoAndHidesThePromo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null active network must be set before start, so that the activity's setup sees the
        // device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity home = start();
        assertEquals(View.VISIBLE, home.appLogo.getVisibility());
        assertEquals(View.VISIBLE, home.showOneImage.getVisibility());
        assertEquals(View.GONE, home.showPromoImage.getVisibility());
        assertEquals(View.GONE, home.promoButton.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.install).getVisibility());
        assertEquals(0, home.adsLayout.getChildCount());
    }

    @Test
    public void linksStartTheirIntents() {
        SplashActivity home = start();
        String store = "https://play.google.com/store/apps/details?id=";
        Intent share = clicked(home, R.id.imgRate);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The rate button shares the app's own store page as plain text rather than opening it.
        assertEquals(store + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertViews(clicked(home, R.id.ic_play), store + home.getPackageName());
        assertViews(clicked(home, R.id.ad1), "https://privacy.example/policy/home");
        assertViews(clicked(home, R.id.btnMore), "https://play.google.com/store/apps/developer?id=Example+Developer");
        // The promo and install buttons both open the store page of the package named by
        // R.string.app_promo.
        assertViews(clicked(home, R.id.app_promo), store + home.getString(R.string.app_promo));
        assertViews(clicked(home, R.id.install), store + home.getString(R.string.app_promo));
    }

    @Test
    public void cameraPhotoGoesToMainActivity() throws Exception {
        SplashActivity home = start();
        Intent capture = clicked(home, R.id.imgCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to a .jpg named photoFileName at the root of external storage. The
        // activity has to keep this name, because the result below carries no data.
        assertEquals(new File(Environment.getExternalStorageDirectory(), home.photoFileName).getPath(), output.getPath());
        assertTrue(home.photoFileName.endsWith(".jpg"));

        // A 40x30 JPEG is written at the output path before the result arrives, so that
        // MainActivity has a file to decode.
        writePhoto(output.getPath(), 40, 30);
        // The data is null, so the activity must find the photo through the file name it stored
        // itself.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Intent handedOn = shadowOf(home).getNextStartedActivity();
        // A camera photo goes on as the output Uri with realPath false. MainActivity's file-scheme
        // branch turns it into a path, and the 40-pixel width, sampled by 2, shows as 20.
        assertEquals(output, handedOn.getParcelableExtra("uri"));
        assertFalse(handedOn.getBooleanExtra("realPath", true));
        assertEquals(20, shownWidth(handedOn));
    }

    @Test
    public void cameraPhotoOutlivesTheProcess() {
        SplashActivity home = start();
        Intent capture = clicked(home, R.id.imgCamera);
        Bundle saved = new Bundle();
        // The saved bundle is all that the recreated activity gets, so photoFileName must come
        // back through it for the assertion below to pass.
        controller.saveInstanceState(saved);
        // The new activity is built under the manifest package and set up under the builder's
        // name, the same order that start uses.
        PackageCheck.runAs(R.class.getPackage().getName());
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class);
        PackageCheck.runAs(new PackageNameBuilder().getPackageName());
        SplashActivity recreated = again.setup(saved).get();
        // The original capture intent is answered on the new activity, as happens when the process
        // was killed while the camera ran.
        shadowOf(recreated).receiveResult(capture, Activity.RESULT_OK, null);
        Intent handedOn = shadowOf(recreated).getNextStartedActivity();
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), handedOn.getParcelableExtra("uri"));
    }

    @Test
    public void cancelledResultStartsNothing() {
        SplashActivity home = start();
        Intent capture = clicked(home, R.id.imgCamera);
        // A cancelled capture must not forward anything.
        shadowOf(home).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void galleryPhotoGoesToMainActivityByItsPath() throws Exception {
        SplashActivity home = start();
        Intent pick = pick(home);
        File photo = new File(home.getCacheDir(), "picked.jpg");
        writePhoto(photo.getPath(), 40, 30);
        // MediaProvider will answer the picked Uri's DATA lookup with this file's path.
        MediaProvider.photoPath = photo.getPath();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content Uri lies under the media authority, so the activity's lookup reaches
        // MediaProvider.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent handedOn = shadowOf(home).getNextStartedActivity();
        // When a path is found, it goes on as a String with realPath true, and MainActivity
        // samples the 40-pixel file down to 20.
        assertEquals(photo.getPath(), handedOn.getStringExtra("uri"));
        assertTrue(handedOn.getBooleanExtra("realPath", false));
        assertEquals(20, shownWidth(handedOn));
    }

    @Test
    public void galleryFallsBackToTheUriWhenTheLookUpFails() {
        SplashActivity home = start();
        Intent pick = pick(home);
        // No provider serves the first Uri, and the second has no DATA path, so the Uri goes on.
        MediaProvider.photoPath = null;
        for (Uri picked : new Uri[]{Uri.parse("content://downloads/7"), Uri.parse("content://media/external/images/media/8")}) {
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            // Each pass pops only the intent started by its own result.
            Intent handedOn = shadowOf(home).getNextStartedActivity();
            assertEquals(picked, handedOn.getParcelableExtra("uri"));
            assertFalse(handedOn.getBooleanExtra("realPath", true));
        }
    }
}
