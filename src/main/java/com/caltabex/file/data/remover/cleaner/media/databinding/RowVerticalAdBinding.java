/*
 * Wraps the row_vertical_ad layout in a holder whose fields point at its FrameLayout root and at
 * the four views fl_row, iv_icon, tv_appname and tv_download. Both inflate overloads build the
 * tree and end in bind. bind resolves the four IDs in that order and either returns a complete
 * holder or throws.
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

public final class RowVerticalAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvDownload;

  private RowVerticalAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRow,
      @NonNull ImageView ivIcon, @NonNull TextView tvAppname, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.flRow = flRow;
    this.ivIcon = ivIcon;
    this.tvAppname = tvAppname;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params on the root and leaves
    // attaching to the explicit addView below. That call fails when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.row_vertical_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalAdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // Example: a layout lacking tv_appname passes the first two checks and breaks out at the
    // third, and the exception names tv_appname's resource.
    missingId: {
      id = R.id.fl_row;
      FrameLayout flRow = rootView.findViewById(id);
      if (flRow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      return new RowVerticalAdBinding((FrameLayout) rootView, flRow, ivIcon, tvAppname, tvDownload);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
