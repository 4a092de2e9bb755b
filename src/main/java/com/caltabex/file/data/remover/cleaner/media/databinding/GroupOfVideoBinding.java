/*
 * Wraps an inflated group_of_video layout and exposes its checkbox, image and two linear layouts
 * as typed final fields, so callers do not repeat id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which resolves every child once and constructs the binding.
 * Unlike the other fields, imagelayout is not looked up by id: bind reuses the root view for it.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class GroupOfVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxVideo;

  @NonNull
  public final ImageView duplicateVideo;

  @NonNull
  public final LinearLayout imagelayout;

  @NonNull
  public final LinearLayout llselectall;

  private GroupOfVideoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxVideo,
      @NonNull ImageView duplicateVideo, @NonNull LinearLayout imagelayout,
      @NonNull LinearLayout llselectall) {
    this.rootView = rootView;
    this.checkboxVideo = checkboxVideo;
    this.duplicateVideo = duplicateVideo;
    this.imagelayout = imagelayout;
    this.llselectall = llselectall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.group_of_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOfVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.checkbox_video;
      CheckBox checkboxVideo = rootView.findViewById(id);
      if (checkboxVideo == null) {
        break missingId;
      }

      id = R.id.duplicate_video;
      ImageView duplicateVideo = rootView.findViewById(id);
      if (duplicateVideo == null) {
        break missingId;
      }

      // The root itself becomes imagelayout, so this field and getRoot() return the same object; a
      // layout whose root is not a LinearLayout throws ClassCastException here.
      LinearLayout imagelayout = (LinearLayout) rootView;

      id = R.id.llselectall;
      LinearLayout llselectall = rootView.findViewById(id);
      if (llselectall == null) {
        break missingId;
      }

      return new GroupOfVideoBinding((LinearLayout) rootView, checkboxVideo, duplicateVideo,
          imagelayout, llselectall);
    }
    // Only the first absent id in lookup order is reported; for example, with both checkbox_video
    // and llselectall missing, the message names checkbox_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
