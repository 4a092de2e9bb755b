/*
 * Holds typed references to the checkbox and three text views of the raw_junk_list_item row, whose
 * root is a ConstraintLayout. Inflating the layout leads into bind, which looks up each child by
 * ID. bind either returns a complete binding through the private constructor or throws naming the
 * first absent child. Callers then read the public fields to fill a row.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RawJunkListItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvAppName;
    @NonNull
    public final AppCompatTextView tvAppPath;
    @NonNull
    public final AppCompatTextView tvSize;

    private RawJunkListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CheckBox checkBox, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.checkBox = checkBox;
        this.tvAppName = appCompatTextView;
        this.tvAppPath = appCompatTextView2;
        this.tvSize = appCompatTextView3;
    }

    @NonNull
    public static RawJunkListItemBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: checkBox, tvAppName, tvAppPath, tvSize. id follows each
        // one so a failure reports the view that was actually missing.
        int id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            id = R.id.tvAppName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
            if (appCompatTextView != null) {
                id = R.id.tvAppPath;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppPath);
                if (appCompatTextView2 != null) {
                    id = R.id.tvSize;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                    if (appCompatTextView3 != null) {
                        // The root is cast inline only after all four children are found. A layout
                        // whose root is not a ConstraintLayout passes every lookup and then fails
                        // here with a ClassCastException.
                        return new RawJunkListItemBinding((ConstraintLayout) view, checkBox, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        // Reached only through a null lookup. If tvAppPath is absent, for example, id is
        // R.id.tvAppPath and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawJunkListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attach. The root then gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawJunkListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attaching
        // is left to the step below, so the returned view is always the row root.
        View inflate = layoutInflater.inflate(R.layout.raw_junk_list_item, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws a NullPointerException here
            // before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
