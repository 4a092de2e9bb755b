/*
 * Binds one row of the dialog_file_list_item layout: a MaterialCheckbox mark, name and type
 * TextViews, and a type ImageView under a LinearLayout root. inflate builds the row and passes it
 * to bind. bind checks the four children in order and either builds the instance or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.MaterialCheckbox;

public final class DialogFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's MaterialCheckbox, so the layout must declare that class for this ID or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialCheckbox fileMark;

  @NonNull
  public final TextView fname;

  @NonNull
  public final TextView ftype;

  @NonNull
  public final ImageView imageType;

  /**
   * Reached only from bind, after all four children are found.
   */
  private DialogFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckbox fileMark, @NonNull TextView fname, @NonNull TextView ftype,
      @NonNull ImageView imageType) {
    this.rootView = rootView;
    this.fileMark = fileMark;
    this.fname = fname;
    this.ftype = ftype;
    this.imageType = imageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while root stays
    // the row's LinearLayout.
    View root = inflater.inflate(R.layout.dialog_file_list_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.file_mark;
      MaterialCheckbox fileMark = ViewBindings.findChildViewById(rootView, id);
      if (fileMark == null) {
        break missingId;
      }

      id = R.id.fname;
      TextView fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.ftype;
      TextView ftype = ViewBindings.findChildViewById(rootView, id);
      if (ftype == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of a different type throws a ClassCastException.
      return new DialogFileListItemBinding((LinearLayout) rootView, fileMark, fname, ftype,
          imageType);
    }
    // id still holds the ID that failed; for example, it is R.id.ftype when file_mark and fname
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
