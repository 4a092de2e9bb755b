/*
 * Wraps the app_bar_work layout, whose root must be a CoordinatorLayout. No child views are looked
 * up, so binding only checks that the root is non-null and of that type.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

import java.util.Objects;

public final class AppBarWorkBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The root is the only reference kept; children of the layout have to be found by the caller.
     */
    private AppBarWorkBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called.
     */
    @NonNull
    public static AppBarWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarWorkBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView on null input, since there are no
        // child lookups to catch it.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a CoordinatorLayout throws ClassCastException here.
        return new AppBarWorkBinding((CoordinatorLayout) rootView);
    }
}
