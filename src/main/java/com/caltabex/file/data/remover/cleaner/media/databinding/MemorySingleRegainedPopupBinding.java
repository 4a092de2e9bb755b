/*
 * Inflates or wraps the memory_single_regained_popup layout and exposes its accept button, three
 * text views, a linear layout and a relative layout as final fields. The one-argument inflate
 * hands off to the three-argument form, which inflates without attaching, adds the root to the
 * parent only when asked, and then calls bind. bind finds each view by id under the root, stops at
 * the first missing one and throws a NullPointerException naming it, so a returned binding has
 * every field set.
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

public final class MemorySingleRegainedPopupBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the view passed to bind must itself be a
   * LinearLayout and not merely contain one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonAccept;

  @NonNull
  public final TextView duplicatesfoundafter;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView memoryregaintitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView sizeofdupes;

  private MemorySingleRegainedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButtonAccept, @NonNull TextView duplicatesfoundafter,
      @NonNull LinearLayout llTotalLayout, @NonNull TextView memoryregaintitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView sizeofdupes) {
    this.rootView = rootView;
    this.dialogButtonAccept = dialogButtonAccept;
    this.duplicatesfoundafter = duplicatesfoundafter;
    this.llTotalLayout = llTotalLayout;
    this.memoryregaintitle = memoryregaintitle;
    this.rlTitle = rlTitle;
    this.sizeofdupes = sizeofdupes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemorySingleRegainedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemorySingleRegainedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a view is never added twice. The
    // explicit addView below is the only path that attaches, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.memory_single_regained_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemorySingleRegainedPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the throw with id still set to the view that failed,
    // for example R.id.ll_total_layout when only that view is absent.
    missingId: {
      id = R.id.dialogButtonAccept;
      Button dialogButtonAccept = rootView.findViewById(id);
      if (dialogButtonAccept == null) {
        break missingId;
      }

      id = R.id.duplicatesfoundafter;
      TextView duplicatesfoundafter = rootView.findViewById(id);
      if (duplicatesfoundafter == null) {
        break missingId;
      }

      id = R.id.ll_total_layout;
      LinearLayout llTotalLayout = rootView.findViewById(id);
      if (llTotalLayout == null) {
        break missingId;
      }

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

      id = R.id.sizeofdupes;
      TextView sizeofdupes = rootView.findViewById(id);
      if (sizeofdupes == null) {
        break missingId;
      }

      return new MemorySingleRegainedPopupBinding((LinearLayout) rootView, dialogButtonAccept,
          duplicatesfoundafter, llTotalLayout, memoryregaintitle, rlTitle, sizeofdupes);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved in
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
