/*
 * Callback that reports a single integer count through itemCount.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces;

public interface AdapterCallback {
    void itemCount(int count);
}
