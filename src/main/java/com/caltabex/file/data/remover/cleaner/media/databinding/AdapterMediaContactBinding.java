/*
 * Binds the views of the adapter_media_contact layout to typed fields, so callers reach a
 * checkbox, a ConstraintLayout, a nested RecyclerView and a group-name TextView without doing
 * their own lookups. Both inflate methods build the view tree and hand it to bind. bind finds each
 * child by ID and calls the private constructor only after all four are found, so every field of a
 * returned instance is non-null. A missing child ends bind with a NullPointerException naming that
 * ID.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class AdapterMediaContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbContact;

  @NonNull
  public final ConstraintLayout llSetLayout;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvGrpName;

  /**
   * Private so that instances come only from bind, after every view passed in has been found.
   */
  private AdapterMediaContactBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbContact,
      @NonNull ConstraintLayout llSetLayout, @NonNull RecyclerView rvContact,
      @NonNull TextView tvGrpName) {
    this.rootView = rootView;
    this.cbContact = cbContact;
    this.llSetLayout = llSetLayout;
    this.rvContact = rvContact;
    this.tvGrpName = tvGrpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMediaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent, when given, only supplies layout params
    // and the call returns the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_media_contact, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.cb_contact;
      CheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.ll_setLayout;
      ConstraintLayout llSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSetLayout == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_grp_name;
      TextView tvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrpName == null) {
        break missingId;
      }

      return new AdapterMediaContactBinding((LinearLayout) rootView, cbContact, llSetLayout,
          rvContact, tvGrpName);
    }
    // Turns the int ID of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
