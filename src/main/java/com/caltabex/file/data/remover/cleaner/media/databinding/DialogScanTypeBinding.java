/*
 * Binds the dialog_scan_type layout, rooted at a CardView, to typed references for its thirteen
 * child views: three RadioButtons, a RadioGroup, three RelativeLayouts, a ConstraintLayout, a
 * LinearLayout, a Button, two ImageViews and a TextView. Inflation goes through inflate, which
 * hands the root to bind; bind may also be called on a root inflated elsewhere. bind checks every
 * id in a fixed order before it constructs the holder, so a partly filled binding never exists.
 * The references never change after construction, so callers can keep them for as long as the view
 * lives.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DialogScanTypeBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to CardView, and it is what getRoot
   * returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout conDetail;

  @NonNull
  public final ImageView dialogButtonClose;

  @NonNull
  public final Button dialogButtonok;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llCustom;

  @NonNull
  public final RelativeLayout llExternal;

  @NonNull
  public final RelativeLayout llInternal;

  @NonNull
  public final RadioGroup llRatingView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbExternal;

  @NonNull
  public final RadioButton rbInternal;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private DialogScanTypeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout conDetail, @NonNull ImageView dialogButtonClose,
      @NonNull Button dialogButtonok, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout llCustom, @NonNull RelativeLayout llExternal,
      @NonNull RelativeLayout llInternal, @NonNull RadioGroup llRatingView, @NonNull ImageView logo,
      @NonNull TextView permission, @NonNull RadioButton rbCustom, @NonNull RadioButton rbExternal,
      @NonNull RadioButton rbInternal) {
    this.rootView = rootView;
    this.conDetail = conDetail;
    this.dialogButtonClose = dialogButtonClose;
    this.dialogButtonok = dialogButtonok;
    this.llButton = llButton;
    this.llCustom = llCustom;
    this.llExternal = llExternal;
    this.llInternal = llInternal;
    this.llRatingView = llRatingView;
    this.logo = logo;
    this.permission = permission;
    this.rbCustom = rbCustom;
    this.rbExternal = rbExternal;
    this.rbInternal = rbInternal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, and bind would
    // search the parent instead of the dialog's root. parent may be null only when attachToParent
    // is false, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_scan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Thirteen lookups, each overwriting id first. If only rb_external is absent, the eleven
    // lookups before it succeed, the break fires with id = R.id.rb_external, and rb_internal is
    // never searched.
    missingId: {
      id = R.id.con_detail;
      ConstraintLayout conDetail = ViewBindings.findChildViewById(rootView, id);
      if (conDetail == null) {
        break missingId;
      }

      id = R.id.dialogButtonClose;
      ImageView dialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dialogButtonok;
      Button dialogButtonok = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonok == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCustom;
      RelativeLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llExternal;
      RelativeLayout llExternal = ViewBindings.findChildViewById(rootView, id);
      if (llExternal == null) {
        break missingId;
      }

      id = R.id.llInternal;
      RelativeLayout llInternal = ViewBindings.findChildViewById(rootView, id);
      if (llInternal == null) {
        break missingId;
      }

      id = R.id.ll_rating_view;
      // The lookup returns whatever type the assignment asks for, so a view of another type
      // declared under this id fails here with ClassCastException, not with the missing-view
      // message.
      RadioGroup llRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_external;
      RadioButton rbExternal = ViewBindings.findChildViewById(rootView, id);
      if (rbExternal == null) {
        break missingId;
      }

      id = R.id.rb_internal;
      RadioButton rbInternal = ViewBindings.findChildViewById(rootView, id);
      if (rbInternal == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type shows up only after every child has been
      // found.
      return new DialogScanTypeBinding((CardView) rootView, conDetail, dialogButtonClose,
          dialogButtonok, llButton, llCustom, llExternal, llInternal, llRatingView, logo,
          permission, rbCustom, rbExternal, rbInternal);
    }
    // Only a break reaches this point, so id always holds the last id assigned, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
