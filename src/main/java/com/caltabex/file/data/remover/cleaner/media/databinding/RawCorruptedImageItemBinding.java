/*
 * Binds raw_corrupted_image_item to its LinearLayout root and four child views. inflate loads the
 * layout detached, attaches it to the given parent on request, and then calls bind. bind looks the
 * children up in a nested chain and builds the binding only when all four exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * Binding for raw_corrupted_image_item, one cell of the corrupted-image grid.
 */
public final class RawCorruptedImageItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final ImageView imgItem1;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final FrameLayout rlItemFrame;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private. The parameters arrive in field order (root, imgItem, imgItem1, rlItem,
     * rlItemFrame), exactly as bind passes them.
     */
    private RawCorruptedImageItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.imgItem = imageView;
        this.imgItem1 = imageView2;
        this.rlItem = relativeLayout;
        this.rlItemFrame = frameLayout;
    }

    @NonNull
    public static RawCorruptedImageItemBinding bind(@NonNull View view) {
        // id is updated before each lookup and keeps the failing value when a check falls through.
        // For example, if imgItem1 is absent, id stays R.id.imgItem1, rlItem is never looked up,
        // and the exception names imgItem1.
        int id = R.id.imgItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItem);
        if (imageView != null) {
            id = R.id.imgItem1;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItem1);
            if (imageView2 != null) {
                id = R.id.rlItem;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlItem);
                if (relativeLayout != null) {
                    id = R.id.rlItemFrame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rlItemFrame);
                    if (frameLayout != null) {
                        // The cast throws ClassCastException if the view handed to bind is not a
                        // LinearLayout.
                        return new RawCorruptedImageItemBinding((LinearLayout) view, imageView, imageView2, relativeLayout, frameLayout);
                    }
                }
            }
        }
        // Reached from any failed check in the chain, and id already holds the id of the view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawCorruptedImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawCorruptedImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that the returned view is the item's own root. The parent, when
        // given, still shapes the layout params.
        View inflate = layoutInflater.inflate(R.layout.raw_corrupted_image_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
