/*
 * Holds the views of R.layout.activity_subscription_monthly: a close icon, a start-now row, a
 * monthly price text, a subscribe text and a limited-version text. inflate builds the layout and
 * passes it to bind, which finds all five in order and returns a binding only if none is missing,
 * otherwise throwing with the missing view's resource name.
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

public final class ActivitySubscriptionMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as a LinearLayout, so the view with id llStartNow must be one.
   */
  @NonNull
  public final LinearLayout llStartNow;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvSubscribeBtn;

  @NonNull
  public final TextView tvTryLimitedVersion;

  /**
   * Private; bind is the only way in, and it calls this only after all five lookups succeed.
   */
  private ActivitySubscriptionMonthlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout llStartNow, @NonNull TextView tvMonthlyPrice, @NonNull TextView tvSubscribeBtn, @NonNull TextView tvTryLimitedVersion) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llStartNow = llStartNow;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSubscribeBtn = tvSubscribeBtn;
    this.tvTryLimitedVersion = tvTryLimitedVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // because the root is added to it below.
    View root = inflater.inflate(R.layout.activity_subscription_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionMonthlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      // Each lookup searches the root's children, not the root itself, for its id.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llStartNow;
      LinearLayout llStartNow = ViewBindings.findChildViewById(rootView, id);
      if (llStartNow == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscribeBtn;
      TextView tvSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.tvTryLimitedVersion;
      TextView tvTryLimitedVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTryLimitedVersion == null) {
        break missingId;
      }

      return new ActivitySubscriptionMonthlyBinding((ConstraintLayout) rootView, imgClose, llStartNow, tvMonthlyPrice, tvSubscribeBtn, tvTryLimitedVersion);
    }
    // If tvSubscribeBtn is the first missing view, id is R.id.tvSubscribeBtn and that resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
