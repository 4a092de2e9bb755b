/*
 * Holds typed references to the views of the dialog_new_custom_for_contact layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called directly on a root inflated elsewhere. bind resolves
 * eleven children by id and builds the holder only when all of them are found; otherwise it throws
 * and names the first absent id. The root must be a LinearLayout, because bind casts it.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * views found at bind time; inflating the layout again needs a new binding.
 */
public final class DialogNewCustomForContactBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main, so both references point at one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectEmail;

  @NonNull
  public final ImageView ivSelectName;

  @NonNull
  public final ImageView ivSelectNumber;

  @NonNull
  public final ConstraintLayout llEmail;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final ConstraintLayout llNumber;

  /**
   * Not looked up by id: bind assigns the root view itself here, so main == getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DialogNewCustomForContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectEmail, @NonNull ImageView ivSelectName,
      @NonNull ImageView ivSelectNumber, @NonNull ConstraintLayout llEmail,
      @NonNull ConstraintLayout llName, @NonNull ConstraintLayout llNumber,
      @NonNull LinearLayout main, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSelectEmail = ivSelectEmail;
    this.ivSelectName = ivSelectName;
    this.ivSelectNumber = ivSelectNumber;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llNumber = llNumber;
    this.main = main;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCustomForContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCustomForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new view, and bind
    // would then search the wrong root; passing false still lets parent supply layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_new_custom_for_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCustomForContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes id before searching, so after a break id holds the failing resource. For
    // example, if only iv_select_Name is absent, the first lookup succeeds, the second breaks with
    // id = R.id.iv_select_Name, and the later ids are never searched.
    missingId: {
      id = R.id.iv_select_Email;
      ImageView ivSelectEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEmail == null) {
        break missingId;
      }

      id = R.id.iv_select_Name;
      ImageView ivSelectName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectName == null) {
        break missingId;
      }

      id = R.id.iv_select_Number;
      ImageView ivSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNumber == null) {
        break missingId;
      }

      id = R.id.llEmail;
      ConstraintLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llName;
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNumber;
      ConstraintLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, before the
      // remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_Email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogNewCustomForContactBinding((LinearLayout) rootView, ivSelectEmail,
          ivSelectName, ivSelectNumber, llEmail, llName, llNumber, main, tvEmail, tvName, tvNumber,
          view, view1);
    }
    // Reached only through a break, so id is always one assigned inside the block; getResourceName
    // gives the package:id/entry form, which ends the message, e.g. "...ID:
    // <package>:id/tv_Email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
