/*
 * Holds typed views for one list_of_document_files row: icon, checkbox, name, path, size and a
 * clickable container under a LinearLayout root. Either inflate overload creates the tree and
 * hands it to bind; bind can also wrap an existing row view, for example one being reused. bind
 * checks each required child in turn and throws with the first absent id, so a constructed binding
 * never carries a null field.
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

public final class ListOfDocumentFilesBinding implements ViewBinding {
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
  public final LinearLayout linearDocumentsClick;

  private ListOfDocumentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentFile, @NonNull CheckBox documentcheckbox,
      @NonNull TextView fileName, @NonNull AutoScrollableTextView filePath,
      @NonNull TextView fileSize, @NonNull LinearLayout linearDocumentsClick) {
    this.rootView = rootView;
    this.documentFile = documentFile;
    this.documentcheckbox = documentcheckbox;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.linearDocumentsClick = linearDocumentsClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfDocumentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than the inflater; attachToParent true requires
    // a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.list_of_document_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfDocumentFilesBinding bind(@NonNull View rootView) {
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
      // filePath must be an AutoScrollableTextView in the layout; a plain TextView with this id
      // throws ClassCastException instead of reaching the null check.
      AutoScrollableTextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.linear_documents_click;
      LinearLayout linearDocumentsClick = rootView.findViewById(id);
      if (linearDocumentsClick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new ListOfDocumentFilesBinding((LinearLayout) rootView, documentFile, documentcheckbox,
          fileName, filePath, fileSize, linearDocumentsClick);
    }
    // Reached only through a break, with id still holding the last id tried, which is the first
    // one found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
