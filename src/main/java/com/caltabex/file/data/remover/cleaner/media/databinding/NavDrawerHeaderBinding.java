/*
 * Wraps the nav_drawer_header layout, whose LinearLayout root holds a photos_cleaned text view.
 * inflate creates the views and optionally adds them to a parent, then bind looks up the text view
 * and throws if it is absent, so callers get a binding with both references set or no binding at
 * all.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class NavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photosCleaned;

  private NavDrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView photosCleaned) {
    this.rootView = rootView;
    this.photosCleaned = photosCleaned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // attachToParent then decides on its own whether addView is called, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the only id that can be reported on failure is photos_cleaned. The
    // LinearLayout cast of rootView happens only after that lookup succeeds.
    missingId: {
      id = R.id.photos_cleaned;
      TextView photosCleaned = rootView.findViewById(id);
      if (photosCleaned == null) {
        break missingId;
      }

      return new NavDrawerHeaderBinding((LinearLayout) rootView, photosCleaned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
