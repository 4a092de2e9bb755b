/*
 * Wraps the row_horizontal_ad layout in one holder with a field per view: a FrameLayout root
 * holding a container, two image views and three text views. inflate builds the view tree from the
 * layout and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks the six children up in a fixed order and returns only when all are present; otherwise
 * it throws, naming the first missing ID.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RowHorizontalAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvInstalls;

  private RowHorizontalAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivIcon, @NonNull ImageView ivStar, @NonNull TextView tvAppname,
      @NonNull TextView tvDownload, @NonNull TextView tvInstalls) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivIcon = ivIcon;
    this.ivStar = ivStar;
    this.tvAppname = tvAppname;
    this.tvDownload = tvDownload;
    this.tvInstalls = tvInstalls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_horizontal_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalAdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // The lookup order decides what is reported: if both iv_star and tv_installs are absent, only
    // iv_star's name appears in the message.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_installs;
      TextView tvInstalls = rootView.findViewById(id);
      if (tvInstalls == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new RowHorizontalAdBinding((FrameLayout) rootView, flMain, ivIcon, ivStar, tvAppname,
          tvDownload, tvInstalls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
