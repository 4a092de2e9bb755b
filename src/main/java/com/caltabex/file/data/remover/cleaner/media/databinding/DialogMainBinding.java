/*
 * Binds the dialog_main layout, a RelativeLayout that includes the file list, footer and header
 * layouts, and exposes each include as its own binding object. bind finds the root of each include
 * by ID and passes it to that layout's bind, so one call builds all three nested bindings. A
 * failure surfaces either here, naming the include ID, or inside a nested bind, naming a view
 * within that include.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * fileList.getRoot() is the included ListView found under R.id.fileList.
   */
  @NonNull
  public final DialogFileListBinding fileList;

  @NonNull
  public final DialogFooterBinding footer;

  @NonNull
  public final DialogHeaderBinding header;

  private DialogMainBinding(@NonNull RelativeLayout rootView, @NonNull DialogFileListBinding fileList,
      @NonNull DialogFooterBinding footer, @NonNull DialogHeaderBinding header) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first included layout that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.fileList;
      // Typed as a plain View because the nested bind performs the cast for its own root type.
      View fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }
      // Runs before footer is looked up, so a failure in DialogFileListBinding.bind, such as a
      // view with this ID that is not a ListView, is thrown before footer or header is checked.
      DialogFileListBinding binding_fileList = DialogFileListBinding.bind(fileList);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      DialogFooterBinding binding_footer = DialogFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogHeaderBinding binding_header = DialogHeaderBinding.bind(header);

      // Reached only when all three includes and their nested bindings have succeeded.
      return new DialogMainBinding((RelativeLayout) rootView, binding_fileList, binding_footer,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
