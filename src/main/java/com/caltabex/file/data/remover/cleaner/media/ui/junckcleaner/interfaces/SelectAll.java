/*
 * Called by JunkAdapter after each row click with whether all rows are selected, plus the
 * adapter's type.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces;

public interface SelectAll {
    void selectAll(boolean isAll,String type);
}
