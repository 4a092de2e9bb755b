/*
 * Binds the sortby_document layout: the LinearLayout root and its memoryregaintitle text view,
 * rl_title RelativeLayout, and sortCancel and sortOk buttons become fields of one holder. Either
 * inflate overload produces the view tree and delegates to bind. bind checks the four IDs one by
 * one and returns a holder only when all are found.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class SortbyDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, obtained in bind by casting the root rather than by
   * findViewById.
   */
  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView memoryregaintitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Button sortCancel;

  @NonNull
  public final Button sortOk;

  private SortbyDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTotalLayout, @NonNull TextView memoryregaintitle,
      @NonNull RelativeLayout rlTitle, @NonNull Button sortCancel, @NonNull Button sortOk) {
    this.rootView = rootView;
    this.llTotalLayout = llTotalLayout;
    this.memoryregaintitle = memoryregaintitle;
    this.rlTitle = rlTitle;
    this.sortCancel = sortCancel;
    this.sortOk = sortOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortbyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortbyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the binding be built whether or not it is
    // attached. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.sortby_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortbyDocumentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    missingId: {
      // Because the root is cast directly, only a wrong root type can fail here, and it fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llTotalLayout = (LinearLayout) rootView;

      id = R.id.memoryregaintitle;
      TextView memoryregaintitle = rootView.findViewById(id);
      if (memoryregaintitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sortCancel;
      Button sortCancel = rootView.findViewById(id);
      if (sortCancel == null) {
        break missingId;
      }

      id = R.id.sortOk;
      Button sortOk = rootView.findViewById(id);
      if (sortOk == null) {
        break missingId;
      }

      return new SortbyDocumentBinding((LinearLayout) rootView, llTotalLayout, memoryregaintitle,
          rlTitle, sortCancel, sortOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
