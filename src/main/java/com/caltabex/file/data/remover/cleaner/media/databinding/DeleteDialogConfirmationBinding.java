/*
 * Wraps the inflated delete_dialog_confirmation layout, whose root is a CardView, and exposes its
 * title, message and OK texts, its close and logo images and its inner containers as typed fields.
 * inflate produces the view tree and passes it to bind. bind looks up each required child in field
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it;
 * otherwise it builds the instance through the private constructor.
 * dialogConfirmDeleteFolderHolder is the root itself, so it and getRoot() return the same
 * CardView.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DeleteDialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout conDetail;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView dialogConfirmDeleteFolderHolder;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CardView llButton;

  @NonNull
  public final ImageView logo;

  private DeleteDialogConfirmationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout conDetail, @NonNull ImageView dialogClose,
      @NonNull CardView dialogConfirmDeleteFolderHolder, @NonNull TextView dialogMessage,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle, @NonNull CardView llButton,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.conDetail = conDetail;
    this.dialogClose = dialogClose;
    this.dialogConfirmDeleteFolderHolder = dialogConfirmDeleteFolderHolder;
    this.dialogMessage = dialogMessage;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.llButton = llButton;
    this.logo = logo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog with no parent, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is always the layout's own CardView, which bind
    // casts; any attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.delete_dialog_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.con_detail;
      ConstraintLayout conDetail = ViewBindings.findChildViewById(rootView, id);
      if (conDetail == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, and the cast throws a ClassCastException
      // if the root is not a CardView.
      CardView dialogConfirmDeleteFolderHolder = (CardView) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_button;
      CardView llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new DeleteDialogConfirmationBinding((CardView) rootView, conDetail, dialogClose,
          dialogConfirmDeleteFolderHolder, dialogMessage, dialogOk, dialogTitle, llButton, logo);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // con_detail, dialog_close and dialog_message were found but dialog_ok was not, the message
    // names dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
