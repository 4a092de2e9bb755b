/*
 * Binds the dialog_footer layout: cancel and select buttons and a directory-path TextView inside a
 * LinearLayout root. bind finds the three children in order and reports the first missing one by
 * ID name in a NullPointerException. Otherwise it returns an instance whose linearLayout field is
 * the root itself.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DialogFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dirPath;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button select;

  private DialogFooterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView dirPath, @NonNull LinearLayout linearLayout, @NonNull Button select) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dirPath = dirPath;
    this.linearLayout = linearLayout;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand below, so the returned root
    // is always the footer's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_footer, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dir_path;
      TextView dirPath = ViewBindings.findChildViewById(rootView, id);
      if (dirPath == null) {
        break missingId;
      }

      // No lookup for the root: this field and the constructor's first argument are the same cast
      // of rootView.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new DialogFooterBinding((LinearLayout) rootView, cancel, dirPath, linearLayout, select);
    }
    // For example, with cancel and dir_path found but select missing, the message names the select
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
