/*
 * Exposes the layout_dialog_exit layout through its ConstraintLayout root and six typed children:
 * four TextViews and two CardViews. inflate produces the root and passes it to bind. bind resolves
 * each child by id in a fixed order and throws, naming the first one that is absent. Only a
 * complete set reaches the private constructor, so every public field is non-null for the life of
 * the binding.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class LayoutDialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitBtnNo;

  @NonNull
  public final TextView exitBtnYes;

  @NonNull
  public final CardView exitCardNo;

  @NonNull
  public final CardView exitCardYes;

  @NonNull
  public final TextView exitTvDesc;

  @NonNull
  public final TextView exitTvTitle;

  /**
   * Private, so construction goes only through bind, which supplies non-null views.
   */
  private LayoutDialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitBtnNo,
      @NonNull TextView exitBtnYes, @NonNull CardView exitCardNo, @NonNull CardView exitCardYes,
      @NonNull TextView exitTvDesc, @NonNull TextView exitTvTitle) {
    this.rootView = rootView;
    this.exitBtnNo = exitBtnNo;
    this.exitBtnYes = exitBtnYes;
    this.exitCardNo = exitCardNo;
    this.exitCardYes = exitCardYes;
    this.exitTvDesc = exitTvDesc;
    this.exitTvTitle = exitTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent; the explicit
    // addView keeps that return value while still honouring attachToParent, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order decides which id is reported: if both exit_card_no and exit_tv_title are
    // absent, exit_card_no is named, because it is checked third and the block exits at once.
    missingId: {
      id = R.id.exit_btn_no;
      TextView exitBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (exitBtnNo == null) {
        break missingId;
      }

      id = R.id.exit_btn_yes;
      TextView exitBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (exitBtnYes == null) {
        break missingId;
      }

      id = R.id.exit_card_no;
      CardView exitCardNo = ViewBindings.findChildViewById(rootView, id);
      if (exitCardNo == null) {
        break missingId;
      }

      id = R.id.exit_card_yes;
      CardView exitCardYes = ViewBindings.findChildViewById(rootView, id);
      if (exitCardYes == null) {
        break missingId;
      }

      id = R.id.exit_tv_desc;
      TextView exitTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (exitTvDesc == null) {
        break missingId;
      }

      id = R.id.exit_tv_title;
      TextView exitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new LayoutDialogExitBinding((ConstraintLayout) rootView, exitBtnNo, exitBtnYes,
          exitCardNo, exitCardYes, exitTvDesc, exitTvTitle);
    }
    // id always holds the id of the failed lookup, because each check assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
