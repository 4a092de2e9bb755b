/*
 * Binds the choose_category_alert1 layout: a card holding a title, a message, yes and no buttons,
 * and a frame container. Both inflate methods inflate the layout and call bind. bind checks five
 * IDs in a fixed order and only then casts the root to CardView. An instance therefore exists only
 * when every field refers to a view in the same tree.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ChooseCategoryAlert1Binding implements ViewBinding {
    /**
     * bind casts the given root to CardView, so the layout's top-level element must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Only the container reference is kept; this class adds nothing to it.
     */
    @NonNull
    public final FrameLayout flAdd;

    private ChooseCategoryAlert1Binding(@NonNull CardView rootView, @NonNull Button btnNo,
            @NonNull Button btnYes, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
            @NonNull FrameLayout flAdd) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.flAdd = flAdd;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the card's own layout_ attributes get no params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static ChooseCategoryAlert1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, because it is used for addView.
     */
    @NonNull
    public static ChooseCategoryAlert1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's layout params come from parent, without
        // attaching twice.
        View root = inflater.inflate(R.layout.choose_category_alert1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseCategoryAlert1Binding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Order matters only for error reporting: with several IDs missing, the earliest in
            // this list is named.
            id = R.id.btn_no;
            Button btnNo = (Button) rootView.findViewById(id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = (Button) rootView.findViewById(id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.dialogMessage;
            TextView dialogMessage = (TextView) rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.fl_add;
            FrameLayout flAdd = (FrameLayout) rootView.findViewById(id);
            if (flAdd == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new ChooseCategoryAlert1Binding((CardView) rootView, btnNo, btnYes,
                    dialogMessage, dialogTitle, flAdd);
        }
        // Example: if dialogTitle is missing, the first three lookups pass, id is
        // R.id.dialogTitle, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
