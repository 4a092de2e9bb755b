/*
 * Holds direct references to the views of the activity_preview layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated tree straight to bind. bind
 * looks up each required view by ID in a fixed order. It builds an instance only when all fifteen
 * are present, and otherwise throws naming the first missing ID. Every field is final and set once
 * in the private constructor, so an instance always reflects a single view tree.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPreviewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a layout
     * with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollView ScMainContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageButton backpressImage;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView fileType;

    @NonNull
    public final FrameLayout flBaner;

    @NonNull
    public final TextView imageResolution;

    @NonNull
    public final ImageView ivBlast;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView modifiedDate;

    /**
     * Typed as AutoScrollableTextView rather than TextView, so the view with ID path in the layout
     * must be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final AutoScrollableTextView path;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoPreview;

    @NonNull
    public final ImageView zoomableImageView;

    /**
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView ScMainContainer,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backpressImage,
            @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileType,
            @NonNull FrameLayout flBaner, @NonNull TextView imageResolution, @NonNull ImageView ivBlast,
            @NonNull ImageView ivGift, @NonNull TextView modifiedDate, @NonNull AutoScrollableTextView path,
            @NonNull Toolbar toolbar, @NonNull TextView tvNoPreview, @NonNull ImageView zoomableImageView) {
        this.rootView = rootView;
        this.ScMainContainer = ScMainContainer;
        this.appBarLayout = appBarLayout;
        this.backpressImage = backpressImage;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.flBaner = flBaner;
        this.imageResolution = imageResolution;
        this.ivBlast = ivBlast;
        this.ivGift = ivGift;
        this.modifiedDate = modifiedDate;
        this.path = path;
        this.toolbar = toolbar;
        this.tvNoPreview = tvNoPreview;
        this.zoomableImageView = zoomableImageView;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
     * root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the attaching is left to the step below, so the root is added at
        // most once.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the layout lacks fileSize, the checks for ScMainContainer through fileType pass
     * and id is left as R.id.fileSize. The break then skips the constructor, and the thrown
     * message ends with the resource name of fileSize.
     */
    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup returned null, which the error message reports.
        int id;
        // The block ends with a return, so the only way past it is a break from a failed lookup.
        missingId: {
            id = R.id.ScMainContainer;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the view with this ID is not a ScrollView.
            ScrollView ScMainContainer = (ScrollView) rootView.findViewById(id);
            if (ScMainContainer == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backpress_image;
            ImageButton backpressImage = (ImageButton) rootView.findViewById(id);
            if (backpressImage == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = (TextView) rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = (TextView) rootView.findViewById(id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.fileType;
            TextView fileType = (TextView) rootView.findViewById(id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.fl_baner;
            FrameLayout flBaner = (FrameLayout) rootView.findViewById(id);
            if (flBaner == null) {
                break missingId;
            }

            id = R.id.imageResolution;
            TextView imageResolution = (TextView) rootView.findViewById(id);
            if (imageResolution == null) {
                break missingId;
            }

            id = R.id.iv_blast;
            ImageView ivBlast = (ImageView) rootView.findViewById(id);
            if (ivBlast == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = (ImageView) rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.modifiedDate;
            TextView modifiedDate = (TextView) rootView.findViewById(id);
            if (modifiedDate == null) {
                break missingId;
            }

            id = R.id.path;
            AutoScrollableTextView path = (AutoScrollableTextView) rootView.findViewById(id);
            if (path == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_preview;
            TextView tvNoPreview = (TextView) rootView.findViewById(id);
            if (tvNoPreview == null) {
                break missingId;
            }

            id = R.id.zoomableImageView;
            ImageView zoomableImageView = (ImageView) rootView.findViewById(id);
            if (zoomableImageView == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded, so a missing child is
            // reported before a wrong root type.
            return new ActivityPreviewBinding((ConstraintLayout) rootView, ScMainContainer,
                    appBarLayout, backpressImage, fileName, fileSize, fileType, flBaner,
                    imageResolution, ivBlast, ivGift, modifiedDate, path, toolbar, tvNoPreview,
                    zoomableImageView);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message. It throws NotFoundException if the ID is not among the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout and this class disagreeing fails here at bind time, rather than later on
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
