/*
 * Gives typed access to the toolbar_layout views: back, rescan, share and subscription icons plus
 * the header text, under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * looks up all five children by ID before constructing the binding, so a binding never holds a
 * null view. If any child is absent, bind throws with that child's resource name instead.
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

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityBack;

    @NonNull
    public final ImageView ivRescan;

    @NonNull
    public final ImageView ivShareHeader;

    @NonNull
    public final ImageView ivSubscriptionHeader;

    @NonNull
    public final TextView tvActivityHeader;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivityBack,
            @NonNull ImageView ivRescan, @NonNull ImageView ivShareHeader,
            @NonNull ImageView ivSubscriptionHeader, @NonNull TextView tvActivityHeader) {
        this.rootView = rootView;
        this.ivActivityBack = ivActivityBack;
        this.ivRescan = ivRescan;
        this.ivShareHeader = ivShareHeader;
        this.ivSubscriptionHeader = ivSubscriptionHeader;
        this.tvActivityHeader = tvActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the next line so the
        // layout's own root is what gets bound.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search so that, after a break, it holds the ID that failed; with
        // iv_share_header absent, the message names it and iv_subscription_header and
        // tv_activity_header are not searched.
        missingId: {
            id = R.id.iv_activity_back;
            ImageView ivActivityBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityBack == null) {
                break missingId;
            }

            id = R.id.iv_rescan;
            ImageView ivRescan = ViewBindings.findChildViewById(rootView, id);
            if (ivRescan == null) {
                break missingId;
            }

            id = R.id.iv_share_header;
            ImageView ivShareHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivShareHeader == null) {
                break missingId;
            }

            id = R.id.iv_subscription_header;
            ImageView ivSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptionHeader == null) {
                break missingId;
            }

            id = R.id.tv_activity_header;
            TextView tvActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityHeader == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new ToolbarLayoutBinding((LinearLayout) rootView, ivActivityBack, ivRescan,
                    ivShareHeader, ivSubscriptionHeader, tvActivityHeader);
        }
        // Converts the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
