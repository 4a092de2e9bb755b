/*
 * Gives typed access to the views of the item_audio_document_other layout, and keeps its
 * LinearLayout root. inflate loads the layout and passes it to bind. bind looks up eleven ids in
 * the same order as the constructor parameters. It returns an instance only when all eleven exist,
 * and otherwise throws a NullPointerException naming the first missing one. Each reference is
 * final, so a binding keeps pointing at the same child views for its lifetime.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

public final class ItemAudioDocumentOtherBinding implements ViewBinding {
    /**
     * CheckBox found by id audiocheckbox; bind fails if it is absent.
     */
    @NonNull
    public final CheckBox audiocheckbox;

    @NonNull
    public final TextView fileName;

    /**
     * Must be an AutoScrollableTextView, unlike path below, which is a plain TextView. A different
     * view type under this id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AutoScrollableTextView filePath;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Bound from id linear_audio_click; the field name drops the underscores.
     */
    @NonNull
    public final LinearLayout linearAudioClick;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView path;

    /**
     * Bound from id rel_icon_top and must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout relIconTop;

    /**
     * Bound from the id sixe under the same name.
     */
    @NonNull
    public final TextView sixe;

    /**
     * Held as a plain View, so any view type with id view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Returned by getRoot; bind casts the root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind calls it only once every child lookup has returned non-null.
     */
    private ItemAudioDocumentOtherBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox audiocheckbox, @NonNull TextView fileName,
            @NonNull AutoScrollableTextView filePath, @NonNull TextView fileSize,
            @NonNull ImageView imgIcon, @NonNull LinearLayout linearAudioClick,
            @NonNull TextView name, @NonNull TextView path, @NonNull RelativeLayout relIconTop,
            @NonNull TextView sixe, @NonNull View viewLine) {
        this.rootView = rootView;
        this.audiocheckbox = audiocheckbox;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.imgIcon = imgIcon;
        this.linearAudioClick = linearAudioClick;
        this.name = name;
        this.path = path;
        this.relIconTop = relIconTop;
        this.sixe = sixe;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioDocumentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no layout params from a parent, and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioDocumentOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the optional attach happens below through
        // addView.
        View root = inflater.inflate(R.layout.item_audio_document_other, parent, false);
        // Calls addView on parent, so true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioDocumentOtherBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in a fixed order, and a break leaves id at the failing one. For example, if
        // rel_icon_top is missing, sixe and view_line are never looked up, and the message names
        // rel_icon_top.
        missingId: {
            id = R.id.audiocheckbox;
            CheckBox audiocheckbox = rootView.findViewById(id);
            if (audiocheckbox == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.filePath;
            AutoScrollableTextView filePath = rootView.findViewById(id);
            if (filePath == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = rootView.findViewById(id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.linear_audio_click;
            LinearLayout linearAudioClick = rootView.findViewById(id);
            if (linearAudioClick == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.path;
            TextView path = rootView.findViewById(id);
            if (path == null) {
                break missingId;
            }

            id = R.id.rel_icon_top;
            RelativeLayout relIconTop = rootView.findViewById(id);
            if (relIconTop == null) {
                break missingId;
            }

            id = R.id.sixe;
            TextView sixe = rootView.findViewById(id);
            if (sixe == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ItemAudioDocumentOtherBinding((LinearLayout) rootView, audiocheckbox,
                    fileName, filePath, fileSize, imgIcon, linearAudioClick, name, path,
                    relIconTop, sixe, viewLine);
        }
        // Resolves the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
