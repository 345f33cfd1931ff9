/*
 * Decodes an image file at reduced resolution. A bounds-only decode reads the image size, and a
 * power-of-two sample size is chosen from the width and height given in windowDimensions. The
 * second decode uses that sample size, and its bitmap is passed with the path to
 * BitmapUtils.adjustBitmap.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

public class BitmapSampler {

    public Bitmap decodeSampledBitmap(Context context, int[] windowDimensions, String path) throws IOException {

        BitmapFactory.Options options;

        int REQUIRED_WIDTH;
        int REQUIRED_HEIGHT ;
        // Starts at 2, so even an image that already fits the window is decoded at half size.
        int sampleSize = 2;

        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;

        REQUIRED_WIDTH = windowDimensions[0];

        REQUIRED_HEIGHT = windowDimensions[1];

        if( imgHeight > REQUIRED_HEIGHT || imgWidth > REQUIRED_WIDTH ){

            int halfWidth = imgWidth / 2;
            int halfHeight = imgHeight / 2;

            // Double the sample size while the halved image still exceeds both required dimensions
            while ((halfHeight / sampleSize) > REQUIRED_HEIGHT
                    && (halfWidth / sampleSize) > REQUIRED_WIDTH) {

                // For example, an 8000x6000 image against a 1000x1000 window halves to 4000x3000.
                // Both 2000 and 1500 exceed 1000, so the sample size becomes 4, and then 1000 is
                // not above 1000, so the loop stops at 4.
                sampleSize *= 2;
            }

        }

        Log.e("Sample Size",sampleSize + "");
        options.inSampleSize = sampleSize ;

        options.inJustDecodeBounds = false;
        return BitmapUtils.adjustBitmap(BitmapFactory.decodeFile(path, options),path);
    }

}
