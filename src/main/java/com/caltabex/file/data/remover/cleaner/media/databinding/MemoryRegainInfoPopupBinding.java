/*
 * Gives typed access to the views of the memory_regain_info_popup layout, so callers reach the
 * accept button, the two containers and the three text views without doing their own lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. It
 * looks up each view under the given root and, on the first one it cannot find, throws instead of
 * returning a partly filled object. An instance only holds references set in the constructor.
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

public final class MemoryRegainInfoPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose root
   * has another type fails with ClassCastException, but only after every id lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonAccept;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView memoryregaintitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView sizeOfDupes;

  @NonNull
  public final TextView totalDuplicate;

  private MemoryRegainInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButtonAccept, @NonNull LinearLayout llTotalLayout,
      @NonNull TextView memoryregaintitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView sizeOfDupes, @NonNull TextView totalDuplicate) {
    this.rootView = rootView;
    this.dialogButtonAccept = dialogButtonAccept;
    this.llTotalLayout = llTotalLayout;
    this.memoryregaintitle = memoryregaintitle;
    this.rlTitle = rlTitle;
    this.sizeOfDupes = sizeOfDupes;
    this.totalDuplicate = totalDuplicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryRegainInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryRegainInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is false here.
    // Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.memory_regain_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryRegainInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found. Lookups run in this fixed order, and only that first gap is reported.
    missingId: {
      id = R.id.dialogButtonAccept;
      Button dialogButtonAccept = rootView.findViewById(id);
      if (dialogButtonAccept == null) {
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

      id = R.id.sizeOfDupes;
      TextView sizeOfDupes = rootView.findViewById(id);
      if (sizeOfDupes == null) {
        break missingId;
      }

      id = R.id.totalDuplicate;
      TextView totalDuplicate = rootView.findViewById(id);
      if (totalDuplicate == null) {
        break missingId;
      }

      return new MemoryRegainInfoPopupBinding((LinearLayout) rootView, dialogButtonAccept,
          llTotalLayout, memoryregaintitle, rlTitle, sizeOfDupes, totalDuplicate);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/entry,
    // for example ending in id/totalDuplicate when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
