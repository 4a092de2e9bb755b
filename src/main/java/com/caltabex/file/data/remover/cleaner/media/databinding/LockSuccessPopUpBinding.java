/*
 * Binds the lock_success_pop_up layout: a LinearLayout root with a titled header, a message text
 * view and one button, each resolved once into a final field. Either inflate overload builds the
 * tree and passes it to bind, which checks the five children in field order and throws naming the
 * first absent one. Its ll_total_layout, memoryregaintitle and rl_title ids match those in
 * LockPopupBinding, so renaming one in a layout affects only the binding for that layout.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class LockSuccessPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button afterLockPopupBtn;

  @NonNull
  public final TextView afterLockPopupText;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView memoryregaintitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private LockSuccessPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button afterLockPopupBtn, @NonNull TextView afterLockPopupText,
      @NonNull LinearLayout llTotalLayout, @NonNull TextView memoryregaintitle,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.afterLockPopupBtn = afterLockPopupBtn;
    this.afterLockPopupText = afterLockPopupText;
    this.llTotalLayout = llTotalLayout;
    this.memoryregaintitle = memoryregaintitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to put getRoot() into a dialog or view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes the parent for layout params; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lock_success_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockSuccessPopUpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.afterLockPopupBtn;
      Button afterLockPopupBtn = rootView.findViewById(id);
      if (afterLockPopupBtn == null) {
        break missingId;
      }

      id = R.id.afterLockPopupText;
      TextView afterLockPopupText = rootView.findViewById(id);
      if (afterLockPopupText == null) {
        break missingId;
      }

      // ll_total_layout is found by id inside the root and is a separate view from rootView, even
      // though both are LinearLayouts.
      id = R.id.ll_total_layout;
      LinearLayout llTotalLayout = rootView.findViewById(id);
      if (llTotalLayout == null) {
        break missingId;
      }

      id = R.id.memoryregaintitle;
      TextView memoryregaintitle = rootView.findViewById(id);
      if (memoryregaintitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new LockSuccessPopUpBinding((LinearLayout) rootView, afterLockPopupBtn,
          afterLockPopupText, llTotalLayout, memoryregaintitle, rlTitle);
    }
    // For example, if afterLockPopupText and rl_title are both absent, the break at
    // afterLockPopupText leaves its id here and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
