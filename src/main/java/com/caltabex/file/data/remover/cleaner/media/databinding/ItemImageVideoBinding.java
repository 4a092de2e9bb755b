/*
 * Gives typed access to the item_image_video layout: a CheckBox, an ImageView and a nested
 * LinearLayout, plus the LinearLayout root. inflate loads the layout and calls bind. bind looks up
 * checkbox_video, duplicate_video and llselectall in that order, then builds the instance or
 * throws for the first one missing.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ItemImageVideoBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkboxVideo;

    @NonNull
    public final ImageView duplicateVideo;

    @NonNull
    public final LinearLayout llselectall;

    /**
     * Returned by getRoot; bind casts the root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind reaches this only after all three lookups succeed.
     */
    private ItemImageVideoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxVideo,
            @NonNull ImageView duplicateVideo, @NonNull LinearLayout llselectall) {
        this.rootView = rootView;
        this.checkboxVideo = checkboxVideo;
        this.duplicateVideo = duplicateVideo;
        this.llselectall = llselectall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; attaching is done by addView
        // below.
        View root = inflater.inflate(R.layout.item_image_video, parent, false);
        // A true value requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break keeps id at the lookup that failed. If duplicate_video is missing, the error
        // names duplicate_video, and llselectall is not looked up.
        missingId: {
            id = R.id.checkbox_video;
            CheckBox checkboxVideo = rootView.findViewById(id);
            if (checkboxVideo == null) {
                break missingId;
            }

            id = R.id.duplicate_video;
            ImageView duplicateVideo = rootView.findViewById(id);
            if (duplicateVideo == null) {
                break missingId;
            }

            id = R.id.llselectall;
            LinearLayout llselectall = rootView.findViewById(id);
            if (llselectall == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ItemImageVideoBinding((LinearLayout) rootView, checkboxVideo, duplicateVideo,
                    llselectall);
        }
        // Gets the resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
