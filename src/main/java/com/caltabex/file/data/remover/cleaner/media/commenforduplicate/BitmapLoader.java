/*
 * Reads only the image's size first, then decodes it with the largest power-of-two sample size
 * that keeps both sides at or above the requested ones.
 */
package com.caltabex.file.data.remover.cleaner.media.commenforduplicate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file scaled down to about the size it is shown at.
 */
public class BitmapLoader {

    /** The bitmap, subsampled by a power of two to at least reqWidth x reqHeight, or null when the file does not decode. */
    public static Bitmap loadBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For a 4000x3000 image and 500x500 asked: 2 gives 2000x1500, 4 gives 1000x750, and 8
        // would give 375 high, so 4 is used.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
