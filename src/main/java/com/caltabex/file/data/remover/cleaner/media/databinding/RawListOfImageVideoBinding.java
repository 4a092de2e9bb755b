/*
 * Binds the raw_list_of_image_video tile layout to typed references: three images, a progress bar
 * and a frame under a LinearLayout root. bind resolves the five children by ID in order, casts the
 * root, and returns a binding from the private constructor. If a child is missing, it throws
 * naming that child. The inflate overloads create the layout and always end in bind, so each
 * instance has every field set.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RawListOfImageVideoBinding implements ViewBinding {
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final ImageView imgItemThumb;
    @NonNull
    public final ImageView individualcheckbox;
    /**
     * The ProgressBar found under R.id.progressBar. The field name matches its widget type.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout rlItemFrame;
    @NonNull
    private final LinearLayout rootView;

    private RawListOfImageVideoBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.imgItem = imageView;
        this.imgItemThumb = imageView2;
        this.individualcheckbox = imageView3;
        this.progressBar = progressBar;
        this.rlItemFrame = frameLayout;
    }

    @NonNull
    public static RawListOfImageVideoBinding bind(@NonNull View view) {
        // Lookups run imgItem, imgItemThumb, individualcheckbox, progressBar, rlItemFrame. id is
        // reassigned before each, so if individualcheckbox is missing, id is
        // R.id.individualcheckbox at the throw.
        int id = R.id.imgItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItem);
        if (imageView != null) {
            id = R.id.imgItemThumb;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemThumb);
            if (imageView2 != null) {
                id = R.id.individualcheckbox;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.individualcheckbox);
                if (imageView3 != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.rlItemFrame;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rlItemFrame);
                        if (frameLayout != null) {
                            // The root cast happens inline, only after all five lookups succeed. A
                            // root that is not a LinearLayout fails here with a
                            // ClassCastException.
                            return new RawListOfImageVideoBinding((LinearLayout) view, imageView, imageView2, imageView3, progressBar, frameLayout);
                        }
                    }
                }
            }
        }
        // The message holds the resource name of the first ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawListOfImageVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_* attributes are not applied. The returned tile is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawListOfImageVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only shapes layout params. The inflater never attaches, so it
        // returns the tile root.
        View inflate = layoutInflater.inflate(R.layout.raw_list_of_image_video, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws a NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
