/*
 * Binds the lock_popup dialog layout: a LinearLayout root with a titled header, a text view and
 * cancel and ok buttons, each resolved once into a final field. Either inflate overload creates
 * the view tree and forwards it to bind, which looks up the six children in field order and throws
 * naming the first absent id. The ids ll_total_layout, memoryregaintitle and rl_title are also
 * looked up by LockSuccessPopUpBinding, so those names must stay the same in both layouts.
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

public final class LockPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final Button lockCancel;

  @NonNull
  public final Button lockOk;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final TextView memoryregaintitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private LockPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTotalLayout,
      @NonNull Button lockCancel, @NonNull Button lockOk, @NonNull TextView lockText,
      @NonNull TextView memoryregaintitle, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.llTotalLayout = llTotalLayout;
    this.lockCancel = lockCancel;
    this.lockOk = lockOk;
    this.lockText = lockText;
    this.memoryregaintitle = memoryregaintitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller, such as a dialog setting its content view,
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lock_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // ll_total_layout is a LinearLayout inside the root, found by id, distinct from rootView,
      // which has no id lookup.
      id = R.id.ll_total_layout;
      LinearLayout llTotalLayout = rootView.findViewById(id);
      if (llTotalLayout == null) {
        break missingId;
      }

      id = R.id.lockCancel;
      Button lockCancel = rootView.findViewById(id);
      if (lockCancel == null) {
        break missingId;
      }

      id = R.id.lockOk;
      Button lockOk = rootView.findViewById(id);
      if (lockOk == null) {
        break missingId;
      }

      id = R.id.lockText;
      TextView lockText = rootView.findViewById(id);
      if (lockText == null) {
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

      // The root cast runs only after all six children are found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new LockPopupBinding((LinearLayout) rootView, llTotalLayout, lockCancel, lockOk,
          lockText, memoryregaintitle, rlTitle);
    }
    // id holds the last id tried before the break, which is the first one found missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
