/*
 * Builds the AlertDialogs of the older duplicate screens and the sorters of their group lists. The
 * stop-scan dialog works for any ReadingAllFiles task. deleteAlertPopUp asks for confirmation;
 * deleteMarked then deletes the marked files, trims and renumbers the groups, and shows a
 * space-recovered pop-up whose button recreates the activity. Preview deletes go through the
 * static preview lists in GlobalVarsAndFunctions and through DeleteDuplicateSingleFile. The
 * companion's sorters reorder groups in place and renumber the group tags, so a tag equals the
 * group's 1-based position; deleteMarked restores the same numbering after it removes groups.
 */
package com.caltabex.file.data.remover.cleaner.media.coustom

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.caltabex.file.data.remover.cleaner.media.AsyncTaskNeo
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.databinding.MemoryRegainInfoPopupBinding
import com.caltabex.file.data.remover.cleaner.media.databinding.MemorySingleRegainedPopupBinding
import com.caltabex.file.data.remover.cleaner.media.delete.DeleteDuplicateSingleFile
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllAudioFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllImageFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllOtherFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllVideoFiles
import java.io.File

/**
 * The pop-ups of the older duplicate screens (stop scanning, delete the marked files, space
 * recovered) and the sorters of their group lists.
 */
class PopUp(private val context: Context, private val activity: Activity) {

    /**
     * Every reading task is a ReadingAllFiles, so these typed entry points for Java callers all
     * open the same dialog.
     */
    fun showAlertStopScanningImage(task: ReadingAllImageFiles) = showAlertStopScanning(task)
    fun showAlertStopScanningVideo(task: ReadingAllVideoFiles) = showAlertStopScanning(task)
    fun showAlertStopScanningAudio(task: ReadingAllAudioFiles) = showAlertStopScanning(task)
    fun showAlertStopScanningDocumnet(task: ReadingAllDucoumntFiles) = showAlertStopScanning(task)
    fun showAlertStopScanningOther(task: ReadingAllOtherFiles) = showAlertStopScanning(task)

    /**
     * Yes saves the stop flag, which the running scan checks between files, and closes the
     * scanning screen.
     */
    private fun showAlertStopScanning(task: ReadingAllFiles) {
        AlertDialog.Builder(activity)
            .setTitle("Stop scanning")
            .setMessage("Do you want to stop scanning for duplicates?")
            .setPositiveButton("Yes") { dialog, _ ->
                DuplicateFileRemoverSharedPreferences.setScanningStop(context, true)
                // The task is cancelled as well as flagged. finish comes after dismiss, so the
                // activity doesn't close while the dialog is still attached to its window.
                task.cancel(true)
                dialog.dismiss()
                activity.finish()
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Asks before deleting the marked files of the one type whose list is given, then deletes
     * them, takes them out of their groups (a group left with fewer than two files goes) and shows
     * the space recovered. Closing that pop-up reopens the list screen on the remaining groups.
     */
    fun deleteAlertPopUp(
        title: String, message: String,
        images: MutableList<ImageItem>?, videos: MutableList<VideoItem>?, audios: MutableList<AudioItem>?,
        documents: MutableList<DocumentItem>?, others: MutableList<OtherItem>?, size: Long,
        groupPhotos: MutableList<IndividualGroupPhotos>?, groupVideos: MutableList<IndividualGroupVideos>?,
        groupAudios: MutableList<IndividualGroupAudios>?, groupDocuments: MutableList<IndividualGroupDocuments>?,
        groupOthers: MutableList<IndividualGroupOthers>?,
        imagesMarkedListener: ImagesMarkedListener?, videosMarkedListener: VideosMarkedListener?,
        audiosMarkedListener: AudiosMarkedListener?, documentsMarkedListener: DocumentsMarkedListener?,
        otherMarkedListener: OtherMarkedListener?
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Delete") { dialog, _ ->
                dialog.dismiss()
                // Only the first non-null item list is handled, and it picks the type. That type's
                // group list must then be non-null too, or !! throws before anything is deleted.
                when {
                    // The lambdas tell deleteMarked how to get a photo's path, how to get a
                    // group's files and how to renumber a group. The last block runs after
                    // deletion with the number of files removed; it sets the rescan flag and
                    // passes that number to the screen's listener.
                    images != null -> deleteMarked(images, size, groupPhotos!!, { it.image }, { it.individualGrpOfDupes },
                        { group, tag -> retagPhotos(group, tag) }, GlobalVarsAndFunctions.PHOTOS_CLEANED_SINGLE) {
                        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterImagePageFirstTimeAfterScan(context, true)
                        imagesMarkedListener?.photosCleanedImages(it)
                    }
                    videos != null -> deleteMarked(videos, size, groupVideos!!, { it.video }, { it.individualGrpOfDupes },
                        { group, tag -> retagVideos(group, tag) }, GlobalVarsAndFunctions.VIDEOS_CLEANED_SINGLE) {
                        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterVideoPageFirstTimeAfterScan(context, true)
                        videosMarkedListener?.photosCleanedVideos(it)
                    }
                    audios != null -> deleteMarked(audios, size, groupAudios!!, { it.audio }, { it.individualGrpOfDupes },
                        { group, tag -> retagAudios(group, tag) }, GlobalVarsAndFunctions.AUDIOS_CLEANED_SINGLE) {
                        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterAudioPageFirstTimeAfterScan(context, true)
                        audiosMarkedListener?.photosCleanedAudios(it)
                    }
                    documents != null -> deleteMarked(documents, size, groupDocuments!!, { it.document }, { it.individualGrpOfDupes },
                        { group, tag -> retagDocuments(group, tag) }, GlobalVarsAndFunctions.DOCUMENTS_CLEANED_SINGLE) {
                        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(context, true)
                        documentsMarkedListener?.photosCleanedDocuments(it)
                    }
                    others != null -> deleteMarked(others, size, groupOthers!!, { it.other }, { it.individualGrpOfDupes },
                        { group, tag -> retagOthers(group, tag) }, GlobalVarsAndFunctions.OTHERS_CLEANED_SINGLE) {
                        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterOtherPageFirstTimeAfterScan(context, true)
                        otherMarkedListener?.photosCleanedOthers(it)
                    }
                }
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun <I, G> deleteMarked(
        items: MutableList<I>, size: Long, groups: MutableList<G>, pathOf: (I) -> String,
        itemsOf: (G) -> MutableList<I>, retag: (G, Int) -> Unit, cleanedText: String, afterDelete: (Int) -> Unit
    ) {
        // The loop walks a copy of the marked list, so a change the screen makes to that list in
        // the meantime can't disturb the loop.
        val marked = ArrayList(items)
        // Of executeAsyncTask's four blocks, the second does the work and returns how many files
        // were deleted, and the fourth receives that number as cleaned. The first and third do
        // nothing here.
        AsyncTaskNeo.executeAsyncTask({}, {
            marked.forEach { GlobalVarsAndFunctions.deleteFile(activity, context, pathOf(it)) }
            // Success is judged by whether the file is gone, not by deleteFile. With 3 files
            // marked and one still on disk, deleted holds 2 and the pop-up says 2.
            val deleted = marked.filter { !File(pathOf(it)).exists() }
            // removeAll compares by the items' equals. A group of 3 that loses 2 keeps 1 file, and
            // the next line drops it, like a pair that lost one, because a lone file is no longer
            // a duplicate.
            groups.forEach { itemsOf(it).removeAll(deleted) }
            groups.removeAll { itemsOf(it).size < 2 }
            // The remaining groups are renumbered 1, 2, ..., so group and file tags match their
            // new places, the same rule the sorters keep.
            groups.forEachIndexed { index, group -> retag(group, index + 1) }
            // Files that still exist stay in the caller's marked list.
            items.removeAll(deleted)
            deleted.size
        }, {}, { cleaned ->
            afterDelete(cleaned)
            val binding = MemoryRegainInfoPopupBinding.inflate(activity.layoutInflater)
            binding.totalDuplicate.text = cleanedText + cleaned
            // The space shown comes from the size argument as passed.
            binding.sizeOfDupes.text = GlobalVarsAndFunctions.SPACE_REGAINED + GlobalVarsAndFunctions.getStringSizeLengthFile(size)
            // The pop-up can't be cancelled, so its button is the only way out and the activity is
            // always recreated afterwards.
            val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
            binding.dialogButtonAccept.setOnClickListener {
                dialog.dismiss()
                activity.recreate()
            }
        })
    }

    /**
     * Asks before deleting the one file a preview screen queued in its type's preview list, the
     * type being the one whose listener is given. DeleteDuplicateSingleFile then deletes it and
     * refreshes the list screen.
     */
    fun deleteAlertPopPreview(
        title: String, imagesMarkedListener: ImagesMarkedListener?, videosMarkedListener: VideosMarkedListener?,
        audiosMarkedListener: AudiosMarkedListener?, documentsMarkedListener: DocumentsMarkedListener?,
        otherMarkedListener: OtherMarkedListener?
    ) {
        // The message follows the first non-null listener, with audios checked before documents.
        // Any other case gets the plain file message; for example, passing only
        // otherMarkedListener gives DELETE_DIALOG_MESSAGE_OTHER_SINGLE.
        val message = when {
            audiosMarkedListener != null -> GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_AUDIO_SINGLE
            documentsMarkedListener != null -> GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_DOCUMENT_SINGLE
            else -> GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_OTHER_SINGLE
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Delete") { dialog, _ ->
                dialog.dismiss()
                val deleteSingleFile = DeleteDuplicateSingleFile(context, activity)
                // The files come from the type's static preview list, not from a parameter. The
                // list is cleared right after the delete, so the next preview starts empty and the
                // same file isn't passed again.
                if (audiosMarkedListener != null) {
                    deleteSingleFile.deleteAudios(GlobalVarsAndFunctions.file_to_be_deleted_audios_preview, GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                    GlobalVarsAndFunctions.file_to_be_deleted_audios_preview.clear()
                } else if (documentsMarkedListener != null) {
                    deleteSingleFile.deleteDocuments(GlobalVarsAndFunctions.file_to_be_deleted_documents_preview, GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                    GlobalVarsAndFunctions.file_to_be_deleted_documents_preview.clear()
                } else if (otherMarkedListener != null) {
                    deleteSingleFile.deleteOthers(GlobalVarsAndFunctions.file_to_be_deleted_others_preview, GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers)
                    GlobalVarsAndFunctions.file_to_be_deleted_others_preview.clear()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Shows the count and the space of a single deletion. The preview of the deleted file closes
     * with it.
     */
    fun showSpaceRecoveredPopUpSingle(
        cleaned: String, spaceRegained: String, imagesMarkedListener: ImagesMarkedListener?,
        videosMarkedListener: VideosMarkedListener?, audiosMarkedListener: AudiosMarkedListener?,
        documentsMarkedListener: DocumentsMarkedListener?, otherMarkedListener: OtherMarkedListener?
    ) {
        // Both texts are shown exactly as passed, so the caller composes them with their prefixes.
        val binding = MemorySingleRegainedPopupBinding.inflate(activity.layoutInflater)
        binding.duplicatesfoundafter.text = cleaned
        binding.sizeofdupes.text = spaceRegained
        // The pop-up can't be cancelled, so the button, which also finishes the activity, is the
        // only way to close it.
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
        binding.dialogButtonAccept.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Each sorter orders the files inside every group, then the groups by their first file, in the
     * given list itself, and numbers the groups (and their files' group tags) 1, 2, ... in the new
     * order, so a tag is still its group's place in the list. It returns a new list of the same
     * groups, so a mark the screens set on a group stays in the given list too.
     */
    companion object {
        @JvmStatic
        fun sortByPhotosDateAscending(groups: MutableList<IndividualGroupPhotos>) = sortPhotos(groups, compareBy { it.dateAndTime })
        @JvmStatic
        fun sortByPhotosDateDescending(groups: MutableList<IndividualGroupPhotos>) = sortPhotos(groups, compareByDescending { it.dateAndTime })
        @JvmStatic
        fun sortByPhotosNameAscending(groups: MutableList<IndividualGroupPhotos>) = sortPhotos(groups, byName { it.image })
        /**
         * The type argument is spelled out because reversed() gives byName no expected type from
         * which to infer I.
         */
        @JvmStatic
        fun sortByPhotosNameDescending(groups: MutableList<IndividualGroupPhotos>) = sortPhotos(groups, byName<ImageItem> { it.image }.reversed())

        @JvmStatic
        fun sortByVideosDateAscending(groups: MutableList<IndividualGroupVideos>) = sortVideos(groups, compareBy { it.dateAndTime })
        @JvmStatic
        fun sortByVideosDateDescending(groups: MutableList<IndividualGroupVideos>) = sortVideos(groups, compareByDescending { it.dateAndTime })
        @JvmStatic
        fun sortByVideosNameAscending(groups: MutableList<IndividualGroupVideos>) = sortVideos(groups, byName { it.video })
        @JvmStatic
        fun sortByVideosNameDescending(groups: MutableList<IndividualGroupVideos>) = sortVideos(groups, byName<VideoItem> { it.video }.reversed())

        @JvmStatic
        fun sortByAudiosDateAscending(groups: MutableList<IndividualGroupAudios>) = sortAudios(groups, compareBy { it.dateAndTime })
        @JvmStatic
        fun sortByAudiosDateDescending(groups: MutableList<IndividualGroupAudios>) = sortAudios(groups, compareByDescending { it.dateAndTime })
        @JvmStatic
        fun sortByAudiosNameAscending(groups: MutableList<IndividualGroupAudios>) = sortAudios(groups, byName { it.audio })
        @JvmStatic
        fun sortByAudiosNameDescending(groups: MutableList<IndividualGroupAudios>) = sortAudios(groups, byName<AudioItem> { it.audio }.reversed())

        @JvmStatic
        fun sortByDocumentsDateAscending(groups: MutableList<IndividualGroupDocuments>) = sortDocuments(groups, compareBy { it.dateAndTime })
        @JvmStatic
        fun sortByDocumentsDateDescending(groups: MutableList<IndividualGroupDocuments>) = sortDocuments(groups, compareByDescending { it.dateAndTime })
        @JvmStatic
        fun sortByDocumentsNameAscending(groups: MutableList<IndividualGroupDocuments>) = sortDocuments(groups, byName { it.document })
        @JvmStatic
        fun sortByDocumentsNameDescending(groups: MutableList<IndividualGroupDocuments>) = sortDocuments(groups, byName<DocumentItem> { it.document }.reversed())

        @JvmStatic
        fun sortByOthersDateAscending(groups: MutableList<IndividualGroupOthers>) = sortOthers(groups, compareBy { it.dateAndTime })
        @JvmStatic
        fun sortByOthersDateDescending(groups: MutableList<IndividualGroupOthers>) = sortOthers(groups, compareByDescending { it.dateAndTime })
        @JvmStatic
        fun sortByOthersNameAscending(groups: MutableList<IndividualGroupOthers>) = sortOthers(groups, byName { it.other })
        @JvmStatic
        fun sortByOthersNameDescending(groups: MutableList<IndividualGroupOthers>) = sortOthers(groups, byName<OtherItem> { it.other }.reversed())

        /**
         * Compares file names without regard to case and ignores folders, so "/z/apple.jpg" sorts
         * before "/a/Banana.jpg".
         */
        private fun <I> byName(pathOf: (I) -> String): Comparator<I> =
            compareBy(String.CASE_INSENSITIVE_ORDER) { GlobalVarsAndFunctions.getFileName(pathOf(it)) }

        private fun <G, I> sortGroups(
            groups: MutableList<G>, comparator: Comparator<I>, itemsOf: (G) -> MutableList<I>,
            retag: (G, Int) -> Unit
        ): MutableList<G> {
            // Files within each group are sorted first, so each group's first file is its smallest
            // under the comparator. sortWith is stable, so equal dates or names keep their earlier
            // order.
            groups.forEach { itemsOf(it).sortWith(comparator) }
            // Groups are then compared by that first file. firstOrNull with nullsLast puts an
            // empty group at the end instead of throwing. For example, sorting by date ascending,
            // group A [5, 2] becomes [2, 5] and group B is [3], so A (2) comes before B (3).
            groups.sortWith(compareBy(nullsLast(comparator)) { itemsOf(it).firstOrNull() })
            // Tags are set after sorting: in the example, A gets 1 and B gets 2, and every file
            // takes its group's tag.
            groups.forEachIndexed { index, group -> retag(group, index + 1) }
            return ArrayList(groups)
        }

        /**
         * The group and every file in it get the same tag, so each file can be traced back to its
         * group's place in the list.
         */
        private fun retagPhotos(group: IndividualGroupPhotos, tag: Int) {
            group.groupTag = tag
            group.individualGrpOfDupes.forEach { it.imageItemGrpTag = tag }
        }

        private fun retagVideos(group: IndividualGroupVideos, tag: Int) {
            group.groupTag = tag
            group.individualGrpOfDupes.forEach { it.videoItemGrpTag = tag }
        }

        private fun retagAudios(group: IndividualGroupAudios, tag: Int) {
            group.groupTag = tag
            group.individualGrpOfDupes.forEach { it.audioItemGrpTag = tag }
        }

        private fun retagDocuments(group: IndividualGroupDocuments, tag: Int) {
            group.groupTag = tag
            group.individualGrpOfDupes.forEach { it.documentItemGrpTag = tag }
        }

        private fun retagOthers(group: IndividualGroupOthers, tag: Int) {
            group.groupTag = tag
            group.individualGrpOfDupes.forEach { it.otherItemGrpTag = tag }
        }

        /**
         * Each type's wrapper only binds that type's file-list accessor and retag function to the
         * generic sortGroups.
         */
        private fun sortPhotos(groups: MutableList<IndividualGroupPhotos>, comparator: Comparator<ImageItem>) =
            sortGroups(groups, comparator, { it.individualGrpOfDupes }) { group, tag -> retagPhotos(group, tag) }

        private fun sortVideos(groups: MutableList<IndividualGroupVideos>, comparator: Comparator<VideoItem>) =
            sortGroups(groups, comparator, { it.individualGrpOfDupes }) { group, tag -> retagVideos(group, tag) }

        private fun sortAudios(groups: MutableList<IndividualGroupAudios>, comparator: Comparator<AudioItem>) =
            sortGroups(groups, comparator, { it.individualGrpOfDupes }) { group, tag -> retagAudios(group, tag) }

        private fun sortDocuments(groups: MutableList<IndividualGroupDocuments>, comparator: Comparator<DocumentItem>) =
            sortGroups(groups, comparator, { it.individualGrpOfDupes }) { group, tag -> retagDocuments(group, tag) }

        private fun sortOthers(groups: MutableList<IndividualGroupOthers>, comparator: Comparator<OtherItem>) =
            sortGroups(groups, comparator, { it.individualGrpOfDupes }) { group, tag -> retagOthers(group, tag) }
    }
}
