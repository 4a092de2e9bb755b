/*
 * Process-wide store of scan totals held in static fields, with one trio per file type: photos,
 * videos, audios, documents and others. Any caller that sets a value overwrites the previous one,
 * and every reader in the process sees the new value. Nothing is persisted, so the values start at
 * null and 0 in each new process and only the setters change them.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

/**
 * Totals of the last scan kept in memory for the other screens: the space each type can regain
 * (readable text) and its number of duplicates, plus the duplicate counts of the notification pass.
 */
public class DuplicateFoundAndSize {
    /**
     * Null until setMemoryRegainedPhotos is first called, so a caller reading it before any scan
     * has stored a value gets null.
     */
    private static String memoryRegainedPhotos;
    /**
     * Starts at 0 and holds whatever count was set last. Nothing in this class resets it, so each
     * scan has to set it again.
     */
    private static int totalDuplicatePhotos;
    /**
     * Kept apart from totalDuplicatePhotos so that a notification pass can record its own count
     * without changing the figure the screens read.
     */
    private static int notificationTotalDuplicatePhotos;

    public static String getMemoryRegainedPhotos() {
        return memoryRegainedPhotos;
    }

    /**
     * Stores the reference as given; passing null returns the field to its initial state.
     */
    public static void setMemoryRegainedPhotos(String memoryRegained) {
        memoryRegainedPhotos = memoryRegained;
    }

    public static int getTotalDuplicatePhotos() {
        return totalDuplicatePhotos;
    }

    public static void setTotalDuplicatePhotos(int totalDuplicate) {
        totalDuplicatePhotos = totalDuplicate;
    }

    public static void setNotificationTotalDuplicatePhotos(int notificationTotalDuplicate) {
        notificationTotalDuplicatePhotos = notificationTotalDuplicate;
    }

    /**
     * The same trio for videos: readable text for the space regained, a duplicate count and a
     * separate notification count, each independent of the photo fields.
     */
    private static String memoryRegainedVideos;
    private static int totalDuplicateVideos;
    private static int notificationTotalDuplicateVideos;

    public static String getMemoryRegainedVideos() {
        return memoryRegainedVideos;
    }

    public static void setMemoryRegainedVideos(String memoryRegained) {
        memoryRegainedVideos = memoryRegained;
    }

    public static int getTotalDuplicateVideos() {
        return totalDuplicateVideos;
    }

    public static void setTotalDuplicateVideos(int totalDuplicate) {
        totalDuplicateVideos = totalDuplicate;
    }

    public static void setNotificationTotalDuplicateVideos(int notificationTotalDuplicate) {
        notificationTotalDuplicateVideos = notificationTotalDuplicate;
    }

    /**
     * Audio trio. It starts at null and 0 like the others and changes only through its own
     * setters.
     */
    private static String memoryRegainedAudios;
    private static int totalDuplicateAudios;
    private static int notificationTotalDuplicateAudios;

    public static String getMemoryRegainedAudios() {
        return memoryRegainedAudios;
    }

    public static void setMemoryRegainedAudios(String memoryRegained) {
        memoryRegainedAudios = memoryRegained;
    }

    public static int getTotalDuplicateAudios() {
        return totalDuplicateAudios;
    }

    public static void setTotalDuplicateAudios(int totalDuplicate) {
        totalDuplicateAudios = totalDuplicate;
    }

    public static void setNotificationTotalDuplicateAudios(int notificationTotalDuplicate) {
        notificationTotalDuplicateAudios = notificationTotalDuplicate;
    }

    /**
     * Document trio. Setting these leaves the other types' totals untouched.
     */
    private static String memoryRegainedDocuments;
    private static int totalDuplicateDocuments;
    private static int notificationTotalDuplicateDocuments;

    public static String getMemoryRegainedDocuments() {
        return memoryRegainedDocuments;
    }

    public static void setMemoryRegainedDocuments(String memoryRegained) {
        memoryRegainedDocuments = memoryRegained;
    }

    public static int getTotalDuplicateDocuments() {
        return totalDuplicateDocuments;
    }

    public static void setTotalDuplicateDocuments(int totalDuplicate) {
        totalDuplicateDocuments = totalDuplicate;
    }

    public static void setNotificationTotalDuplicateDocuments(int notificationTotalDuplicate) {
        notificationTotalDuplicateDocuments = notificationTotalDuplicate;
    }

    /**
     * Trio for files outside the four named types, kept and reset independently like the rest.
     */
    private static String memoryRegainedOthers;
    private static int totalDuplicateOthers;
    private static int notificationTotalDuplicateOthers;

    public static String getMemoryRegainedOthers() {
        return memoryRegainedOthers;
    }

    public static void setMemoryRegainedOthers(String memoryRegained) {
        memoryRegainedOthers = memoryRegained;
    }

    public static int getTotalDuplicateOthers() {
        return totalDuplicateOthers;
    }

    public static void setTotalDuplicateOthers(int totalDuplicate) {
        totalDuplicateOthers = totalDuplicate;
    }

    public static void setNotificationTotalDuplicateOthers(int notificationTotalDuplicate) {
        notificationTotalDuplicateOthers = notificationTotalDuplicate;
    }
}
