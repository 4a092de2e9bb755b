/*
 * Holds typed references to the views of the activity_splash_home layout. Both inflate methods
 * inflate that layout and pass the result to bind, which can also be called on an existing tree.
 * bind checks the seven required IDs in order and throws on the first one it cannot find, so a
 * returned instance has every field non-null.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivitySplashHomeBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top-level element must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHalfLogo;

    @NonNull
    public final LinearLayout llAdData;

    @NonNull
    public final LinearLayout llAdview;

    @NonNull
    public final LinearLayout llNoConnection;

    /**
     * Only the reference is kept; any adapter or layout manager for this list has to be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvLoadAds;

    @NonNull
    public final Button start;

    @NonNull
    public final TextView tvRetryStart;

    private ActivitySplashHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHalfLogo,
            @NonNull LinearLayout llAdData, @NonNull LinearLayout llAdview,
            @NonNull LinearLayout llNoConnection, @NonNull RecyclerView rvLoadAds,
            @NonNull Button start, @NonNull TextView tvRetryStart) {
        this.rootView = rootView;
        this.ivHalfLogo = ivHalfLogo;
        this.llAdData = llAdData;
        this.llAdview = llAdview;
        this.llNoConnection = llNoConnection;
        this.rvLoadAds = rvLoadAds;
        this.start = start;
        this.tvRetryStart = tvRetryStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static ActivitySplashHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below so that the same path also
        // serves the detached case.
        View root = inflater.inflate(R.layout.activity_splash_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashHomeBinding bind(@NonNull View rootView) {
        // After a break, this holds the ID of the lookup that just failed.
        int id;
        missingId: {
            // Lookups run in this order, and the first null one ends the block, so a layout
            // missing several IDs reports only the earliest in this list.
            id = R.id.iv_half_logo;
            ImageView ivHalfLogo = (ImageView) rootView.findViewById(id);
            if (ivHalfLogo == null) {
                break missingId;
            }

            id = R.id.ll_ad_data;
            LinearLayout llAdData = (LinearLayout) rootView.findViewById(id);
            if (llAdData == null) {
                break missingId;
            }

            id = R.id.ll_adview;
            LinearLayout llAdview = (LinearLayout) rootView.findViewById(id);
            if (llAdview == null) {
                break missingId;
            }

            id = R.id.ll_no_connection;
            LinearLayout llNoConnection = (LinearLayout) rootView.findViewById(id);
            if (llNoConnection == null) {
                break missingId;
            }

            id = R.id.rv_load_ads;
            RecyclerView rvLoadAds = (RecyclerView) rootView.findViewById(id);
            if (rvLoadAds == null) {
                break missingId;
            }

            id = R.id.start;
            // The cast requires the view with ID start to be a Button or subclass, else
            // ClassCastException is thrown instead of the missing-view error.
            Button start = (Button) rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_retry_start;
            TextView tvRetryStart = (TextView) rootView.findViewById(id);
            if (tvRetryStart == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new ActivitySplashHomeBinding((LinearLayout) rootView, ivHalfLogo, llAdData,
                    llAdview, llNoConnection, rvLoadAds, start, tvRetryStart);
        }
        // The numeric ID is turned into its resource name, so the message names the view rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
