/*
 * Wraps the custom_dialog_layout layout, keeping only its root, which must be a RelativeLayout. No
 * child IDs are looked up, so bind fails only on a null root or a root of another type.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

import java.util.Objects;

public final class CustomDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CustomDialogLayoutBinding(@NonNull RelativeLayout rootView) {
        // Children of the layout are not held; callers find them from getRoot themselves.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params from
        // parent, while attaching is done below.
        View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check that rejects a null view, with the message
        // rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new CustomDialogLayoutBinding((RelativeLayout) rootView);
    }
}
