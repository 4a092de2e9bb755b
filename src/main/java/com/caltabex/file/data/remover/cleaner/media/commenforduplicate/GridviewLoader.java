/*
 * Loads one ImageItem's photo into the given ImageView through the shared Universal Image Loader,
 * and makes sure the loader is configured first.
 */
package com.caltabex.file.data.remover.cleaner.media.commenforduplicate;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.caltabex.file.data.remover.cleaner.media.model.ImageItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the thumbnail of one photo of a duplicate group in its grid cell. The image loader decodes
 * off the main thread and drops a load whose view was reused for another photo.
 */
public class GridviewLoader {
    private final Context context;
    private final ImageView imageView;
    private final CheckBox checkBox;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;

    public GridviewLoader(Context context, ImageView imageView, CheckBox checkBox, ImageLoader imageLoader,
                          DisplayImageOptions options) {
        this.context = context;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.imageLoader = imageLoader;
        this.options = options;
    }

    public void execute(ImageItem imageItem) {
        // This runs for every cell, but only the first call initialises the loader.
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, context);
        imageLoader.displayImage("file://" + imageItem.getImage(), imageView, options);
    }
}
