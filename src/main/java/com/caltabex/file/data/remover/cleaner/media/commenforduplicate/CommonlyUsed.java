/*
 * Gathers static helpers: error logs under one tag, short toasts, and the SD card root from
 * sdCardPathM. The storage access check compares that root with the name of the folder the user
 * picked.
 */
package com.caltabex.file.data.remover.cleaner.media.commenforduplicate;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.FileExtensionsKt;

/**
 * Small helpers of the older duplicate screens: logging, toasts and the removable SD card checks
 * behind the storage access framework grant.
 */
public class CommonlyUsed {
    /**
     * Every logError line carries this tag.
     */
    private static final String TAG = "DuplicateFileRemover";
    /** Asset path of the app's regular font. */
    public static final String fontPath = "fonts/outfit_regular.ttf";

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void showToastMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Root of the removable SD card, or null when there is none. */
    public static String getSDCardPath(Context context) {
        return FileExtensionsKt.sdCardPathM(context);
    }

    /**
     * The grant is proper only when the folder picked is the root of the SD card, that is when its
     * name is the card's own folder name.
     */
    public static boolean isSelectedStorageAccessFrameWorkPathIsProper(Context context, String pickedName) {
        String sdCard = getSDCardPath(context);
        // Compares only the last path segment: for /storage/XXXX-XXXX the picked name must be
        // XXXX-XXXX. A missing card or a null name gives false.
        return sdCard != null && pickedName != null
                && sdCard.substring(sdCard.lastIndexOf('/') + 1).equals(pickedName);
    }
}
