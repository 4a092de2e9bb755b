/*
 * Gives typed access to five ImageView children of the content_work layout and its LinearLayout
 * root. inflate loads the layout and delegates to bind. bind looks up imgAudio, imgDocument,
 * imgImage, imgOther and imgVideo in that order. It returns an instance only when all five exist,
 * and otherwise throws a NullPointerException naming the first one absent.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ContentWorkBinding implements ViewBinding {
    @NonNull
    public final ImageView imgAudio;

    @NonNull
    public final ImageView imgDocument;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView imgVideo;

    /**
     * Returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind reaches this only after all five views were found.
     */
    private ContentWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAudio,
            @NonNull ImageView imgDocument, @NonNull ImageView imgImage,
            @NonNull ImageView imgOther, @NonNull ImageView imgVideo) {
        this.rootView = rootView;
        this.imgAudio = imgAudio;
        this.imgDocument = imgDocument;
        this.imgImage = imgImage;
        this.imgOther = imgOther;
        this.imgVideo = imgVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching, if asked for, happens through
        // addView below.
        View root = inflater.inflate(R.layout.content_work, parent, false);
        // Calls addView on parent, so true here requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWorkBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each missing view breaks out with id still set to it. If imgImage is missing, imgOther
        // and imgVideo are never looked up, and the message names imgImage.
        missingId: {
            id = R.id.imgAudio;
            ImageView imgAudio = rootView.findViewById(id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.imgDocument;
            ImageView imgDocument = rootView.findViewById(id);
            if (imgDocument == null) {
                break missingId;
            }

            id = R.id.imgImage;
            ImageView imgImage = rootView.findViewById(id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.imgOther;
            ImageView imgOther = rootView.findViewById(id);
            if (imgOther == null) {
                break missingId;
            }

            id = R.id.imgVideo;
            ImageView imgVideo = rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ContentWorkBinding((LinearLayout) rootView, imgAudio, imgDocument, imgImage,
                    imgOther, imgVideo);
        }
        // Gets the full resource name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
