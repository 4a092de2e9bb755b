/*
 * Binds the delete_recover_space layout: a CardView root holding title, message and size texts, OK
 * and rescan CardViews, a logo container with its background image, and layout containers. Callers
 * get an instance either from inflate, which inflates the layout and calls bind, or by calling
 * bind on a root that is already inflated. bind resolves nine child views by ID in a fixed order
 * and returns an instance only when all of them are present; the first one that is absent yields a
 * NullPointerException naming its ID. The root is reused as dialogConfirmDeleteFolderHolder rather
 * than searched for.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DeleteRecoverSpaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout conDetail;

  @NonNull
  public final CardView dialogConfirmDeleteFolderHolder;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final CardView dialogOk;

  @NonNull
  public final CardView dialogRescan;

  @NonNull
  public final TextView dialogSize;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout logo;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView mTitle;

  /**
   * Only bind calls this, so each argument has already been found and cast.
   */
  private DeleteRecoverSpaceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout conDetail, @NonNull CardView dialogConfirmDeleteFolderHolder,
      @NonNull TextView dialogMessage, @NonNull CardView dialogOk, @NonNull CardView dialogRescan,
      @NonNull TextView dialogSize, @NonNull LinearLayout llButton, @NonNull RelativeLayout logo,
      @NonNull ImageView logoBg, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.conDetail = conDetail;
    this.dialogConfirmDeleteFolderHolder = dialogConfirmDeleteFolderHolder;
    this.dialogMessage = dialogMessage;
    this.dialogOk = dialogOk;
    this.dialogRescan = dialogRescan;
    this.dialogSize = dialogSize;
    this.llButton = llButton;
    this.logo = logo;
    this.logoBg = logoBg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRecoverSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRecoverSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated CardView even when a parent is given, and bind's
    // casts depend on that.
    View root = inflater.inflate(R.layout.delete_recover_space, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRecoverSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is
    // reported; for example, dialog_message is reported before m_title.
    missingId: {
      id = R.id.con_detail;
      ConstraintLayout conDetail = ViewBindings.findChildViewById(rootView, id);
      if (conDetail == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; the cast throws a ClassCastException if the
      // layout's root is of another type.
      CardView dialogConfirmDeleteFolderHolder = (CardView) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      CardView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_rescan;
      CardView dialogRescan = ViewBindings.findChildViewById(rootView, id);
      if (dialogRescan == null) {
        break missingId;
      }

      id = R.id.dialog_size;
      TextView dialogSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogSize == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic result of findChildViewById is assigned straight to the declared type, so a
      // view with this ID that belongs to another class throws a ClassCastException here.
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      ImageView logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DeleteRecoverSpaceBinding((CardView) rootView, conDetail,
          dialogConfirmDeleteFolderHolder, dialogMessage, dialogOk, dialogRescan, dialogSize,
          llButton, logo, logoBg, mTitle);
    }
    // getResourceName gives the full name of the failing ID for the exception message; no view is
    // changed before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
