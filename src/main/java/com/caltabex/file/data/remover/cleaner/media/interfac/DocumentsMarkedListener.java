/*
 * Each method returns nothing; callers pass strings, counts and one untyped object, and the
 * implementing screen owns every refresh.
 */
package com.caltabex.file.data.remover.cleaner.media.interfac;

/**
 * Callbacks from the document adapters and pop-ups to the screen that lists them: the marked size,
 * the page details, the number of duplicates found and the number of files cleaned.
 */
public interface DocumentsMarkedListener {
    void updateMarkedDocuments();

    /**
     * detailsOfTemp is an untyped Object; its real type depends on the calling page.
     */
    void updateDocumentPageDetails(String whichPage, String keyDuplicateFoundOrSpaceRegained, int deletePos, Object detailsOfTemp);

    void updateDuplicateFoundDocuments(int duplicateFound);

    void photosCleanedDocuments(int numberOfFilesCleaned);
}
