/*
 * Wraps an inflated layout rooted at a ConstraintLayout together with five child views, one
 * ImageView and four TextViews, held as final fields. inflate produces the root, bind looks up
 * each child by id and either builds the instance or throws, and getRoot hands back the root that
 * bind received.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivityExitScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppName2;

  @NonNull
  public final TextView tvExiting;

  @NonNull
  public final TextView tvThanking;

  /**
   * Reached only from bind, after all five lookups succeeded, so no field is ever null.
   */
  private ActivityExitScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvAppName2,
      @NonNull TextView tvExiting, @NonNull TextView tvThanking) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppName2 = tvAppName2;
    this.tvExiting = tvExiting;
    this.tvThanking = tvThanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName2;
      TextView tvAppName2 = rootView.findViewById(id);
      if (tvAppName2 == null) {
        break missingId;
      }

      id = R.id.tvExiting;
      TextView tvExiting = rootView.findViewById(id);
      if (tvExiting == null) {
        break missingId;
      }

      id = R.id.tvThanking;
      TextView tvThanking = rootView.findViewById(id);
      if (tvThanking == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityExitScreenBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName,
          tvAppName2, tvExiting, tvThanking);
    }
    // Example: with ivAppIcon and tvAppName present but tvAppName2 absent, id is R.id.tvAppName2
    // here, so the message names it and tvExiting and tvThanking are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
