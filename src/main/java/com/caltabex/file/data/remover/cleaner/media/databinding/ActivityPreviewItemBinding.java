/*
 * Turns an inflated activity_preview_item layout into one object that holds typed references to
 * its views, so callers do not repeat id lookups. Both inflate overloads end in bind, which finds
 * each required view under the root and hands the included toolbar to ToolbarLayoutBinding.bind.
 * Only then does bind call the private constructor. A missing view stops the whole bind with a
 * NullPointerException naming that id, so no partial binding is ever returned. An instance keeps
 * no state beyond final references fixed at construction.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

/**
 * The binding class for the layout called {@code activity_preview_item.xml}. All the views that
 * have an id are referenced in this class.
 */
public final class ActivityPreviewItemBinding implements ViewBinding {
    /**
     * This [androidx.constraintlayout.widget.ConstraintLayout] is the root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with id application_icon_image
     */
    @NonNull
    public final ImageView applicationIconImage;

    /**
     * The view with id fileName
     */
    @NonNull
    public final AutoScrollableTextView fileName;

    /**
     * The view with id fileSize
     */
    @NonNull
    public final TextView fileSize;

    /**
     * The view with id fileType
     */
    @NonNull
    public final TextView fileType;

    /**
     * The view with id filepath
     */
    @NonNull
    public final TextView filepath;

    /**
     * The view with id flBanner
     */
    @NonNull
    public final FrameLayout flBanner;

    /**
     * The view with id imageResolution
     */
    @NonNull
    public final TextView imageResolution;

    /**
     * The view with id llDuration
     */
    @NonNull
    public final LinearLayout llDuration;

    /**
     * The view with id llFrameLayout
     */
    @NonNull
    public final LinearLayout llFrameLayout;

    /**
     * The view with id llResolution
     */
    @NonNull
    public final LinearLayout llResolution;

    /**
     * The view with id modifiedDate
     */
    @NonNull
    public final TextView modifiedDate;

    /**
     * The view with id preview_toolbar
     */
    @NonNull
    public final ToolbarLayoutBinding previewToolbar;

    /**
     * The view with id tvDuration
     */
    @NonNull
    public final TextView tvDuration;

    /**
     * The view with id tv_no_preview
     */
    @NonNull
    public final TextView tvNoPreview;

    /**
     * The view with id video_thumb
     */
    @NonNull
    public final ImageView videoThumb;

    /**
     * The view with id zoomableImageView
     */
    @NonNull
    public final ImageView zoomableImageView;

    /**
     * The view with id zoomableImageView1
     */
    @NonNull
    public final ImageView zoomableImageView1;

    /**
     * Private, so instances come only from bind, which has already resolved every argument; the
     * constructor itself does no lookups or null checks.
     */
    private ActivityPreviewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView applicationIconImage, @NonNull AutoScrollableTextView fileName,
            @NonNull TextView fileSize, @NonNull TextView fileType, @NonNull TextView filepath,
            @NonNull FrameLayout flBanner, @NonNull TextView imageResolution,
            @NonNull LinearLayout llDuration, @NonNull LinearLayout llFrameLayout,
            @NonNull LinearLayout llResolution, @NonNull TextView modifiedDate,
            @NonNull ToolbarLayoutBinding previewToolbar, @NonNull TextView tvDuration,
            @NonNull TextView tvNoPreview, @NonNull ImageView videoThumb,
            @NonNull ImageView zoomableImageView, @NonNull ImageView zoomableImageView1) {
        // Each field is final and assigned exactly once here, so the references cannot change
        // later; previewToolbar receives a nested binding object rather than a raw View.
        this.rootView = rootView;
        this.applicationIconImage = applicationIconImage;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.filepath = filepath;
        this.flBanner = flBanner;
        this.imageResolution = imageResolution;
        this.llDuration = llDuration;
        this.llFrameLayout = llFrameLayout;
        this.llResolution = llResolution;
        this.modifiedDate = modifiedDate;
        this.previewToolbar = previewToolbar;
        this.tvDuration = tvDuration;
        this.tvNoPreview = tvNoPreview;
        this.videoThumb = videoThumb;
        this.zoomableImageView = zoomableImageView;
        this.zoomableImageView1 = zoomableImageView1;
    }

    /**
     * Returns the same object that bind received as its root, so this is the view to display or
     * attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is never attached and its layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes can be resolved against it;
        // attachment is forced to false here and handled just below, so the view is added at most
        // once.
        final View root = inflater.inflate(R.layout.activity_preview_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a bind that throws still leaves the root added to
        // parent.
        return bind(root);
    }

    /**
     * Resolves views in field order. For example, if applicationIconImage and fileName are found
     * but fileSize is not, id holds R.id.fileSize at the break, the later lookups never run, and
     * the thrown message names fileSize.
     */
    @NonNull
    public static ActivityPreviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed check jump to the shared error path below without
        // repeating the throw; falling out of the block happens only through a break.
        missingId: {
            id = R.id.application_icon_image;
            ImageView applicationIconImage = ViewBindings.findChildViewById(rootView, id);
            if (applicationIconImage == null) {
                break missingId;
            }

            id = R.id.fileName;
            // findChildViewById is generic, so its result is cast to the declared custom type; a
            // view with this id but of another class fails with ClassCastException rather than
            // taking the missing-view path.
            AutoScrollableTextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.fileType;
            TextView fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.filepath;
            TextView filepath = ViewBindings.findChildViewById(rootView, id);
            if (filepath == null) {
                break missingId;
            }

            id = R.id.flBanner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.imageResolution;
            TextView imageResolution = ViewBindings.findChildViewById(rootView, id);
            if (imageResolution == null) {
                break missingId;
            }

            id = R.id.llDuration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.llFrameLayout;
            LinearLayout llFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFrameLayout == null) {
                break missingId;
            }

            id = R.id.llResolution;
            LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
            if (llResolution == null) {
                break missingId;
            }

            id = R.id.modifiedDate;
            TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
            if (modifiedDate == null) {
                break missingId;
            }

            id = R.id.preview_toolbar;
            // Looked up as a plain View because only the toolbar's own binding, built from it
            // next, is stored.
            View previewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (previewToolbar == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run, so it is created even
            // when a later view turns out to be missing.
            ToolbarLayoutBinding binding_previewToolbar = ToolbarLayoutBinding.bind(previewToolbar);

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_no_preview;
            TextView tvNoPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPreview == null) {
                break missingId;
            }

            id = R.id.video_thumb;
            ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
            if (videoThumb == null) {
                break missingId;
            }

            id = R.id.zoomableImageView;
            ImageView zoomableImageView = ViewBindings.findChildViewById(rootView, id);
            if (zoomableImageView == null) {
                break missingId;
            }

            id = R.id.zoomableImageView1;
            ImageView zoomableImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (zoomableImageView1 == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded; a root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            return new ActivityPreviewItemBinding((ConstraintLayout) rootView, applicationIconImage,
                    fileName, fileSize, fileType, filepath, flBanner, imageResolution, llDuration,
                    llFrameLayout, llResolution, modifiedDate, binding_previewToolbar, tvDuration,
                    tvNoPreview, videoThumb, zoomableImageView, zoomableImageView1);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as a name
        // ending in id/tvDuration, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent view, using the id stored just before the failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
