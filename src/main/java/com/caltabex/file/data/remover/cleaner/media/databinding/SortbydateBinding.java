/*
 * Binds the sortbydate layout to typed fields: inflate builds the view tree and passes its root to
 * bind, which finds both arrow images by ID before creating the holder. getRoot gives the
 * LinearLayout to display, and a missing ID ends binding with an exception that names it.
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

public final class SortbydateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dateDown;

    @NonNull
    public final ImageView dateUp;

    private SortbydateBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateDown, @NonNull ImageView dateUp) {
        this.rootView = rootView;
        this.dateDown = dateDown;
        this.dateUp = dateUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortbydateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortbydateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating detached returns the layout root rather than parent, yet still takes layout
        // params from parent when one is given. The root is attached afterwards so that bind
        // always receives it. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sortbydate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortbydateBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing ID, which the
        // exception after the block then names.
        missingId: {
            id = R.id.dateDown;
            ImageView dateDown = (ImageView) rootView.findViewById(id);
            if (dateDown == null) {
                break missingId;
            }

            id = R.id.dateUp;
            ImageView dateUp = (ImageView) rootView.findViewById(id);
            if (dateUp == null) {
                break missingId;
            }

            return new SortbydateBinding((LinearLayout) rootView, dateDown, dateUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
