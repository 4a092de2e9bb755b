/*
 * Gives typed access to the views of the activity_preview_video layout, so callers can use them
 * without looking each one up again. Both inflate methods inflate that layout and hand the result
 * to bind; callers that already hold an inflated view can call bind directly. bind finds each
 * required id under the root and wraps the llGift view in a LayoutGiftIconLottieBinding. It builds
 * an instance only when every lookup succeeds, and otherwise throws for the first id it could not
 * find. All fields are final and set once, so an instance keeps pointing at the same views.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

public final class ActivityPreviewVideoBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backpressHome;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView fileType;

    @NonNull
    public final TextView imageResolution;

    @NonNull
    public final LinearLayout llFrameLayout;

    /**
     * Held as a nested binding rather than a plain view: bind passes the llGift view to
     * LayoutGiftIconLottieBinding.bind and stores the result.
     */
    @NonNull
    public final LayoutGiftIconLottieBinding llGift;

    @NonNull
    public final TextView modifiedDate;

    /**
     * Typed as AutoScrollableTextView, so the view with id path must be of that type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoScrollableTextView path;

    @NonNull
    public final ImageView playVideo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView zoomableImageView;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup returned non-null.
     */
    private ActivityPreviewVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton backpressHome, @NonNull TextView fileName,
            @NonNull TextView fileSize, @NonNull TextView fileType,
            @NonNull TextView imageResolution, @NonNull LinearLayout llFrameLayout,
            @NonNull LayoutGiftIconLottieBinding llGift, @NonNull TextView modifiedDate,
            @NonNull AutoScrollableTextView path, @NonNull ImageView playVideo,
            @NonNull Toolbar toolbar, @NonNull ImageView zoomableImageView) {
        this.rootView = rootView;
        this.backpressHome = backpressHome;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.imageResolution = imageResolution;
        this.llFrameLayout = llFrameLayout;
        this.llGift = llGift;
        this.modifiedDate = modifiedDate;
        this.path = path;
        this.playVideo = playVideo;
        this.toolbar = toolbar;
        this.zoomableImageView = zoomableImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no layout params from a parent and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but never attaches here, so the inflater can still size the root from
        // the parent's layout params. The return value is the layout's own root, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every break skips the return and lands on the throw below, with id still holding the id
        // that failed. For example, if fileName is missing, id is R.id.fileName, and the
        // backpressHome view already found is discarded.
        missingId: {
            id = R.id.backpressHome;
            ImageButton backpressHome = rootView.findViewById(id);
            if (backpressHome == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = rootView.findViewById(id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.fileType;
            TextView fileType = rootView.findViewById(id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.imageResolution;
            TextView imageResolution = rootView.findViewById(id);
            if (imageResolution == null) {
                break missingId;
            }

            id = R.id.llFrameLayout;
            LinearLayout llFrameLayout = rootView.findViewById(id);
            if (llFrameLayout == null) {
                break missingId;
            }

            id = R.id.llGift;
            View llGift = rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }
            // Runs only after llGift was found, so the nested bind never receives null.
            LayoutGiftIconLottieBinding binding_llGift = LayoutGiftIconLottieBinding.bind(llGift);

            id = R.id.modifiedDate;
            TextView modifiedDate = rootView.findViewById(id);
            if (modifiedDate == null) {
                break missingId;
            }

            id = R.id.path;
            AutoScrollableTextView path = rootView.findViewById(id);
            if (path == null) {
                break missingId;
            }

            id = R.id.playVideo;
            ImageView playVideo = rootView.findViewById(id);
            if (playVideo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.zoomableImageView;
            ImageView zoomableImageView = rootView.findViewById(id);
            if (zoomableImageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityPreviewVideoBinding((LinearLayout) rootView, backpressHome,
                    fileName, fileSize, fileType, imageResolution, llFrameLayout, binding_llGift,
                    modifiedDate, path, playVideo, toolbar, zoomableImageView);
        }
        // Turns the numeric id into its full resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
