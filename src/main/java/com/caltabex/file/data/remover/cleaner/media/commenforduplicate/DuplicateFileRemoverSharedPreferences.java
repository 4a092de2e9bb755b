/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key. Each read goes
 * to the preferences, and each write uses apply, so a value set is seen by the next read in this
 * process while the disk write happens later. Flags default to false, the two first-time lock
 * flags to true, the count to 0 and the grant to null. The locked lists are stored as Gson JSON
 * strings and are always read back as a list, empty when nothing is stored.
 */
package com.caltabex.file.data.remover.cleaner.media.commenforduplicate;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem;
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem;
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Settings of the older duplicate finder, kept in their own preferences file: the page flags the
 * list screens consume, the scan stop flag, the sort order, the storage-access grant, the number
 * of files cleaned and the locked (excepted) files.
 */
public class DuplicateFileRemoverSharedPreferences {
    /**
     * Every accessor opens the file by this name, so renaming it would hide every value saved so
     * far.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("duplicate_file_remover", Context.MODE_PRIVATE);
    }

    /**
     * Each of the five pages has two boolean flags, and each getter and setter pair shares one key
     * string, so changing the string in only one of them breaks the pair.
     */
    public static boolean isInitiateRescanAndEnterImagePageFirstTimeAfterScan(Context context) {
        return getPrefs(context).getBoolean("initiateRescanAndEnterImagePageFirstTimeAfterScan", false);
    }

    public static void setInitiateRescanAndEnterImagePageFirstTimeAfterScan(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateRescanAndEnterImagePageFirstTimeAfterScan", value).apply();
    }

    public static boolean isInitiateImagePageAfterApplyFilter(Context context) {
        return getPrefs(context).getBoolean("initiateImagePageAfterApplyFilter", false);
    }

    public static void setInitiateImagePageAfterApplyFilter(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateImagePageAfterApplyFilter", value).apply();
    }

    public static boolean isInitiateRescanAndEnterVideoPageFirstTimeAfterScan(Context context) {
        return getPrefs(context).getBoolean("initiateRescanAndEnterVideoPageFirstTimeAfterScan", false);
    }

    public static void setInitiateRescanAndEnterVideoPageFirstTimeAfterScan(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateRescanAndEnterVideoPageFirstTimeAfterScan", value).apply();
    }

    public static boolean isInitiateVideoPageAfterApplyFilter(Context context) {
        return getPrefs(context).getBoolean("initiateVideoPageAfterApplyFilter", false);
    }

    public static void setInitiateVideoPageAfterApplyFilter(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateVideoPageAfterApplyFilter", value).apply();
    }

    public static boolean isInitiateRescanAndEnterAudioPageFirstTimeAfterScan(Context context) {
        return getPrefs(context).getBoolean("initiateRescanAndEnterAudioPageFirstTimeAfterScan", false);
    }

    public static void setInitiateRescanAndEnterAudioPageFirstTimeAfterScan(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateRescanAndEnterAudioPageFirstTimeAfterScan", value).apply();
    }

    public static boolean isInitiateAudioPageAfterApplyFilter(Context context) {
        return getPrefs(context).getBoolean("initiateAudioPageAfterApplyFilter", false);
    }

    public static void setInitiateAudioPageAfterApplyFilter(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateAudioPageAfterApplyFilter", value).apply();
    }

    public static boolean isInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(Context context) {
        return getPrefs(context).getBoolean("initiateRescanAndEnterDocumentPageFirstTimeAfterScan", false);
    }

    public static void setInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateRescanAndEnterDocumentPageFirstTimeAfterScan", value).apply();
    }

    public static boolean isInitiateDocumentPageAfterApplyFilter(Context context) {
        return getPrefs(context).getBoolean("initiateDocumentPageAfterApplyFilter", false);
    }

    public static void setInitiateDocumentPageAfterApplyFilter(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateDocumentPageAfterApplyFilter", value).apply();
    }

    public static boolean isInitiateRescanAndEnterOtherPageFirstTimeAfterScan(Context context) {
        return getPrefs(context).getBoolean("initiateRescanAndEnterOtherPageFirstTimeAfterScan", false);
    }

    public static void setInitiateRescanAndEnterOtherPageFirstTimeAfterScan(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateRescanAndEnterOtherPageFirstTimeAfterScan", value).apply();
    }

    public static boolean isInitiateOtherPageAfterApplyFilter(Context context) {
        return getPrefs(context).getBoolean("initiateOtherPageAfterApplyFilter", false);
    }

    public static void setInitiateOtherPageAfterApplyFilter(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("initiateOtherPageAfterApplyFilter", value).apply();
    }

    /**
     * The key is spelled scannigStop in both this getter and setScanningStop, and that shared
     * string is what ties them together.
     */
    public static boolean isScannigStop(Context context) {
        return getPrefs(context).getBoolean("scannigStop", false);
    }

    public static void setScanningStop(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("scannigStop", value).apply();
    }

    /**
     * Unlike the page flags, these default to true, so they read true until a setter writes false.
     */
    public static boolean getFirstTimeLockDocuments(Context context) {
        return getPrefs(context).getBoolean("firstTimeLockDocuments", true);
    }

    /**
     * Writing false here is the only way this class moves the flag off its default.
     */
    public static void setFirstTimeLockDocuments(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("firstTimeLockDocuments", value).apply();
    }

    public static boolean getFirstTimeLockOthers(Context context) {
        return getPrefs(context).getBoolean("firstTimeLockOthers", true);
    }

    public static void setFirstTimeLockOthers(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("firstTimeLockOthers", value).apply();
    }

    /**
     * One of the GlobalVarsAndFunctions sort orders; ascending date by default, so the oldest copy
     * of each group is the one kept.
     */
    public static String getSortBy(Context context) {
        // Any string stored under sortBy is returned as is; DATE_DOWN is used only when nothing is
        // stored.
        return getPrefs(context).getString("sortBy", GlobalVarsAndFunctions.DATE_DOWN);
    }

    /**
     * The setter stores the value given, not a sum, so callers add to the count they read.
     */
    public static int getFilesCleaned(Context context) {
        return getPrefs(context).getInt("filesCleaned", 0);
    }

    public static void setFilesCleaned(Context context, int filesCleaned) {
        getPrefs(context).edit().putInt("filesCleaned", filesCleaned).apply();
    }

    /** The tree URI granted through the storage access framework, or null before any grant. */
    public static String getStorageAccessFrameWorkURIPermission(Context context) {
        return getPrefs(context).getString("storageAccessFrameWorkURI", null);
    }

    /**
     * Passing null removes the key, so the getter returns null again.
     */
    public static void setStorageAccessFrameWorkURIPermission(Context context, String uri) {
        getPrefs(context).edit().putString("storageAccessFrameWorkURI", uri).apply();
    }

    public static void setStopScanForNotification(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("stopScanForNotification", value).apply();
    }

    public static void setNavigateFromHome(Context context, boolean value) {
        getPrefs(context).edit().putBoolean("navigateFromHome", value).apply();
    }

    /** The list stored as JSON under the key, or an empty one. */
    private static <T> ArrayList<T> getList(Context context, String key, TypeToken<ArrayList<T>> type) {
        // Gson returns null both for the missing key's null string and for a stored "null", so
        // both become an empty list.
        ArrayList<T> list = new Gson().fromJson(getPrefs(context).getString(key, null), type.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Each read parses the JSON anew, so changes to the returned list are not saved until it is
     * passed to setLockedImages.
     */
    public static ArrayList<ImageItem> getLockedImages(Context context) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds ImageItem objects rather than maps.
        return getList(context, "lockedImages", new TypeToken<ArrayList<ImageItem>>() {
        });
    }

    public static void setLockedImages(Context context, ArrayList<ImageItem> list) {
        // The whole list is replaced each time: to lock one more file, read the list, add to it
        // and write it back. A null list is stored as "null" and reads back empty.
        getPrefs(context).edit().putString("lockedImages", new Gson().toJson(list)).apply();
    }

    public static ArrayList<DocumentItem> getLockedDocuments(Context context) {
        return getList(context, "lockedDocuments", new TypeToken<ArrayList<DocumentItem>>() {
        });
    }

    public static void setLockedDocuments(Context context, ArrayList<DocumentItem> list) {
        // Replaces the stored document list as a whole, as setLockedImages does.
        getPrefs(context).edit().putString("lockedDocuments", new Gson().toJson(list)).apply();
    }

    public static ArrayList<OtherItem> getLockedOthers(Context context) {
        return getList(context, "lockedOthers", new TypeToken<ArrayList<OtherItem>>() {
        });
    }

    public static void setLockedOthers(Context context, ArrayList<OtherItem> list) {
        // The same rule holds for other files: the last list written is the one kept.
        getPrefs(context).edit().putString("lockedOthers", new Gson().toJson(list)).apply();
    }
}
