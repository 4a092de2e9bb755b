/*
 * Maps the raw_ignore_list row layout onto typed, non-null view fields so callers skip repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind can also take
 * a view the caller already holds. bind looks up each required child by ID and stops at the first
 * one missing. A returned binding therefore holds every reference, and llApp and getRoot give back
 * the same root LinearLayout.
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
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

public final class RawIgnoreListBinding implements ViewBinding {
    @NonNull
    public final ImageView applicationIconImage;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout llApp;
    @NonNull
    public final FrameLayout llFrame;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final AutoScrollableTextView txtName;

    /**
     * Parameters run in field order. bind passes the root here twice, once as linearLayout and
     * once as linearLayout2, so rootView and llApp end up as the same object.
     */
    private RawIgnoreListBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull AutoScrollableTextView autoScrollableTextView) {
        this.rootView = linearLayout;
        this.applicationIconImage = imageView;
        this.imgDelete = imageView2;
        this.llApp = linearLayout2;
        this.llFrame = frameLayout;
        this.llInfo = linearLayout3;
        this.tvDetail = textView;
        this.txtName = autoScrollableTextView;
    }

    @NonNull
    public static RawIgnoreListBinding bind(@NonNull View view) {
        // id is updated before each lookup and so always holds the ID being searched. The
        // exception at the end then names the first view not found. For example, if
        // application_icon_image and img_delete are found but llFrame is not, id is still
        // R.id.llFrame when the chain falls through.
        int id = R.id.application_icon_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.application_icon_image);
        if (imageView != null) {
            id = R.id.img_delete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_delete);
            if (imageView2 != null) {
                // The cast comes only after both images are found. If the layout root is not a
                // LinearLayout, the call fails here with a ClassCastException, not with the
                // missing-view message.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.llFrame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llFrame);
                if (frameLayout != null) {
                    id = R.id.ll_info;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_info);
                    if (linearLayout2 != null) {
                        id = R.id.tv_detail;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_detail);
                        if (textView != null) {
                            id = R.id.txt_name;
                            AutoScrollableTextView autoScrollableTextView = (AutoScrollableTextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                            if (autoScrollableTextView != null) {
                                // Every lookup succeeded, so the constructor gets all seven
                                // references and the root fills two of its slots.
                                return new RawIgnoreListBinding(linearLayout, imageView, imageView2, linearLayout, frameLayout, linearLayout2, textView, autoScrollableTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int into the full resource name, so the message reads
        // as a readable ID, not a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawIgnoreListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent, so the root's layout_* attributes are not turned into layout params.
        // The caller must add the view itself.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawIgnoreListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the new layout root and not the
        // parent. The parent, if given, is used only to build the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.raw_ignore_list, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, or this call throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // The view is bound whether or not it was attached, so a missing child fails at inflation
        // time.
        return bind(inflate);
    }
}
