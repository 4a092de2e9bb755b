/*
 * Gives typed access to the dialog_confirmation layout. Its RelativeLayout root serves both as the
 * root and as dialogConfirmDeleteFolderHolder. inflate loads the layout and calls bind. bind casts
 * the root first, then looks up message and messageWarning, and builds the instance only if both
 * are found.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class DialogConfirmationBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout dialogConfirmDeleteFolderHolder;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView messageWarning;

    @NonNull
    private final RelativeLayout rootView;

    private DialogConfirmationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogConfirmDeleteFolderHolder, @NonNull TextView message,
            @NonNull TextView messageWarning) {
        this.rootView = rootView;
        this.dialogConfirmDeleteFolderHolder = dialogConfirmDeleteFolderHolder;
        this.message = message;
        this.messageWarning = messageWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout id is taken from the app's own R by full name, because the R imported at the top
        // belongs to another package.
        View root = inflater.inflate(
                com.caltabex.file.data.remover.cleaner.media.R.layout.dialog_confirmation, parent,
                false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        // No lookup: the root itself is the holder. The cast runs before any id check, so a root
        // that is not a RelativeLayout fails with ClassCastException first.
        RelativeLayout dialogConfirmDeleteFolderHolder = (RelativeLayout) rootView;

        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Uses the id from the imported R, whereas messageWarning below uses the app's R by
            // full name.
            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = com.caltabex.file.data.remover.cleaner.media.R.id.messageWarning;
            TextView messageWarning = rootView.findViewById(id);
            if (messageWarning == null) {
                break missingId;
            }

            // Same view given twice, filling both rootView and dialogConfirmDeleteFolderHolder.
            return new DialogConfirmationBinding(dialogConfirmDeleteFolderHolder,
                    dialogConfirmDeleteFolderHolder, message, messageWarning);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
