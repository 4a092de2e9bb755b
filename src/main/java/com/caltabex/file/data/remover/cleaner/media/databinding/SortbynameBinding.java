/*
 * Binds the sortbyname layout the same way the date sort binding does, exposing the nameDown and
 * nameUp images under a LinearLayout root. inflate creates the views and bind resolves both IDs in
 * order, so a holder is returned only when both exist. Otherwise a NullPointerException names the
 * first ID that was not found.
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

public final class SortbynameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView nameDown;

    @NonNull
    public final ImageView nameUp;

    private SortbynameBinding(@NonNull LinearLayout rootView, @NonNull ImageView nameDown,
                              @NonNull ImageView nameUp) {
        this.rootView = rootView;
        this.nameDown = nameDown;
        this.nameUp = nameUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortbynameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent only supplies layout params here. The root is added to parent afterwards, and
        // only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.sortbyname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortbynameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nameDown;
            ImageView nameDown = (ImageView) rootView.findViewById(id);
            if (nameDown == null) {
                break missingId;
            }

            id = R.id.nameUp;
            ImageView nameUp = (ImageView) rootView.findViewById(id);
            if (nameUp == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws a ClassCastException if bind is handed a
            // view of another type.
            return new SortbynameBinding((LinearLayout) rootView, nameDown, nameUp);
        }
        // This is reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
