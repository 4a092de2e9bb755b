/*
 * Holds the single button of R.layout.activity_sub_thanks under a ConstraintLayout root. inflate
 * creates the layout, and bind looks up the button, returning the binding or throwing with the
 * button's resource name when it is absent.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivitySubThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubTnx;

  private ActivitySubThanksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubTnx) {
    this.rootView = rootView;
    this.btnSubTnx = btnSubTnx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubThanksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSubTnx;
      // findChildViewById looks below the root, not at the root itself, so the button must be a
      // descendant.
      Button btnSubTnx = ViewBindings.findChildViewById(rootView, id);
      if (btnSubTnx == null) {
        break missingId;
      }

      return new ActivitySubThanksBinding((ConstraintLayout) rootView, btnSubTnx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
