/*
 * Wraps the views of the reward_popup layout so callers reach each child through a typed field
 * instead of repeated lookups. The inflate overloads turn the layout into a view tree and pass its
 * root to bind, which finds ten required children by ID and only then calls the private
 * constructor. A missing child stops binding with an exception naming its ID. getRoot hands back
 * the same ConstraintLayout that bind received.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RewardPopupBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind casts the view it is given to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnWatchVideo;

    @NonNull
    public final CardView cvSaveRecording;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final TextView tvLimit2;

    @NonNull
    public final TextView tvLimitExceeded;

    @NonNull
    public final ConstraintLayout tvPurchase;

    @NonNull
    public final ConstraintLayout tvReward;

    @NonNull
    public final ProgressBar vidLoad;

    private RewardPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWatchVideo,
            @NonNull CardView cvSaveRecording, @NonNull ImageView ivClose,
            @NonNull ImageView ivIcon, @NonNull ConstraintLayout mainConstraint,
            @NonNull TextView tvLimit2, @NonNull TextView tvLimitExceeded,
            @NonNull ConstraintLayout tvPurchase, @NonNull ConstraintLayout tvReward,
            @NonNull ProgressBar vidLoad) {
        this.rootView = rootView;
        this.btnWatchVideo = btnWatchVideo;
        this.cvSaveRecording = cvSaveRecording;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.mainConstraint = mainConstraint;
        this.tvLimit2 = tvLimit2;
        this.tvLimitExceeded = tvLimitExceeded;
        this.tvPurchase = tvPurchase;
        this.tvReward = tvReward;
        this.vidLoad = vidLoad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout params while leaving attachment to the next step, so the returned view is always
        // the layout's own root.
        View root = inflater.inflate(R.layout.reward_popup, parent, false);
        // Attaching needs a non-null parent; calling with attachToParent true and a null parent
        // fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardPopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id before searching, so when a break leaves this block,
        // id names the first view not found. Lookups run in a fixed order: if btn_watch_video and
        // cv_save_recording are found but iv_close is not, binding stops at iv_close and the later
        // seven views are never searched.
        missingId: {
            id = R.id.btn_watch_video;
            TextView btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchVideo == null) {
                break missingId;
            }

            id = R.id.cv_save_recording;
            CardView cvSaveRecording = ViewBindings.findChildViewById(rootView, id);
            if (cvSaveRecording == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.main_constraint;
            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraint == null) {
                break missingId;
            }

            id = R.id.tv_limit2;
            TextView tvLimit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit2 == null) {
                break missingId;
            }

            id = R.id.tv_limit_exceeded;
            TextView tvLimitExceeded = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitExceeded == null) {
                break missingId;
            }

            id = R.id.tvPurchase;
            ConstraintLayout tvPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchase == null) {
                break missingId;
            }

            id = R.id.tvReward;
            ConstraintLayout tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.vid_load;
            ProgressBar vidLoad = ViewBindings.findChildViewById(rootView, id);
            if (vidLoad == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new RewardPopupBinding((ConstraintLayout) rootView, btnWatchVideo,
                    cvSaveRecording, ivClose, ivIcon, mainConstraint, tvLimit2, tvLimitExceeded,
                    tvPurchase, tvReward, vidLoad);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows
        // which layout ID is absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
