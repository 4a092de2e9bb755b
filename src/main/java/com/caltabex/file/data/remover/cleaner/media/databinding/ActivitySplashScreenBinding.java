/*
 * Wraps the inflated activity_splash_screen layout in an object holding typed references to its
 * background image, Lottie animation view and two text views. The inflate overloads pass the
 * inflated root to bind, which looks up each view in turn and builds the instance only when all
 * are present. The first missing view is reported by name in a NullPointerException.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * The binding class for the layout called {@code activity_splash_screen.xml}. All the views that
 * have an id are referenced in this class.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
    /**
     * This [androidx.constraintlayout.widget.ConstraintLayout] is the root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with id ivBackground
     */
    @NonNull
    public final ImageView ivBackground;

    /**
     * The view with id lottie
     */
    @NonNull
    public final LottieAnimationView lottie;

    /**
     * The view with id tvAppName
     */
    @NonNull
    public final TextView tvAppName;

    /**
     * The view with id tvDesc
     */
    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so only bind, after resolving every view, can create an instance.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBackground, @NonNull LottieAnimationView lottie,
            @NonNull TextView tvAppName, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.lottie = lottie;
        this.tvAppName = tvAppName;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is not attached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, and the caller's flag decides below whether addView runs; a
        // true flag requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in field order and records each id before its check. For example, if
     * tvAppName is missing, id is R.id.tvAppName when the break happens, and tvDesc is never
     * searched.
     */
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The generic lookup casts the result to LottieAnimationView, so a different view
            // class under this id throws ClassCastException rather than reaching the missing-view
            // path.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Casting the root happens after all lookups, so a root that is not a ConstraintLayout
            // fails only here.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, ivBackground, lottie,
                    tvAppName, tvDesc);
        }
        // Turns the last recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
