/*
 * Deletes one duplicate file at a time from a grouped duplicate list and refreshes the matching
 * screen, for five media kinds: images, videos, audios, documents and others. Each public delete
 * method stores the caller's group list in a field. It uses only the first item it is given to
 * find the group and entry, deletes that file through the shared helper and drops it from the
 * group. The matching refresh step then rebuilds the adapter on that screen's static list view,
 * lowers the duplicate count by one, raises the stored cleaned-files count by one and shows a
 * space-recovered pop-up. initUi, run from the constructor, prepares the image loader and options
 * that every rebuilt adapter receives, and the listener interfaces are implemented with empty
 * bodies so this object can be handed to adapters and pop-ups as their listener.
 */
package com.caltabex.file.data.remover.cleaner.media.delete;

import android.app.Activity;
import android.content.Context;

import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateAudiosActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateDocumentsActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateImageActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateOthersActivity;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateVideosActivity;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualAudiosAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualDocumentAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualOtherAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualPhotosAdapter;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualVideosAdapter;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions;
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp;
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem;
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem;
import com.caltabex.file.data.remover.cleaner.media.model.DuplicateFoundAndSize;
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos;
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem;
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one group-list field per media kind, so a single instance can serve all five kinds without
 * one kind's data replacing another's.
 */
public class DeleteDuplicateSingleFile implements ImagesMarkedListener, VideosMarkedListener, AudiosMarkedListener, DocumentsMarkedListener, OtherMarkedListener {
    /**
     * Set once by initUi and passed unchanged to every adapter built in the refresh methods.
     */
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Empty until the matching delete method runs. After that it refers to the caller's own list
     * object, not a copy, and the refresh step hands that same list to the new adapter.
     */
    List<IndividualGroupAudios> groupOfDuplicatesGlobalAudios = new ArrayList<>();
    List<IndividualGroupDocuments> groupOfDuplicatesGlobalDocuments = new ArrayList<>();
    List<IndividualGroupOthers> groupOfDuplicatesGlobalOthers = new ArrayList<>();
    List<IndividualGroupPhotos> groupOfDuplicatesGlobalPhotos = new ArrayList<>();
    List<IndividualGroupVideos> groupOfDuplicatesGlobalVideos = new ArrayList<>();
    /**
     * Used for the file deletion helper, the adapters, the stored cleaned-files counter and the
     * pop-up.
     */
    Context deleteDuplicateSingleFileContext;
    Activity deleteDuplicateSingleFileActivity;

    public DeleteDuplicateSingleFile(Context mContext, Activity mActivity)
    {
        deleteDuplicateSingleFileContext = mContext;
        deleteDuplicateSingleFileActivity = mActivity;
        // Must run here because every refresh method passes imageLoader and options to a new
        // adapter; without this call both would still be null.
        initUi();
    }


    /**
     * Finds the group by the item's group tag, then deletes from storage and from the group's list
     * every entry whose stored position equals the item's position.
     */
    private void deleteAudiosByPosition(AudioItem audioItem, List<IndividualGroupAudios> groupOfDups)
    {
        int grpPosNeedToBeDltd = audioItem.getAudioItemGrpTag();
        int itmPosPosNeedToBeDltd = audioItem.getPosition();
        // Group tags are 1-based, so a tag of 3 selects index 2; a tag of 0 gives index -1 and get
        // throws.
        IndividualGroupAudios group = groupOfDups.get(grpPosNeedToBeDltd
                - 1);
        List<AudioItem> individualGrpDupes = group
                .getIndividualGrpOfDupes();
        // Matches on each entry's own position value, not on its index in the list, so an entry
        // with position 5 is found wherever it sits in the list.
        for (int a = 0; a < individualGrpDupes.size(); a++) {
            AudioItem checkAudios = individualGrpDupes.get(a);
            int audioPos = checkAudios.getPosition();
            if (audioPos == itmPosPosNeedToBeDltd) {
                GlobalVarsAndFunctions.deleteFile(deleteDuplicateSingleFileActivity, deleteDuplicateSingleFileContext,
                        checkAudios.getAudio());
                individualGrpDupes.remove(checkAudios);
            }
        }
        // Writes the list back to the group and sets the checkbox to the value it already holds,
        // so the group's checkbox state stays as it was.
        group.setIndividualGrpOfDupes(individualGrpDupes);
        group.setCheckBox(group.isCheckBox());
    }

    /**
     * Works like the audio version, reading the document's group tag and position and removing
     * matching entries from storage and from the group.
     */
    private void deleteDocumentsByPosition(DocumentItem documentItem,
                                           List<IndividualGroupDocuments> groupOfDups)
    {
        int grpPosNeedToBeDltd = documentItem.getDocumentItemGrpTag();
        int itmPosPosNeedToBeDltd = documentItem.getPosition();
        // The 1-based document tag becomes a 0-based index here, the same way as for audios.
        IndividualGroupDocuments group = groupOfDups
                .get(grpPosNeedToBeDltd - 1);
        List<DocumentItem> individualGrpDupes = group
                .getIndividualGrpOfDupes();
        for (int a = 0; a < individualGrpDupes.size(); a++) {
            DocumentItem checkDocument = individualGrpDupes.get(a);
            int mediaPos = checkDocument.getPosition();
            if (mediaPos == itmPosPosNeedToBeDltd) {
                GlobalVarsAndFunctions.deleteFile(deleteDuplicateSingleFileActivity, deleteDuplicateSingleFileContext,
                        checkDocument.getDocument());
                individualGrpDupes.remove(checkDocument);
            }
        }
        group.setIndividualGrpOfDupes(individualGrpDupes);
        group.setCheckBox(group.isCheckBox());
    }


    /**
     * Works like the audio version but also removes the entry from the image activity's static
     * tempGroupOfDupesAfter, so both structures lose the same item.
     */
    private void deleteImagesByPosition(ImageItem imageItem, List<IndividualGroupPhotos> groupOfDups)
    {
        int grpPosNeedToBeDltd = imageItem.getImageItemGrpTag();
        int itmPosPosNeedToBeDltd = imageItem.getPosition();
        IndividualGroupPhotos group = groupOfDups.get(grpPosNeedToBeDltd - 1);
        // The same 1-based tag indexes both lists, so the two must hold their groups in the same
        // order for the right group to be edited.
        IndividualGroupPhotos groupOfDupesAfterGlobal = DuplicateImageActivity.tempGroupOfDupesAfter.get(grpPosNeedToBeDltd - 1);

        List<ImageItem> individualGrpDupes = group
                .getIndividualGrpOfDupes();
        List<ImageItem> individualGrpDupesTempAfterUserActivity = groupOfDupesAfterGlobal
                .getIndividualGrpOfDupes();
        for (int a = 0; a < individualGrpDupes.size(); a++) {
            ImageItem checkImages = individualGrpDupes.get(a);
            // Reads the temporary list at the same index a, which requires it to be at least as
            // long as the group's list; otherwise get throws.
            ImageItem checkImagesTempAfterUserActivity = individualGrpDupesTempAfterUserActivity.get(a);
            int mediaPos = checkImages.getPosition();
            if (mediaPos == itmPosPosNeedToBeDltd) {

                GlobalVarsAndFunctions.deleteFile(deleteDuplicateSingleFileActivity, deleteDuplicateSingleFileContext,
                        checkImages.getImage());
                individualGrpDupes.remove(checkImages);
                // Removes the object taken from the same index, which keeps the temporary list
                // aligned with the group's list entry for entry.
                individualGrpDupesTempAfterUserActivity.remove(checkImagesTempAfterUserActivity);
            }
        }
        group.setIndividualGrpOfDupes(individualGrpDupes);
        group.setCheckBox(group.isCheckBox());
    }

    /**
     * Same steps as the audio version for other files: 1-based group tag to index, then delete
     * every entry whose position matches.
     */
    private void deleteOthersByPosition(OtherItem otherItem, List<IndividualGroupOthers> groupOfDups)
    {
        int grpPosNeedToBeDltd = otherItem.getOtherItemGrpTag();
        int itmPosPosNeedToBeDltd = otherItem.getPosition();
        IndividualGroupOthers group = groupOfDups.get(grpPosNeedToBeDltd
                - 1);
        List<OtherItem> individualGrpDupes = group
                .getIndividualGrpOfDupes();
        for (int a = 0; a < individualGrpDupes.size(); a++) {
            OtherItem checkOthers = individualGrpDupes.get(a);
            int mediaPos = checkOthers.getPosition();
            if (mediaPos == itmPosPosNeedToBeDltd) {
                GlobalVarsAndFunctions.deleteFile(deleteDuplicateSingleFileActivity, deleteDuplicateSingleFileContext,
                        checkOthers.getOther());
                individualGrpDupes.remove(checkOthers);
            }
        }
        group.setIndividualGrpOfDupes(individualGrpDupes);
        group.setCheckBox(group.isCheckBox());
    }

    /**
     * Same steps as the audio version for videos: 1-based group tag to index, then delete every
     * entry whose position matches.
     */
    private void deleteVideosByPosition(VideoItem videoItem,
                                        List<IndividualGroupVideos> groupOfDups)
    {
        int grpPosNeedToBeDltd = videoItem.getVideoItemGrpTag();
        int itmPosPosNeedToBeDltd = videoItem.getPosition();
        IndividualGroupVideos group = groupOfDups.get(grpPosNeedToBeDltd - 1);

        List<VideoItem> individualGrpDupes = group
                .getIndividualGrpOfDupes();
        for (int a = 0; a < individualGrpDupes.size(); a++) {
            VideoItem checkVideos = individualGrpDupes.get(a);
            int mediaPos = checkVideos.getPosition();
            if (mediaPos == itmPosPosNeedToBeDltd) {
                GlobalVarsAndFunctions.deleteFile(deleteDuplicateSingleFileActivity, deleteDuplicateSingleFileContext,
                        checkVideos.getVideo());
                individualGrpDupes.remove(checkVideos);
            }
        }

        group.setIndividualGrpOfDupes(individualGrpDupes);
        group.setCheckBox(group.isCheckBox());
    }

    /**
     * Fetches the shared loader and display options and configures the loader against the activity
     * before any adapter is built with them.
     */
    private void initUi()
    {
        imageLoader = GlobalVarsAndFunctions.getImageLoadingInstance();
        options = GlobalVarsAndFunctions.getOptions();
        GlobalVarsAndFunctions.configureImageLoader(imageLoader,
                deleteDuplicateSingleFileActivity);
    }

    /**
     * Builds a new adapter over the stored audio group list and puts it on the audio screen's
     * static list view, replacing the one already there instead of editing it.
     */
    private void refreshAudiosUi(AudioItem audioItem)
    {
        // This object goes in the third listener slot of the audio adapter; the two slots before
        // it are null.
        IndividualAudiosAdapter individualAudiosAdapterCaller = new IndividualAudiosAdapter(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity, null, null,
                this, groupOfDuplicatesGlobalAudios, imageLoader, options);
        DuplicateAudiosActivity.recyclerViewForIndividualGrp
                .setAdapter(individualAudiosAdapterCaller);
        individualAudiosAdapterCaller.notifyDataSetChanged();
        // Always lowers the audio duplicate total by exactly one for each call, for example from
        // 12 to 11.
        int totalDuplicateAudios = DuplicateFoundAndSize.getTotalDuplicateAudios();
        totalDuplicateAudios = totalDuplicateAudios - 1;
        DuplicateFoundAndSize.setTotalDuplicateAudios(totalDuplicateAudios);
        // Reads and rewrites a stored counter, so the cleaned-files total lasts across app runs;
        // 40 becomes 41.
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(deleteDuplicateSingleFileContext, DuplicateFileRemoverSharedPreferences.getFilesCleaned(deleteDuplicateSingleFileContext)
                + 1);
        PopUp popUp = new PopUp(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity);
        // The message is the cleaned label followed by "1", and the size text is the deleted
        // item's own size formatted by the helper. This object fills the fifth argument slot;
        // across the refresh methods the slots run images, videos, audios, documents, others.
        popUp.showSpaceRecoveredPopUpSingle(
                GlobalVarsAndFunctions.AUDIOS_CLEANED_SINGLE + "1",
                GlobalVarsAndFunctions.SPACE_REGAINED
                        + GlobalVarsAndFunctions.getStringSizeLengthFile(audioItem
                        .getSizeOfTheFile()), null, null, this, null, null);

    }

    /**
     * Rebuilds the documents adapter on the documents screen, lowers that total by one, bumps the
     * stored counter and shows the pop-up with this in the documents slot.
     */
    private void refreshDocumentsUi(DocumentItem documentItem)
    {
        IndividualDocumentAdapter individualDocumentsAdapterCaller = new IndividualDocumentAdapter(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity,
                this, groupOfDuplicatesGlobalDocuments, imageLoader, options);
        DuplicateDocumentsActivity.recyclerViewForIndividualGrp
                .setAdapter(individualDocumentsAdapterCaller);
        individualDocumentsAdapterCaller.notifyDataSetChanged();
        int totalDuplicateDocuments = DuplicateFoundAndSize
                .getTotalDuplicateDocuments();
        totalDuplicateDocuments = totalDuplicateDocuments - 1;
        DuplicateFoundAndSize.setTotalDuplicateDocuments(totalDuplicateDocuments);
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(deleteDuplicateSingleFileContext, DuplicateFileRemoverSharedPreferences.getFilesCleaned(deleteDuplicateSingleFileContext)
                + 1);
        PopUp popUp = new PopUp(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity);
        popUp.showSpaceRecoveredPopUpSingle(
                GlobalVarsAndFunctions.DOCUMENTS_CLEANED_SINGLE + "1",
                GlobalVarsAndFunctions.SPACE_REGAINED
                        + GlobalVarsAndFunctions.getStringSizeLengthFile(documentItem
                        .getSizeOfTheFile()), null, null, null, this, null);
    }

    /**
     * Does the same for other files, with this in the last pop-up slot.
     */
    private void refreshOthersUi(OtherItem othersItem)
    {
        IndividualOtherAdapter individualOthersAdapterCaller = new IndividualOtherAdapter(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity, this,
                groupOfDuplicatesGlobalOthers, imageLoader, options);
        DuplicateOthersActivity.recyclerViewForIndividualGrp
                .setAdapter(individualOthersAdapterCaller);
        individualOthersAdapterCaller.notifyDataSetChanged();
        int totalDuplicateOthers = DuplicateFoundAndSize.getTotalDuplicateOthers();
        totalDuplicateOthers = totalDuplicateOthers - 1;
        DuplicateFoundAndSize.setTotalDuplicateOthers(totalDuplicateOthers);
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(deleteDuplicateSingleFileContext, DuplicateFileRemoverSharedPreferences.getFilesCleaned(deleteDuplicateSingleFileContext)
                + 1);
        PopUp popUp = new PopUp(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity);
        popUp.showSpaceRecoveredPopUpSingle(
                GlobalVarsAndFunctions.OTHERS_CLEANED_SINGLE + "1",
                GlobalVarsAndFunctions.SPACE_REGAINED
                        + GlobalVarsAndFunctions.getStringSizeLengthFile(othersItem
                        .getSizeOfTheFile()), null, null, null, null, this);
    }


    /**
     * Does the same for photos; this is the first listener argument of the photos adapter and
     * fills the images slot of the pop-up.
     */
    private void refreshPhotosUi(ImageItem imageItem)
    {
        IndividualPhotosAdapter individualPhotosAdapterCaller = new IndividualPhotosAdapter(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity, this, null, null,
                groupOfDuplicatesGlobalPhotos, imageLoader, options);
        DuplicateImageActivity.recyclerViewForIndividualGrp
                .setAdapter(individualPhotosAdapterCaller);
        individualPhotosAdapterCaller.notifyDataSetChanged();
        int totalDuplicatePhotos = DuplicateFoundAndSize.getTotalDuplicatePhotos();
        totalDuplicatePhotos = totalDuplicatePhotos - 1;
        DuplicateFoundAndSize.setTotalDuplicatePhotos(totalDuplicatePhotos);
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(deleteDuplicateSingleFileContext, DuplicateFileRemoverSharedPreferences.getFilesCleaned(deleteDuplicateSingleFileContext) + 1);
        PopUp popUp = new PopUp(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity);
        popUp.showSpaceRecoveredPopUpSingle(
                GlobalVarsAndFunctions.PHOTOS_CLEANED_SINGLE + "1",
                GlobalVarsAndFunctions.SPACE_REGAINED
                        + GlobalVarsAndFunctions.getStringSizeLengthFile(imageItem
                        .getSizeOfTheFile()), this, null, null, null, null);
    }

    /**
     * Does the same for videos; this is the second of the three listener arguments of the videos
     * adapter and fills the videos slot of the pop-up.
     */
    private void refreshVideosUi(VideoItem videoItem)
    {
        IndividualVideosAdapter individualVideosAdapterCaller = new IndividualVideosAdapter(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity, null, this, null,
                groupOfDuplicatesGlobalVideos, imageLoader, options);
        DuplicateVideosActivity.recyclerViewForIndividualGrp
                .setAdapter(individualVideosAdapterCaller);
        individualVideosAdapterCaller.notifyDataSetChanged();
        int totalDuplicateVideos = DuplicateFoundAndSize.getTotalDuplicateVideos();
        totalDuplicateVideos = totalDuplicateVideos - 1;
        DuplicateFoundAndSize.setTotalDuplicateVideos(totalDuplicateVideos);
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(deleteDuplicateSingleFileContext, DuplicateFileRemoverSharedPreferences.getFilesCleaned(deleteDuplicateSingleFileContext)
                + 1);

        PopUp popUp = new PopUp(deleteDuplicateSingleFileContext, deleteDuplicateSingleFileActivity);
        popUp.showSpaceRecoveredPopUpSingle(
                GlobalVarsAndFunctions.VIDEOS_CLEANED_SINGLE + "1",
                GlobalVarsAndFunctions.SPACE_REGAINED
                        + GlobalVarsAndFunctions.getStringSizeLengthFile(videoItem
                        .getSizeOfTheFile()), null, this, null, null, null);
    }

    /**
     * Only the first element of the list is used; any others are ignored, and an empty list makes
     * get(0) throw before anything is deleted.
     */
    public void deleteAudios(List<AudioItem> checkboxAudiosPos,
                             List<IndividualGroupAudios> groupOfDups)
    {
        // Saving the list first lets the refresh step build its adapter over the same list that
        // was just changed.
        groupOfDuplicatesGlobalAudios = groupOfDups;
        deleteAudiosByPosition(checkboxAudiosPos.get(0), groupOfDuplicatesGlobalAudios);
        // Refreshing after the deletion makes the new adapter show the group without the removed
        // entry.
        refreshAudiosUi(checkboxAudiosPos.get(0));
    }

    /**
     * Same order as for audios: store the list, delete the first item's match, then refresh the
     * documents screen.
     */
    public void deleteDocuments(List<DocumentItem> checkDocumentPos,
                                List<IndividualGroupDocuments> groupOfDups)
    {
        groupOfDuplicatesGlobalDocuments = groupOfDups;
        deleteDocumentsByPosition(checkDocumentPos.get(0),
                groupOfDuplicatesGlobalDocuments);
        refreshDocumentsUi(checkDocumentPos.get(0));
    }

    /**
     * Same order as for audios; the image path also edits the activity's temporary group list,
     * which must be filled before this call.
     */
    public void deleteImages(List<ImageItem> checkboxImagesPos,
                             List<IndividualGroupPhotos> groupOfDups)
    {
        groupOfDuplicatesGlobalPhotos = groupOfDups;
        deleteImagesByPosition(checkboxImagesPos.get(0),
                groupOfDuplicatesGlobalPhotos);
        refreshPhotosUi(checkboxImagesPos.get(0));
    }

    /**
     * Same order as for audios, applied to other files; only the first item is used.
     */
    public void deleteOthers(List<OtherItem> checkOtherPos,
                             List<IndividualGroupOthers> groupOfDups)
    {
        groupOfDuplicatesGlobalOthers = groupOfDups;
        deleteOthersByPosition(checkOtherPos.get(0), groupOfDuplicatesGlobalOthers);
        refreshOthersUi(checkOtherPos.get(0));
    }

    /**
     * Same order as for audios, applied to videos; only the first item is used.
     */
    public void deleteVideos(List<VideoItem> checkboxVideosPos,
                             List<IndividualGroupVideos> groupOfDups)
    {
        groupOfDuplicatesGlobalVideos = groupOfDups;
        deleteVideosByPosition(checkboxVideosPos.get(0),
                groupOfDuplicatesGlobalVideos);
        refreshVideosUi(checkboxVideosPos.get(0));
    }

    /**
     * This object is passed as a listener to the adapters and pop-ups built above. Any callback
     * made to it on this or the following methods ends here with no effect.
     */
    @Override
    public void updateMarkedImages() {

    }

    @Override
    public void updateMarkedVideos() {

    }

    /**
     * Ignores every argument; video page details are not updated through this object.
     */
    @Override
    public void updateVideoPageDetails(String whichPage,String keyDuplicateFoundOrSpaceRegained, int deletePos,Object detailsOfTemp) {

    }

    @Override
    public void updateDuplicateFoundVideos(int videoDups) {

    }

    @Override
    public void photosCleanedVideos(int videoDeletedSuccessfully) {

    }

    /**
     * Ignores every argument; photo page details are not updated through this object.
     */
    @Override
    public void updatePhotoPageDetails(String whichPage,String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp) {

    }

    @Override
    public void updateDuplicateFoundImages(int imageDups) {

    }

    @Override
    public void photosCleanedImages(int imagesDeletedSuccessfully) {

    }

    @Override
    public void updateMarkedAudios() {

    }

    @Override
    public void updateDuplicateFoundAudios(int audioDups) {

    }

    /**
     * Ignores every argument; audio page details are not updated through this object.
     */
    @Override
    public void updateAudioPageDetails(String whichPage,String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp) {

    }

    @Override
    public void photosCleanedAudios(int audioDeletedSuccessfully) {

    }

    /**
     * Ignores every argument; document page details are not updated through this object.
     */
    @Override
    public void updateDocumentPageDetails(String whichPage,String keyDuplicateFoundOrSpaceRegained, int grpPos, Object details) {

    }

    @Override
    public void updateMarkedDocuments() {

    }

    @Override
    public void updateDuplicateFoundDocuments(int documentDups) {

    }

    @Override
    public void photosCleanedDocuments(int documentDeletedSuccessfully) {

    }

    /**
     * Ignores every argument; other-file page details are not updated through this object.
     */
    @Override
    public void updateOtherPageDetails(String whichPage,String keyDuplicateFoundOrSpaceRegained, int deletePos,Object detailsOfTemp) {

    }

    @Override
    public void updateMarkedOthers() {

    }

    @Override
    public void updateDuplicateFoundOthers(int otherDups) {

    }

    /**
     * Does nothing; the cleaned-files count is raised directly in the refresh methods instead.
     */
    @Override
    public void photosCleanedOthers(int otherDeletedSuccessfully) {

    }
}
