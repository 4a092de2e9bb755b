/*
 * Holds typed views for one list_of_audio_files row: icon, checkbox, name, path, size and a
 * clickable container under a LinearLayout root. inflate builds the tree from the layout and
 * forwards it to bind, which looks up the six children in a fixed order and stops at the first
 * absent one. The filePath field is the project's AutoScrollableTextView rather than a plain
 * TextView, so the layout must declare that class for the id.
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

public final class ListOfAudioFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioFile;

  @NonNull
  public final CheckBox audiocheckbox;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final AutoScrollableTextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final LinearLayout linearAudioClick;

  private ListOfAudioFilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioFile,
      @NonNull CheckBox audiocheckbox, @NonNull TextView fileName,
      @NonNull AutoScrollableTextView filePath, @NonNull TextView fileSize,
      @NonNull LinearLayout linearAudioClick) {
    this.rootView = rootView;
    this.audioFile = audioFile;
    this.audiocheckbox = audiocheckbox;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.linearAudioClick = linearAudioClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfAudioFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfAudioFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the row the parent's layout params while
    // keeping attachment under this method's control; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_of_audio_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfAudioFilesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields are declared, and that order decides which
      // id the error names when several are missing.
      id = R.id.audioFile;
      ImageView audioFile = rootView.findViewById(id);
      if (audioFile == null) {
        break missingId;
      }

      id = R.id.audiocheckbox;
      CheckBox audiocheckbox = rootView.findViewById(id);
      if (audiocheckbox == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePath;
      // The generic findViewById result is cast to AutoScrollableTextView, so a plain TextView
      // with this id passes the null check yet throws ClassCastException.
      AutoScrollableTextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.linear_audio_click;
      LinearLayout linearAudioClick = rootView.findViewById(id);
      if (linearAudioClick == null) {
        break missingId;
      }

      return new ListOfAudioFilesBinding((LinearLayout) rootView, audioFile, audiocheckbox,
          fileName, filePath, fileSize, linearAudioClick);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
