/*
 * Receives the percentage JunkAdapter computes as each row is bound.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces;

public interface OnBindProgressListener {
    void onBindProgress(int progress);
}
