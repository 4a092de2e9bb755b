/*
 * Binds the custom_dialog layout: a card with cancel and exit buttons, an image and a list. The
 * inflate methods inflate the layout and delegate to bind. bind looks up four child IDs and takes
 * the card from the root itself. It returns an instance only when all of them resolve, and
 * otherwise throws naming the missing ID.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnExit;

    /**
     * Refers to the same object as the private root, so cardView and getRoot() return one view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivMoreApps;

    /**
     * Only the list reference is kept; adapter setup is left to the caller.
     */
    @NonNull
    public final RecyclerView rvLoadAds;

    private CustomDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
            @NonNull Button btnExit, @NonNull CardView cardView, @NonNull ImageView ivMoreApps,
            @NonNull RecyclerView rvLoadAds) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.cardView = cardView;
        this.ivMoreApps = ivMoreApps;
        this.rvLoadAds = rvLoadAds;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called on it.
     */
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that adding to parent happens at most once, below.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // After a break, holds the ID whose lookup returned null.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            Button btnExit = (Button) rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            // The card view is the layout's root itself
            CardView cardView = (CardView) rootView;

            // The root cast just above does not update id. A root that is not a CardView throws
            // ClassCastException before this lookup runs.
            id = R.id.iv_more_apps;
            ImageView ivMoreApps = (ImageView) rootView.findViewById(id);
            if (ivMoreApps == null) {
                break missingId;
            }

            id = R.id.rv_load_ads;
            RecyclerView rvLoadAds = (RecyclerView) rootView.findViewById(id);
            if (rvLoadAds == null) {
                break missingId;
            }

            // rootView is cast again here. The root field and cardView end up as the same object.
            return new CustomDialogBinding((CardView) rootView, btnCancel, btnExit, cardView,
                    ivMoreApps, rvLoadAds);
        }
        // Converts the failing ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
