/*
 * Runs a background task that takes chosen media items out of their duplicate groups, then
 * rebuilds the duplicate list screen for that media type. The constructor receives item and group
 * lists for photos, videos and audios, but doInBackground and onPostExecute act only on the first
 * non-null item list, checked in the order images, videos, audios. onPreExecute shows a
 * non-cancelable progress dialog, and doInBackground removes matching items from their groups by
 * tag and position. onPostExecute dismisses the dialog, re-sorts and filters the static group list
 * of the matching activity, rebuilds the global to-delete list and size, and installs a new
 * adapter on that activity's recycler view.
 */
package com.caltabex.file.data.remover.cleaner.media.lockfile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateAudiosActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateImageActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateVideosActivity;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualAudiosAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualPhotosAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualVideosAdapter;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions;
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp;
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem;
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos;
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No parameters, progress values or results pass through the AsyncTask; all input arrives through
 * the constructor and all output goes to static fields of the activities and
 * GlobalVarsAndFunctions.
 */
public class LockFiles extends AsyncTask<Void, Void, Void> {

    /**
     * Item counts taken in the constructor; each stays 0 when its list is null.
     */
    private int audioItemSize = 0;
    private Context lockFilesContext;
    private Activity lockFilesActivity;
    /**
     * Text shown in the progress dialog while the task runs.
     */
    String progressMessage;
    /**
     * Loader and display options come from GlobalVarsAndFunctions, are configured in onPreExecute
     * and are handed unchanged to whichever adapter onPostExecute builds.
     */
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Created and shown in onPreExecute and dismissed in onPostExecute, so it is null until
     * onPreExecute has run.
     */
    private ProgressDialog lockDialog;

    /**
     * The listener for the processed type gets the updateMarked calls, and all three are passed to
     * the new adapter.
     */
    ImagesMarkedListener imagesMarkedListener;
    VideosMarkedListener videosMarkedListener;
    AudiosMarkedListener audiosMarkedListener;

    /**
     * Looked up from the activity's layout in onPreExecute.
     */
    private TextView marked, duplicatesFound;

    /**
     * These defaults are replaced by the constructor arguments, which may be null; which list is
     * non-null decides the media type handled.
     */
    ArrayList<AudioItem> audioItems = new ArrayList<>();
    ArrayList<ImageItem> imageItems = new ArrayList<>();
    ArrayList<VideoItem> videoItems = new ArrayList<>();

    /**
     * Groups are indexed by an item's group tag minus one, so tag 1 is the first group.
     */
    List<IndividualGroupAudios> audioGroups = new ArrayList<>();
    List<IndividualGroupPhotos> photoGroups = new ArrayList<>();
    List<IndividualGroupVideos> videoGroups = new ArrayList<>();

    private int imageItemSize = 0;
    private int videoItemSize = 0;

    /**
     * Stores the arguments as given, without copying, so the group lists edited in doInBackground
     * are the caller's own lists.
     */
    public LockFiles(Context lockFilesContext, Activity lockFilesActivity, ImagesMarkedListener imagesMarkedListener,
                     VideosMarkedListener videosMarkedListener, AudiosMarkedListener audiosMarkedListener, String progressMessage,
                     ArrayList<ImageItem> imageItems,
                     ArrayList<VideoItem> videoItems,
                     ArrayList<AudioItem> audioItems,
                     List<IndividualGroupPhotos> photoGroups,
                     List<IndividualGroupVideos> videoGroups,
                     List<IndividualGroupAudios> audioGroups) {

        this.lockFilesContext = lockFilesContext;
        this.lockFilesActivity = lockFilesActivity;
        this.progressMessage = progressMessage;

        this.imageItems = imageItems;
        this.videoItems = videoItems;
        this.audioItems = audioItems;

        this.photoGroups = photoGroups;
        this.videoGroups = videoGroups;
        this.audioGroups = audioGroups;

        // Null lists are allowed here and leave the matching size at 0.
        if (audioItems != null) {
            audioItemSize = audioItems.size();
        }
        if (videoItems != null) {
            videoItemSize = videoItems.size();
        }
        if (imageItems != null) {
            imageItemSize = imageItems.size();
        }

        // Fetched once per task and shared by the adapter built at the end.
        imageLoader = GlobalVarsAndFunctions.getImageLoadingInstance();
        options = GlobalVarsAndFunctions.getOptions();

        this.imagesMarkedListener = imagesMarkedListener;
        this.videosMarkedListener = videosMarkedListener;
        this.audiosMarkedListener = audiosMarkedListener;
    }

    /**
     * Builds the toast text for items added to exceptions, without a task instance. A count above
     * 1 gives the plural, so (3, 1) yields "Successfully added 3 videos to exceptions". Any count
     * of 1 or less, 0 included, takes the singular form. A dupesType other than 0, 1 or 2 returns
     * null.
     */
    public static String getExceptionsText(int count, int dupesType/*0 means photo, 1 means video, 2 means audio*/) {
        if (dupesType == 0) {
            if (count > 1) {
                return "Successfully added " + count + " photos to exceptions";
            } else if (count <= 1) {
                return "Successfully added " + count + " photo to exceptions";
            } else {
                return null;
            }
        } else if (dupesType == 1) {
            if (count > 1) {
                return "Successfully added " + count + " videos to exceptions";
            } else if (count <= 1) {
                return "Successfully added " + count + " video to exceptions";
            } else {
                return null;
            }
        } else if (dupesType == 2) {
            if (count > 1) {
                return "Successfully added " + count + " audios to exceptions";
            } else if (count <= 1) {
                return "Successfully added " + count + " audio to exceptions";
            } else {
                return null;
            }
        } else
            return null;
    }

    // Removes each given item from its duplicate group (tags are 1-based) and clears the group's check box
    private void lockAudiosByPosition(ArrayList<AudioItem> audioItems, List<IndividualGroupAudios> audioGroups) {
        // Each locked item is handled on its own, so several items from one group clear that
        // group's check box more than once.
        for (int i = 0; i < audioItems.size(); i++) {
            AudioItem lockedItem = audioItems.get(i);
            int tag = lockedItem.getAudioItemGrpTag();
            int position = lockedItem.getPosition();
            // A tag below 1 or above the number of groups makes get throw
            // IndexOutOfBoundsException, which would end the background task.
            IndividualGroupAudios group = audioGroups.get(tag - 1);
            List<AudioItem> groupItems = group.getIndividualGrpOfDupes();
            // Matches on the item's position field, not on object identity, so any group entry
            // with the same position is taken out of that group's list.
            for (int k = 0; k < groupItems.size(); k++) {
                AudioItem groupItem = groupItems.get(k);
                if (groupItem.getPosition() == position) {
                    groupItems.remove(groupItem);
                }
            }
            // The edited list is stored back on the group. The group's check box is then cleared,
            // because the group no longer holds the same members.
            group.setIndividualGrpOfDupes(groupItems);
            group.setCheckBox(false);
        }
    }

    /**
     * Photo form of the audio method above: each locked image is removed from group tag minus one
     * by position, and that group's check box is cleared.
     */
    private void lockImagesByPosition(ArrayList<ImageItem> imageItems, List<IndividualGroupPhotos> photoGroups) {
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem lockedItem = imageItems.get(i);
            int tag = lockedItem.getImageItemGrpTag();
            int position = lockedItem.getPosition();
            IndividualGroupPhotos group = photoGroups.get(tag - 1);
            List<ImageItem> groupItems = group.getIndividualGrpOfDupes();
            for (int k = 0; k < groupItems.size(); k++) {
                ImageItem groupItem = groupItems.get(k);
                if (groupItem.getPosition() == position) {
                    groupItems.remove(groupItem);
                }
            }
            group.setIndividualGrpOfDupes(groupItems);
            group.setCheckBox(false);
        }
    }

    /**
     * Video form of the same routine: each locked video is removed from group tag minus one by
     * position, and that group's check box is cleared.
     */
    private void lockVideosByPosition(ArrayList<VideoItem> videoItems, List<IndividualGroupVideos> videoGroups) {
        for (int i = 0; i < videoItems.size(); i++) {
            VideoItem lockedItem = videoItems.get(i);
            int tag = lockedItem.getVideoItemGrpTag();
            int position = lockedItem.getPosition();
            IndividualGroupVideos group = videoGroups.get(tag - 1);
            List<VideoItem> groupItems = group.getIndividualGrpOfDupes();
            for (int k = 0; k < groupItems.size(); k++) {
                VideoItem groupItem = groupItems.get(k);
                if (groupItem.getPosition() == position) {
                    groupItems.remove(groupItem);
                }
            }
            group.setIndividualGrpOfDupes(groupItems);
            group.setCheckBox(false);
        }
    }

    //AUDIO
    private void setAudioDuplicateAdapterWithData(AudiosMarkedListener listener) {

        // The sort preference is read once per branch, and each stored constant maps to one PopUp
        // sort of the global grouped audio list. A value matching no constant leaves groupOfDupes
        // as it was before this call.
        if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_UP)) {
            DuplicateAudiosActivity.groupOfDupes = PopUp.sortByAudiosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_DOWN)) {
            DuplicateAudiosActivity.groupOfDupes = PopUp.sortByAudiosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_UP)) {
            DuplicateAudiosActivity.groupOfDupes = PopUp.sortByAudiosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_DOWN)) {
            DuplicateAudiosActivity.groupOfDupes = PopUp.sortByAudiosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios);
        }

        // Filtering runs only when some extensions, but not all, are selected. With three unique
        // extensions and a filter of two, groups are narrowed; an empty filter or one of all three
        // keeps every group.
        if (DuplicateAudiosActivity.filterListAudios.size() != GlobalVarsAndFunctions.uniqueAudiosExtension.size()
                && DuplicateAudiosActivity.filterListAudios.size() > 0) {
            List<IndividualGroupAudios> filterGroupAudios = new ArrayList<>();
            //for each extension in the filter, keep the groups having that extension
            for (Map.Entry<String, Boolean> entry : DuplicateAudiosActivity.filterListAudios.entrySet()) {
                // Only the map keys are read, so an extension in the filter map counts whatever
                // its Boolean value. Results are ordered by filter key first and by the sorted
                // order second.
                String key = entry.getKey();
                for (int i = 0; i < DuplicateAudiosActivity.groupOfDupes.size(); i++) {
                    IndividualGroupAudios group = DuplicateAudiosActivity.groupOfDupes.get(i);
                    // Extensions are compared ignoring case.
                    if (group.getGroupExtension().equalsIgnoreCase(key)) {
                        filterGroupAudios.add(group);
                    }
                }
            }
            // The filtered list replaces the static list that setCheckBoxForAudio reads next.
            DuplicateAudiosActivity.groupOfDupes = filterGroupAudios;
        }

        // setCheckBoxForAudio runs as an argument here, so the global to-delete list is rebuilt
        // just before the adapter gets its groups.
        IndividualAudiosAdapter adapter = new IndividualAudiosAdapter(lockFilesContext, lockFilesActivity, listener,
                imagesMarkedListener, videosMarkedListener, setCheckBoxForAudio(true, listener), imageLoader, options);
        // The adapter is set on the activity's static recycler view, so that view must already
        // exist when onPostExecute runs.
        DuplicateAudiosActivity.recyclerViewForIndividualGrp.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the global audio to-delete list and its total size from the current check boxes and
     * returns the groups for the adapter. The first item of each group is never queued, so one
     * copy always stays. Later items are queued and their sizes added only when their own check
     * box is set. An empty or null group list gives an empty result with the globals reset.
     */
    private List<IndividualGroupAudios> setCheckBoxForAudio(boolean truth, AudiosMarkedListener listener) {
        List<IndividualGroupAudios> groupOfDupes = new ArrayList<>();

        // Clearing first keeps the list and size from counting items twice across calls.
        GlobalVarsAndFunctions.file_to_be_deleted_audios.clear();
        GlobalVarsAndFunctions.size_Of_File_audios = 0;

        if (DuplicateAudiosActivity.groupOfDupes != null) {
            // The returned list is new, but it holds the same group objects as the static list, so
            // edits to them are shared.
            for (int i = 0; i < DuplicateAudiosActivity.groupOfDupes.size(); i++) {
                IndividualGroupAudios tempGrp = DuplicateAudiosActivity.groupOfDupes.get(i);
                tempGrp.setCheckBox(tempGrp.isCheckBox());

                //creating individualGroupOfDupes
                List<AudioItem> individualGroupOfDupes = new ArrayList<>();
                for (int k = 0; k < tempGrp.getIndividualGrpOfDupes().size(); k++) {
                    AudioItem tempItem = tempGrp.getIndividualGrpOfDupes().get(k);
                    // The first item keeps its own check state but is never added to the delete
                    // list.
                    if (k == 0) {
                        tempItem.setAudioCheckBox(tempItem.isAudioCheckBox());
                        individualGroupOfDupes.add(tempItem);
                    } else {
                        if (tempItem.isAudioCheckBox()) {
                            GlobalVarsAndFunctions.file_to_be_deleted_audios.add(tempItem);
                            GlobalVarsAndFunctions.addSizeAudios(tempItem.getSizeOfTheFile());
                            // The listener is called for every non-first item, checked or not, so
                            // a group of 4 gives 3 calls.
                            listener.updateMarkedAudios();
                        } else {
                            listener.updateMarkedAudios();
                        }
                        tempItem.setAudioCheckBox(tempItem.isAudioCheckBox());
                        individualGroupOfDupes.add(tempItem);
                    }
                }

                // Stores a new inner list holding the same items in the same order.
                tempGrp.setIndividualGrpOfDupes(individualGroupOfDupes);
                groupOfDupes.add(tempGrp);
            }
        }
        return groupOfDupes;
    }

    //IMAGES
    private List<IndividualGroupPhotos> setCheckBoxForImages(boolean truth, ImagesMarkedListener listener) {
        // Photo variant, with different rules. The first item is always unchecked, and every later
        // item takes the group's check box rather than its own. With a checked group of 3, items 2
        // and 3 are queued and their sizes summed. Groups cleared by lockImagesByPosition
        // therefore queue nothing.
        List<IndividualGroupPhotos> groupOfDupes = new ArrayList<>();

        GlobalVarsAndFunctions.file_to_be_deleted_images.clear();
        GlobalVarsAndFunctions.size_Of_File_images = 0;

        if (DuplicateImageActivity.groupOfDupes != null) {
            for (int i = 0; i < DuplicateImageActivity.groupOfDupes.size(); i++) {
                IndividualGroupPhotos tempGrp = DuplicateImageActivity.groupOfDupes.get(i);
                tempGrp.setCheckBox(tempGrp.isCheckBox());

                //creating individualGroupOfDupes
                List<ImageItem> individualGroupOfDupes = new ArrayList<ImageItem>();
                for (int k = 0; k < tempGrp.getIndividualGrpOfDupes().size(); k++) {
                    ImageItem tempItem = tempGrp.getIndividualGrpOfDupes().get(k);
                    // Forcing the first image off keeps one copy per group out of the delete list.
                    if (k == 0) {
                        tempItem.setImageCheckBox(false);
                        individualGroupOfDupes.add(tempItem);
                    } else {
                        // The group flag, not the item flag, decides whether an image is queued.
                        if (tempGrp.isCheckBox()) {
                            GlobalVarsAndFunctions.file_to_be_deleted_images.add(tempItem);
                            GlobalVarsAndFunctions.addSizeImages(tempItem.getSizeOfTheFile());
                            listener.updateMarkedImages();
                        } else {
                            listener.updateMarkedImages();
                        }
                        // Writes the group state onto the item, so each item's check box matches
                        // its group after this call.
                        tempItem.setImageCheckBox(tempGrp.isCheckBox());
                        individualGroupOfDupes.add(tempItem);
                    }
                }

                tempGrp.setIndividualGrpOfDupes(individualGroupOfDupes);
                groupOfDupes.add(tempGrp);
            }
        }
        return groupOfDupes;
    }

    //VIDEO
    private List<IndividualGroupVideos> setCheckBoxForVideo(boolean truth, VideosMarkedListener listener) {
        // Video variant, following the audio rules. The first video keeps its state and is never
        // queued. Later videos are queued, with sizes added, only when their own check box is set,
        // and the listener is called once for each later video.
        List<IndividualGroupVideos> groupOfDupes = new ArrayList<IndividualGroupVideos>();

        GlobalVarsAndFunctions.file_to_be_deleted_videos.clear();
        GlobalVarsAndFunctions.size_Of_File_videos = 0;

        if (DuplicateVideosActivity.groupOfDupes != null) {
            for (int i = 0; i < DuplicateVideosActivity.groupOfDupes.size(); i++) {
                IndividualGroupVideos tempGrp = DuplicateVideosActivity.groupOfDupes.get(i);
                tempGrp.setCheckBox(tempGrp.isCheckBox());

                //creating individualGroupOfDupes
                List<VideoItem> individualGroupOfDupes = new ArrayList<>();
                for (int k = 0; k < tempGrp.getIndividualGrpOfDupes().size(); k++) {
                    VideoItem tempItem = tempGrp.getIndividualGrpOfDupes().get(k);
                    if (k == 0) {
                        tempItem.setVideoCheckBox(tempItem.isVideoCheckBox());
                        individualGroupOfDupes.add(tempItem);
                    } else {
                        if (tempItem.isVideoCheckBox()) {
                            GlobalVarsAndFunctions.file_to_be_deleted_videos.add(tempItem);
                            GlobalVarsAndFunctions.addSizeVideos(tempItem.getSizeOfTheFile());
                            listener.updateMarkedVideos();
                        } else {
                            listener.updateMarkedVideos();
                        }
                        tempItem.setVideoCheckBox(tempItem.isVideoCheckBox());
                        individualGroupOfDupes.add(tempItem);
                    }
                }

                tempGrp.setIndividualGrpOfDupes(individualGroupOfDupes);
                groupOfDupes.add(tempGrp);
            }
        }
        return groupOfDupes;
    }

    /**
     * Photo form of the audio refresh: sort the global photo groups by the stored preference and
     * narrow them by extension when only part of the filter is chosen. It then rebuilds the delete
     * list through setCheckBoxForImages and puts a new adapter on the photo activity's recycler
     * view.
     */
    private void setImageDuplicateAdapterWithData(ImagesMarkedListener listener) {

        // An unmatched sort value leaves DuplicateImageActivity.groupOfDupes as it was.
        if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_UP)) {
            DuplicateImageActivity.groupOfDupes = PopUp.sortByPhotosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_DOWN)) {
            DuplicateImageActivity.groupOfDupes = PopUp.sortByPhotosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_UP)) {
            DuplicateImageActivity.groupOfDupes = PopUp.sortByPhotosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_DOWN)) {
            DuplicateImageActivity.groupOfDupes = PopUp.sortByPhotosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos);
        }

        // Filtering applies only for a non-empty filter smaller than the set of unique photo
        // extensions. Any key present counts, whatever its Boolean value.
        if (DuplicateImageActivity.filterListPhotos.size() != GlobalVarsAndFunctions.uniquePhotosExtension.size()
                && DuplicateImageActivity.filterListPhotos.size() > 0) {
            List<IndividualGroupPhotos> filterGroupPhotos = new ArrayList<>();
            //for each extension in the filter, keep the groups having that extension
            for (Map.Entry<String, Boolean> entry : DuplicateImageActivity.filterListPhotos.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < DuplicateImageActivity.groupOfDupes.size(); i++) {
                    IndividualGroupPhotos group = DuplicateImageActivity.groupOfDupes.get(i);
                    if (group.getGroupExtension().equalsIgnoreCase(key)) {
                        filterGroupPhotos.add(group);
                    }
                }
            }
            DuplicateImageActivity.groupOfDupes = filterGroupPhotos;
        }

        // The photo listener goes in the first listener slot, followed by the video and audio
        // listeners.
        IndividualPhotosAdapter adapter = new IndividualPhotosAdapter(lockFilesContext, lockFilesActivity, listener,
                videosMarkedListener, audiosMarkedListener, setCheckBoxForImages(true, listener), imageLoader, options);
        DuplicateImageActivity.recyclerViewForIndividualGrp.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Video form of the refresh: sort by preference, narrow by a partial extension filter, rebuild
     * the video delete list and install a new adapter on the video activity's recycler view.
     */
    private void setVideoDuplicateAdapterWithData(VideosMarkedListener listener) {

        if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_UP)) {
            DuplicateVideosActivity.groupOfDupes = PopUp.sortByVideosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_DOWN)) {
            DuplicateVideosActivity.groupOfDupes = PopUp.sortByVideosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_UP)) {
            DuplicateVideosActivity.groupOfDupes = PopUp.sortByVideosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_DOWN)) {
            DuplicateVideosActivity.groupOfDupes = PopUp.sortByVideosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos);
        }

        // As with the other types, an empty filter or one covering every unique extension leaves
        // the sorted list unfiltered.
        if (DuplicateVideosActivity.filterListVideos.size() != GlobalVarsAndFunctions.uniqueVideosExtension.size()
                && DuplicateVideosActivity.filterListVideos.size() > 0) {
            List<IndividualGroupVideos> filterGroupVideos = new ArrayList<>();
            //for each extension in the filter, keep the groups having that extension
            for (Map.Entry<String, Boolean> entry : DuplicateVideosActivity.filterListVideos.entrySet()) {
                String key = entry.getKey();
                for (int i = 0; i < DuplicateVideosActivity.groupOfDupes.size(); i++) {
                    IndividualGroupVideos group = DuplicateVideosActivity.groupOfDupes.get(i);
                    if (group.getGroupExtension().equalsIgnoreCase(key)) {
                        filterGroupVideos.add(group);
                    }
                }
            }
            DuplicateVideosActivity.groupOfDupes = filterGroupVideos;
        }

        // Here the video listener comes first, then the image and audio listeners.
        IndividualVideosAdapter adapter = new IndividualVideosAdapter(lockFilesContext, lockFilesActivity, listener, imagesMarkedListener,
                audiosMarkedListener, setCheckBoxForVideo(true, listener), imageLoader, options);
        DuplicateVideosActivity.recyclerViewForIndividualGrp.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Runs off the main thread and edits the shared group lists directly. onPostExecute reads them
     * afterwards on the main thread.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        // Only one type is processed. If images and videos are both non-null, only the images are
        // removed.
        if (imageItems != null) {
            lockImagesByPosition(imageItems, photoGroups);
        } else if (videoItems != null) {
            lockVideosByPosition(videoItems, videoGroups);
        } else if (audioItems != null) {
            lockAudiosByPosition(audioItems, audioGroups);
        }
        return null;
    }

    /**
     * Runs on the main thread after doInBackground, so the recycler views and static lists can be
     * updated here.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // lockDialog comes from onPreExecute, so this step relies on onPreExecute having run
        // first.
        if (lockDialog.isShowing()) {
            lockDialog.dismiss();
        }
        // Uses the same image, video, audio priority as doInBackground, so the refreshed screen
        // matches the lists that were edited.
        if (imageItems != null) {
            setImageDuplicateAdapterWithData(imagesMarkedListener);
        } else if (videoItems != null) {
            setVideoDuplicateAdapterWithData(videosMarkedListener);
        } else if (audioItems != null) {
            setAudioDuplicateAdapterWithData(audiosMarkedListener);
        }
    }

    /**
     * Runs on the main thread before doInBackground. The dialog it creates is what onPostExecute
     * dismisses.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Configures the shared loader against this activity before any adapter uses it.
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, lockFilesActivity);

        marked = lockFilesActivity.findViewById(R.id.marked);
        duplicatesFound = lockFilesActivity.findViewById(R.id.dupes_found);

        // The dialog is tied to lockFilesActivity, so that activity must still be showing.
        lockDialog = new ProgressDialog(lockFilesActivity);
        lockDialog.setMessage(progressMessage);
        // Non-cancelable, so the user cannot dismiss it while the groups are being edited.
        lockDialog.setCancelable(false);
        lockDialog.show();
    }
}
