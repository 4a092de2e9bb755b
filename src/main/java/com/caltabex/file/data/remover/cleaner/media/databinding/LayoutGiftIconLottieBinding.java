/*
 * Gives typed access to the layout_gift_icon_lottie views. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and then passes the root to bind. bind
 * finds iv_gift and wraps the root as a FrameLayout together with it.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class LayoutGiftIconLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  private LayoutGiftIconLottieBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root, which bind
    // needs. The parent still supplies layout params, and the root is added to it separately when
    // requested.
    View root = inflater.inflate(R.layout.layout_gift_icon_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block means the lookup failed, and id still holds the id that was not
    // found.
    missingId: {
      id = R.id.iv_gift;
      AppCompatImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new LayoutGiftIconLottieBinding((FrameLayout) rootView, ivGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
