/*
 * Rotates a decoded bitmap by the angle that its source file's EXIF orientation tag records, so
 * the photo displays upright.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns the bitmap turned upright by the EXIF orientation of the file at path, or the same
     * bitmap when the file says it is upright already.
     */
    public static Bitmap adjustBitmap(Bitmap bitmap, String path) throws IOException {
        // A file without the tag reads as ORIENTATION_NORMAL, and a file that can't be read throws
        // IOException.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            // Normal, undefined and the flipped or transposed orientations all return the bitmap
            // untouched, with no copy made.
            default:
                return bitmap;
        }
        // Makes a filtered copy of the whole bitmap. A 90 or 270 degree turn swaps the sides, so
        // 40x20 becomes 20x40.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
