/*
 * Binds the raw_list_of_audio_document_other row layout, which shows a file's name, path and size
 * beside an icon, to ten typed fields. bind resolves eight children by ID in a set order, casts
 * the root to LinearLayout, and passes everything to the private constructor. The first missing
 * child ends the chain with an exception naming it. The root serves as both rootView and
 * imagelayout, so a change to one is seen through the other. Both inflate overloads end in bind,
 * so bind's checks hold for every instance.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RawListOfAudioDocumentOtherBinding implements ViewBinding {
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView filePath;
    @NonNull
    public final TextView fileSize;
    /**
     * Not looked up by ID: bind fills it with the root LinearLayout itself, the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout imagelayout;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout lFrame;
    @NonNull
    public final LinearLayout linearAudioClick;
    @NonNull
    public final FrameLayout llFrame;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so any widget type under view_line is accepted without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Ten parameters in field order. bind passes the root for both the first and the fifth, which
     * is why imagelayout and rootView match.
     */
    private RawListOfAudioDocumentOtherBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull FrameLayout frameLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.fileName = textView;
        this.filePath = textView2;
        this.fileSize = textView3;
        this.imagelayout = linearLayout2;
        this.imgIcon = imageView;
        this.lFrame = linearLayout3;
        this.linearAudioClick = linearLayout4;
        this.llFrame = frameLayout;
        this.viewLine = view;
    }

    @NonNull
    public static RawListOfAudioDocumentOtherBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress. If fileName, filePath and fileSize are
        // found but imgIcon is not, id is R.id.imgIcon at the throw.
        int id = R.id.fileName;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fileName);
        if (textView != null) {
            id = R.id.filePath;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.filePath);
            if (textView2 != null) {
                id = R.id.fileSize;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.fileSize);
                if (textView3 != null) {
                    // Cast after the three text views are found. A root of another type fails with
                    // a ClassCastException instead of the missing-view message.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.imgIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
                    if (imageView != null) {
                        id = R.id.lFrame;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lFrame);
                        if (linearLayout2 != null) {
                            id = R.id.linear_audio_click;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_audio_click);
                            if (linearLayout3 != null) {
                                id = R.id.llFrame;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llFrame);
                                if (frameLayout != null) {
                                    id = R.id.view_line;
                                    // The result is kept as a View with no cast, matching the
                                    // viewLine field type.
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_line);
                                    if (findChildViewById != null) {
                                        // Reached only when all eight children are non-null, so
                                        // every @NonNull field is honored.
                                        return new RawListOfAudioDocumentOtherBinding(linearLayout, textView, textView2, textView3, linearLayout, imageView, linearLayout2, linearLayout3, frameLayout, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the last ID tried, which is the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawListOfAudioDocumentOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout_* attributes on the root are dropped, and the view is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawListOfAudioDocumentOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the row root. The parent only
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.raw_list_of_audio_document_other, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true. The view is added before
            // bind, so a bind failure still leaves it in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
