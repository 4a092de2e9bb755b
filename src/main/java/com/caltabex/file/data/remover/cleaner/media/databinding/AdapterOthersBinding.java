/*
 * Binds one row of the adapter_others layout: a group checkbox, a group name label and a nested
 * list. The inflate methods inflate the layout and delegate to bind. bind checks the three IDs in
 * order and either returns a fully populated instance or throws naming the first ID it cannot
 * find.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class AdapterOthersBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbGrpCheckbox;

    /**
     * A list nested inside the row. This class only holds the reference and sets no adapter on it.
     */
    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final TextView tvGrpName;

    private AdapterOthersBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbGrpCheckbox, @NonNull RecyclerView rvDocuments,
            @NonNull TextView tvGrpName) {
        this.rootView = rootView;
        this.cbGrpCheckbox = cbGrpCheckbox;
        this.rvDocuments = rvDocuments;
        this.tvGrpName = tvGrpName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For list rows, callers usually pass the parent with attachToParent false. The inflater then
     * sizes the root from the parent's params, and the list itself adds the row later.
     */
    @NonNull
    public static AdapterOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_others, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOthersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the ID before the lookup, so a failure leaves the right ID for the
            // message.
            id = R.id.cb_grp_checkbox;
            CheckBox cbGrpCheckbox = (CheckBox) rootView.findViewById(id);
            if (cbGrpCheckbox == null) {
                break missingId;
            }

            id = R.id.rv_documents;
            RecyclerView rvDocuments = (RecyclerView) rootView.findViewById(id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.tv_grp_name;
            TextView tvGrpName = (TextView) rootView.findViewById(id);
            if (tvGrpName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the row's top-level element is not a
            // ConstraintLayout.
            return new AdapterOthersBinding((ConstraintLayout) rootView, cbGrpCheckbox, rvDocuments,
                    tvGrpName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
