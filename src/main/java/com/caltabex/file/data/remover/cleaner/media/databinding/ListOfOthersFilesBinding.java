/*
 * Holds typed views for one list_of_others_files row under a LinearLayout root: icon, checkbox,
 * name, path, size and a clickable container. Its icon, checkbox, name, path and size are looked
 * up under the same ids as ListOfDocumentFilesBinding, only the click container id differs, so
 * both row layouts must declare those shared ids. Either inflate overload creates the tree and
 * passes it to bind, which resolves all children once or throws with the first absent id.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

public final class ListOfOthersFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentFile;

  @NonNull
  public final CheckBox documentcheckbox;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final AutoScrollableTextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final LinearLayout linearOtherClick;

  private ListOfOthersFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentFile, @NonNull CheckBox documentcheckbox,
      @NonNull TextView fileName, @NonNull AutoScrollableTextView filePath,
      @NonNull TextView fileSize, @NonNull LinearLayout linearOtherClick) {
    this.rootView = rootView;
    this.documentFile = documentFile;
    this.documentcheckbox = documentcheckbox;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.linearOtherClick = linearOtherClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfOthersFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no layout params from a container are applied and
    // getRoot() is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfOthersFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below instead of by the inflater; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_of_others_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfOthersFilesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.documentFile;
      ImageView documentFile = rootView.findViewById(id);
      if (documentFile == null) {
        break missingId;
      }

      id = R.id.documentcheckbox;
      CheckBox documentcheckbox = rootView.findViewById(id);
      if (documentcheckbox == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePath;
      // filePath must be declared as an AutoScrollableTextView; a plain TextView under this id
      // throws ClassCastException before the null check runs.
      AutoScrollableTextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      // linear_other_click is the one id this row does not share with the document row binding.
      id = R.id.linear_other_click;
      LinearLayout linearOtherClick = rootView.findViewById(id);
      if (linearOtherClick == null) {
        break missingId;
      }

      return new ListOfOthersFilesBinding((LinearLayout) rootView, documentFile, documentcheckbox,
          fileName, filePath, fileSize, linearOtherClick);
    }
    // Only the first absent id in lookup order is named, for example documentFile if both it and
    // linear_other_click are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
