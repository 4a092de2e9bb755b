/*
 * Notification-only interface: no method returns a value, so callers learn nothing back and the
 * screen alone updates its views.
 */
package com.caltabex.file.data.remover.cleaner.media.interfac;

/**
 * Callbacks from the photo adapters and pop-ups to the screen that lists them: the marked size,
 * the page details, the number of duplicates found and the number of files cleaned.
 */
public interface ImagesMarkedListener {
    void updateMarkedImages();

    /**
     * detailsOfTemp is an Object, so the implementer must cast it to what each page supplies.
     */
    void updatePhotoPageDetails(String whichPage, String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp);

    void updateDuplicateFoundImages(int duplicateFound);

    void photosCleanedImages(int numberOfFilesCleaned);
}
