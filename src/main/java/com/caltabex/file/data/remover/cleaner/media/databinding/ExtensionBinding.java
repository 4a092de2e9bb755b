/*
 * Binds the extension layout: a RelativeLayout root holding a TextView and a CheckBox. inflate
 * builds the tree and passes it to bind. bind finds both children by ID and builds the binding, or
 * throws for the first one missing.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ExtensionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView extension;

  @NonNull
  public final CheckBox extensionCheckbox;

  private ExtensionBinding(@NonNull RelativeLayout rootView, @NonNull TextView extension,
      @NonNull CheckBox extensionCheckbox) {
    this.rootView = rootView;
    this.extension = extension;
    this.extensionCheckbox = extensionCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The TextView's ID and the layout share the name extension, but this lookup uses
      // R.id.extension, not R.layout.extension.
      id = R.id.extension;
      TextView extension = rootView.findViewById(id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.extension_checkbox;
      CheckBox extensionCheckbox = rootView.findViewById(id);
      if (extensionCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ExtensionBinding((RelativeLayout) rootView, extension, extensionCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
