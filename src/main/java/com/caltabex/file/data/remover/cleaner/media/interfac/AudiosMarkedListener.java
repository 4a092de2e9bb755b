/*
 * Void callbacks only: callers report an event or a count, and the implementing screen decides how
 * to refresh itself.
 */
package com.caltabex.file.data.remover.cleaner.media.interfac;

/**
 * Callbacks from the audio adapters and pop-ups to the screen that lists them: the marked size,
 * the page details, the number of duplicates found and the number of files cleaned.
 */
public interface AudiosMarkedListener {
    void updateMarkedAudios();

    /**
     * detailsOfTemp is untyped, so the implementer casts it to whatever the calling page sends.
     */
    void updateAudioPageDetails(String whichPage, String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp);

    void updateDuplicateFoundAudios(int duplicateFound);

    void photosCleanedAudios(int numberOfFilesCleaned);
}
