/*
 * Binds the full_screen_ad layout, rooted in a RelativeLayout, to typed fields for two buttons, an
 * image and the root itself. inflate builds the tree and passes it to bind, which looks up three
 * child ids, throws on the first one absent, and exposes the root a second time as relative.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class FullScreenAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView cock;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Only bind calls this constructor, so rootView and relative always hold the same object.
   */
  private FullScreenAdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDownload, @NonNull ImageView cock, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.cock = cock;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_cancel, btn_download, cock, so if several are absent, the first
    // in that order is named.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cock;
      ImageView cock = rootView.findViewById(id);
      if (cock == null) {
        break missingId;
      }

      // relative comes from casting the root, not from a lookup, so it cannot be reported missing;
      // it fails only with ClassCastException when the root is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new FullScreenAdBinding((RelativeLayout) rootView, btnCancel, btnDownload, cock,
          relative);
    }
    // The resource name of the failed id goes into the message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
