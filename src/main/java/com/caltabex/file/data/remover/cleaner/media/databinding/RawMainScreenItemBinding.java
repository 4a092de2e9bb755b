/*
 * Binds the raw_main_screen_item layout, an image over a title under a LinearLayout root, to two
 * typed fields. bind finds iv_thumb and then tv_title. It returns a binding only when both exist,
 * and otherwise throws naming the missing one. Both inflate overloads pass the new root to bind.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RawMainScreenItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private RawMainScreenItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivThumb = imageView;
        this.tvTitle = textView;
    }

    @NonNull
    public static RawMainScreenItemBinding bind(@NonNull View view) {
        // id holds iv_thumb until that lookup succeeds, then tv_title. The error below therefore
        // names whichever of the two was absent.
        int id = R.id.iv_thumb;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
        if (imageView != null) {
            id = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                // The root is cast only after both children are found. A non-LinearLayout root
                // throws a ClassCastException here.
                return new RawMainScreenItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        // If the view has no iv_thumb child, the message carries the resource name of
        // R.id.iv_thumb.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawMainScreenItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller positions the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawMainScreenItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the item root is returned. If attachToParent is true,
        // viewGroup must be non-null for the addView call.
        View inflate = layoutInflater.inflate(R.layout.raw_main_screen_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
