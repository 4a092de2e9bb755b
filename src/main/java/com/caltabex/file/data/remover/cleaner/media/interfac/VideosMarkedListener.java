/*
 * Callers pass only counts, strings and one untyped object; nothing is returned, so the
 * implementing screen handles each refresh.
 */
package com.caltabex.file.data.remover.cleaner.media.interfac;

/**
 * Callbacks from the video adapters and pop-ups to the screen that lists them: the marked size,
 * the page details, the number of duplicates found and the number of files cleaned.
 */
public interface VideosMarkedListener {
    void updateMarkedVideos();

    /**
     * deletePos is a plain int, and its meaning and range are set by the page that calls.
     */
    void updateVideoPageDetails(String whichPage, String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp);

    void updateDuplicateFoundVideos(int duplicateFound);

    void photosCleanedVideos(int numberOfFilesCleaned);
}
