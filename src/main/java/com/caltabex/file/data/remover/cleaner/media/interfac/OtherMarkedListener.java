/*
 * Every callback is void and takes only plain values, so calls simply notify the implementing
 * screen of a change or a count.
 */
package com.caltabex.file.data.remover.cleaner.media.interfac;

/**
 * Callbacks from the other adapters and pop-ups to the screen that lists them: the marked size,
 * the page details, the number of duplicates found and the number of files cleaned.
 */
public interface OtherMarkedListener {
    void updateMarkedOthers();

    /**
     * detailsOfTemp is untyped; how it is read is left to the implementer and the calling page.
     */
    void updateOtherPageDetails(String whichPage, String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp);

    void updateDuplicateFoundOthers(int duplicateFound);

    void photosCleanedOthers(int numberOfFilesCleaned);
}
