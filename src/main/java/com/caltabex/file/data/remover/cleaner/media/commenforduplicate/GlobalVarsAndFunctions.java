/*
 * Holds, in static fields, the state the older duplicate screens share with each other and with
 * PopUp: the groups from the last scan of each type, the files marked for deletion with a running
 * byte total, and the texts of labels and dialogs. Every field is static and mutable, so a list
 * changed by one screen, or by PopUp's sorters and delete code, is the same object the next screen
 * reads. Nothing in this class resets these fields between scans. The extension lists are built
 * once, when the class loads, from FileTypes' sets with a dot added, so they compare directly with
 * getExtension's result. Date, resolution, duration and deletion are handed to the newer utils
 * class of the same name, and configureImageLoader must run before any displayImage.
 */
package com.caltabex.file.data.remover.cleaner.media.commenforduplicate;

import android.app.Activity;
import android.content.Context;

import com.caltabex.file.data.remover.cleaner.media.model.AudioItem;
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem;
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos;
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem;
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem;
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.FileExtensionsKt;
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.FileTypesKt;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * State and helpers shared by the older per-type duplicate screens: the grouped scan results, the
 * extensions found, the files marked for deletion with their total size, the texts of the pop-ups
 * and small file helpers. The extension lists and file helpers the current version also has are
 * taken from ui.duplicatefinder_new.utils (FileTypes, GlobalVarsAndFunctions).
 */
public class GlobalVarsAndFunctions {
    public static final int REQUEST_CODE_OPEN_DOCUMENT_TREE = 42;

    /* Sort orders kept by DuplicateFileRemoverSharedPreferences.getSortBy */
    public static final String DATE_UP = "dateUp";
    public static final String DATE_DOWN = "dateDown";
    public static final String NAME_UP = "nameUp";
    public static final String NAME_DOWN = "nameDown";

    /**
     * Label prefixes that are followed by a value: PopUp's delete builds "Photos cleaned: 3" from
     * PHOTOS_CLEANED_SINGLE and the count, and puts SPACE_REGAINED in front of
     * getStringSizeLengthFile of the byte total.
     */
    public static final String DUPLICATE_FOUND = "Duplicates found: ";
    public static final String SPACE_REGAINED = "Space regained: ";
    public static final String PHOTOS_CLEANED_SINGLE = "Photos cleaned: ";
    public static final String VIDEOS_CLEANED_SINGLE = "Videos cleaned: ";
    public static final String AUDIOS_CLEANED_SINGLE = "Audios cleaned: ";
    public static final String DOCUMENTS_CLEANED_SINGLE = "Documents cleaned: ";
    public static final String OTHERS_CLEANED_SINGLE = "Other files cleaned: ";

    /**
     * Each type has a title (ALERT) and a question (DIALOG) for the delete pop-ups, in a one-file
     * form and a many-file form, chosen by how many files are marked.
     */
    public static final String DELETE_ALERT_MESSAGE_PHOTO_SINGLE = "Delete photo";
    public static final String DELETE_ALERT_MESSAGE_PHOTOS = "Delete photos";
    public static final String DELETE_DIALOG_MESSAGE_PHOTO_SINGLE = "Are you sure you want to delete the marked photo?";
    public static final String DELETE_DIALOG_MESSAGE_PHOTOS = "Are you sure you want to delete the marked photos?";
    public static final String DELETE_ALERT_MESSAGE_VIDEO_SINGLE = "Delete video";
    public static final String DELETE_ALERT_MESSAGE_VIDEOS = "Delete videos";
    public static final String DELETE_DIALOG_MESSAGE_VIDEO_SINGLE = "Are you sure you want to delete the marked video?";
    public static final String DELETE_DIALOG_MESSAGE_VIDEOS = "Are you sure you want to delete the marked videos?";
    public static final String DELETE_ALERT_MESSAGE_AUDIO_SINGLE = "Delete audio";
    public static final String DELETE_ALERT_MESSAGE_AUDIOS = "Delete audios";
    public static final String DELETE_DIALOG_MESSAGE_AUDIO_SINGLE = "Are you sure you want to delete the marked audio?";
    public static final String DELETE_DIALOG_MESSAGE_AUDIOS = "Are you sure you want to delete the marked audios?";
    public static final String DELETE_ALERT_MESSAGE_DOCUMENT_SINGLE = "Delete document";
    public static final String DELETE_ALERT_MESSAGE_DOCUMENTS = "Delete documents";
    public static final String DELETE_DIALOG_MESSAGE_DOCUMENT_SINGLE = "Are you sure you want to delete the marked document?";
    public static final String DELETE_DIALOG_MESSAGE_DOCUMENTS = "Are you sure you want to delete the marked documents?";
    public static final String DELETE_ALERT_MESSAGE_OTHER_SINGLE = "Delete file";
    public static final String DELETE_ALERT_MESSAGE_OTHERS = "Delete files";
    public static final String DELETE_DIALOG_MESSAGE_OTHER_SINGLE = "Are you sure you want to delete the marked file?";
    public static final String DELETE_DIALOG_MESSAGE_OTHERS = "Are you sure you want to delete the marked files?";

    public static final String LOCK_ALERT_MESSAGE_DOCUMENT = "Add the marked document to exceptions?";
    public static final String LOCK_ALERT_MESSAGE_DOCUMENTS = "Add the marked documents to exceptions?";
    public static final String LOCK_ALERT_MESSAGE_OTHER = "Add the marked file to exceptions?";
    public static final String LOCK_ALERT_MESSAGE_OTHERS = "Add the marked files to exceptions?";

    /* Groups of equal files found by the last scan of each type */
    public static ArrayList<IndividualGroupPhotos> listOfGroupedDuplicatesPhotos = new ArrayList<>();
    /**
     * PopUp's sorters reorder and renumber these lists in place, and deleteAlertPopPreview hands
     * the audio, document and other lists to DeleteDuplicateSingleFile, so every screen sees the
     * same trimmed, reordered lists.
     */
    public static ArrayList<IndividualGroupVideos> listOfGroupedDuplicatesVideos = new ArrayList<>();
    public static ArrayList<IndividualGroupAudios> listOfGroupedDuplicatesAudios = new ArrayList<>();
    public static ArrayList<IndividualGroupDocuments> listOfGroupedDuplicatesDocument = new ArrayList<>();
    public static ArrayList<IndividualGroupOthers> listOfGroupedDuplicatesOthers = new ArrayList<>();

    /* Extensions (lower case, with the dot) of the groups found */
    public static HashSet<String> uniquePhotosExtension = new HashSet<>();
    public static HashSet<String> uniqueVideosExtension = new HashSet<>();
    public static HashSet<String> uniqueAudiosExtension = new HashSet<>();
    public static HashSet<String> uniqueDocumentsExtension = new HashSet<>();
    public static HashSet<String> uniqueOthersExtensionBeforeDuplicates = new HashSet<>();
    public static HashSet<String> uniqueOthersExtensionAfterDuplicates = new HashSet<>();
    /* md5 -> extension of the files of no known type */
    public static HashMap<String, String> uniqueOtherExtensionsMap = new HashMap<>();
    public static HashMap<String, String> notificationUniqueOtherExtensionsMap = new HashMap<>();

    /* Files marked for deletion and their total size in bytes */
    public static ArrayList<ImageItem> file_to_be_deleted_images = new ArrayList<>();
    public static ArrayList<VideoItem> file_to_be_deleted_videos = new ArrayList<>();
    public static ArrayList<AudioItem> file_to_be_deleted_audios = new ArrayList<>();
    public static ArrayList<DocumentItem> file_to_be_deleted_documents = new ArrayList<>();
    public static ArrayList<OtherItem> file_to_be_deleted_others = new ArrayList<>();
    /**
     * A preview list holds the file a preview screen queued. deleteAlertPopPreview deletes from
     * that list and then clears it, so the list is empty again after a confirmed delete.
     */
    public static ArrayList<AudioItem> file_to_be_deleted_audios_preview = new ArrayList<>();
    public static ArrayList<DocumentItem> file_to_be_deleted_documents_preview = new ArrayList<>();
    public static ArrayList<OtherItem> file_to_be_deleted_others_preview = new ArrayList<>();
    /**
     * Running byte totals of the marked files, changed only through the add and sub methods below.
     * For example, addSizeImages(2048) followed by subSizeImages(512) leaves 1536.
     */
    public static long size_Of_File_images = 0;
    public static long size_Of_File_videos = 0;
    public static long size_Of_File_audios = 0;
    public static long size_Of_File_documents = 0;
    public static long size_Of_File_others = 0;

    /**
     * Built once when the class loads. The getters return these same list objects, so all callers
     * share one instance, and the order is the iteration order of FileTypes' sets.
     */
    private static final List<String> PHOTOS_EXTENSIONS = dotted(FileTypesKt.getPhotoExtensions());
    private static final List<String> VIDEOS_EXTENSIONS = dotted(FileTypesKt.getVideoExtensions());
    private static final List<String> AUDIOS_EXTENSIONS = dotted(FileTypesKt.getAudioExtensions());
    private static final List<String> DOCUMENTS_EXTENSIONS = dotted(FileTypesKt.getDocumentExtensions());

    /** FileTypes' extensions, each with its dot, as the callers compare them. */
    private static List<String> dotted(Set<String> extensions) {
        List<String> list = new ArrayList<>();
        // The set {"jpg", "png"} gives [".jpg", ".png"], the form getExtension returns, so a plain
        // contains() test matches. An empty set gives an empty list.
        for (String extension : extensions) list.add("." + extension);
        return list;
    }

    public static List<String> getListOfPhotosExtensions() {
        return PHOTOS_EXTENSIONS;
    }

    public static List<String> getListOfVideosExtensions() {
        return VIDEOS_EXTENSIONS;
    }

    public static List<String> getListOfAudiosExtensions() {
        return AUDIOS_EXTENSIONS;
    }

    public static List<String> getListOfDocumentsExtensions() {
        return DOCUMENTS_EXTENSIONS;
    }

    /**
     * Images have a matching subtract below; the other types can only be added to here.
     */
    public static void addSizeImages(long size) {
        size_Of_File_images += size;
    }

    public static void subSizeImages(long size) {
        size_Of_File_images -= size;
    }

    public static void addSizeVideos(long size) {
        size_Of_File_videos += size;
    }

    public static void addSizeAudios(long size) {
        size_Of_File_audios += size;
    }

    public static void addSizeDocuments(long size) {
        size_Of_File_documents += size;
    }

    public static void addSizeOthers(long size) {
        size_Of_File_others += size;
    }

    /**
     * Nothing in this version shows a pop-up only once per scan, so a rescan has none to reset.
     */
    public static void resetOneTimePopUp() {
    }

    /**
     * Math.abs drops the sign before the digits are counted: -305 gives "305", so 3, and 0 gives
     * 1.
     */
    public static int checkNumberOfDigits(int number) {
        return String.valueOf(Math.abs(number)).length();
    }

    public static String getStringSizeLengthFile(long size) {
        return FileExtensionsKt.readableFileSize(size);
    }

    /** Last part of the path: "/a/b.jpg" gives "b.jpg". */
    public static String getFileName(String path) {
        return FileTypesKt.filenameFromPath(path);
    }

    /** Extension of the file name with its dot, such as ".jpg", or "" when it has none. */
    public static String getExtension(String path) {
        // The name is taken first, so a dot in a folder doesn't count. "/a.b/c" gives "",
        // "/a/b.tar.gz" gives ".gz", and ".nomedia" gives the whole name. Case is kept, so "B.JPG"
        // gives ".JPG".
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    public static long getFileSize(String path) {
        // java.io.File.length returns 0 for a missing or unreadable file, so a result of 0 can't
        // tell an empty file from one that is gone.
        return new File(path).length();
    }

    public static long getDateAndTime(String path) {
        // The newer utils class has the same simple name, so it is named in full. Date,
        // resolution, duration and deletion all come from it.
        return com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions.getDateAndTime(path);
    }

    public static String getImageResolution(String path) {
        return com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions.getImageResolution(path);
    }

    public static String getVideoDuration(Context context, String path) {
        return com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions.getVideoDuration(context, path);
    }

    public static void deleteFile(Activity activity, Context context, String path) {
        // This returns nothing, so PopUp.deleteMarked checks afterwards with File.exists to learn
        // which files were really removed.
        com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions.deleteFile(activity, context, path);
    }

    public static ImageLoader getImageLoadingInstance() {
        // The loader is a process-wide singleton. configureImageLoader must run on it before
        // displayImage, which GridviewLoader.execute does every time.
        return ImageLoader.getInstance();
    }

    public static DisplayImageOptions getOptions() {
        // A new options object is built on each call. cacheInMemory keeps decoded bitmaps, so a
        // cell scrolled back into view isn't decoded again. considerExifParams turns photos by
        // their EXIF orientation.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
    }

    /** The loader is set up once, on the first screen that asks. */
    public static void configureImageLoader(ImageLoader imageLoader, Context context) {
        // Every grid cell calls this, so the isInited test keeps the first configuration and makes
        // later calls cheap. The application context is used because the singleton outlives any
        // one Activity.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }
}
