/*
 * Wraps the layout_ad_view layout, whose root is itself the FrameLayout exposed as
 * adViewContainer, so getRoot() and adViewContainer always refer to the same object. bind makes no
 * child lookups, so it cannot fail because a view is missing.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class LayoutAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  private LayoutAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewBinding bind(@NonNull View rootView) {
    // With no child ids to report, the only check is on the root itself; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout; the same cast is repeated for
    // the root field below.
    FrameLayout adViewContainer = (FrameLayout) rootView;

    return new LayoutAdViewBinding((FrameLayout) rootView, adViewContainer);
  }
}
