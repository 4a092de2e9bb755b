/*
 * Binds the splash_row_ad_data layout, a LinearLayout row holding an ad image area, a corner
 * image, a progress bar and app-name text. inflate creates the tree and hands its root to bind,
 * which resolves each child ID in turn and builds the holder only once every lookup succeeds. All
 * fields are final and set once, so the holder reflects the views present at bind time. getRoot
 * and sflMain refer to the same root view.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class SplashRowAdDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flAdImage;

    @NonNull
    public final ImageView ivAdImage;

    @NonNull
    public final ImageView ivCornerAd;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rllAdImage;

    @NonNull
    public final LinearLayout sflMain;

    @NonNull
    public final TextView tvAppName;

    /**
     * Takes the root twice, as rootView and as sflMain, because sflMain is the root view itself
     * rather than a child.
     */
    private SplashRowAdDataBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flAdImage,
                                   @NonNull ImageView ivAdImage, @NonNull ImageView ivCornerAd,
                                   @NonNull ProgressBar progressBar, @NonNull RelativeLayout rllAdImage,
                                   @NonNull LinearLayout sflMain, @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.flAdImage = flAdImage;
        this.ivAdImage = ivAdImage;
        this.ivCornerAd = ivCornerAd;
        this.progressBar = progressBar;
        this.rllAdImage = rllAdImage;
        this.sflMain = sflMain;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The root is inflated detached so that the returned view is the row, not parent. With
        // attachToParent true the row is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.splash_row_ad_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashRowAdDataBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id keeps the ID just tried, so
        // with iv_ad_image absent the message names iv_ad_image even if later views are missing
        // too.
        missingId: {
            id = R.id.fl_ad_image;
            RelativeLayout flAdImage = (RelativeLayout) rootView.findViewById(id);
            if (flAdImage == null) {
                break missingId;
            }

            id = R.id.iv_ad_image;
            ImageView ivAdImage = (ImageView) rootView.findViewById(id);
            if (ivAdImage == null) {
                break missingId;
            }

            id = R.id.iv_corner_ad;
            ImageView ivCornerAd = (ImageView) rootView.findViewById(id);
            if (ivCornerAd == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rll_ad_image;
            RelativeLayout rllAdImage = (RelativeLayout) rootView.findViewById(id);
            if (rllAdImage == null) {
                break missingId;
            }

            // No lookup is needed here because sflMain is the root view, so this step never breaks
            // out. id still holds rll_ad_image until tv_app_name is tried.
            LinearLayout sflMain = (LinearLayout) rootView;

            id = R.id.tv_app_name;
            TextView tvAppName = (TextView) rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            return new SplashRowAdDataBinding((LinearLayout) rootView, flAdImage, ivAdImage, ivCornerAd, progressBar,
                    rllAdImage, sflMain, tvAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
