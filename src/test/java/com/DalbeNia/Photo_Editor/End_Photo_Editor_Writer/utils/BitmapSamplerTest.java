/*
 * Robolectric tests for how BitmapSampler chooses a sample size against a window size, and for how
 * it turns EXIF-rotated photos upright, using blank JPEGs written to the cache directory.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BitmapSamplerTest {

    private static String photo(int width, int height) throws Exception {
        // createTempFile gives each photo a unique name, so tests never share a file.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getPath();
    }

    private static Bitmap decode(String path, int windowWidth, int windowHeight) throws Exception {
        // The window is passed as {width, height}, the same form MainActivity builds from the
        // display metrics.
        return new BitmapSampler().decodeSampledBitmap(RuntimeEnvironment.getApplication(), new int[]{windowWidth, windowHeight}, path);
    }

    @Test
    public void sampleSizeDoublesWhileTheHalvedImageExceedsBothSidesAndIsTwoAtLeast() throws Exception {
        String path = photo(800, 600);
        // Halved 400x300; at 2, 200x150 exceeds 100x100; at 4, 100x75 does not: 4.
        assertEquals(200, decode(path, 100, 100).getWidth());
        // The image fits the window: still 2.
        assertEquals(400, decode(path, 1000, 1000).getWidth());
    }

    @Test
    public void exifRotatedPhotoComesBackUpright() throws Exception {
        String path = photo(80, 40);
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // saveAttributes rewrites the file, so the sampler sees the tag when it reads the file.
        exif.saveAttributes();
        // The photo is decoded at sample size 2 to 40x20, then turned 90 degrees to 20x40.
        Bitmap upright = decode(path, 1000, 1000);
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }
}
