/*
 * Binds the layout_ad_view_dialog layout: a RelativeLayout root holding a FrameLayout container
 * and a close ImageView, each resolved once by id into a final field. Callers either inflate
 * through one of the inflate overloads or pass an existing view to bind; both paths end in bind,
 * which throws if a required child is absent.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class LayoutAdViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivCloseAd;

  private LayoutAdViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivCloseAd) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivCloseAd = ivCloseAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, so no parent layout params apply and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even after both children were found.
      return new LayoutAdViewDialogBinding((RelativeLayout) rootView, adViewContainer, ivCloseAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
