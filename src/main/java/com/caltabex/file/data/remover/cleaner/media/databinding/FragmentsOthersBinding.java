/*
 * Binds the fragments_others layout to typed final fields: nine child views plus its LinearLayout
 * root. Each inflate overload creates the view tree and forwards it to bind. bind looks up every
 * id in a fixed order, throws on the first absent one, and otherwise builds the instance. Its
 * fields match the videos binding apart from the back button and the list, which come from
 * backpress_other and recycler_view_others.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class FragmentsOthersBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressOther;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

  @NonNull
  public final LinearLayout llNoDuplicate;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView marked;

  @NonNull
  public final RecyclerView recyclerViewOthers;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all nine lookups succeed, so no field of an instance is null.
   */
  private FragmentsOthersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressOther, @NonNull ImageView delete,
      @NonNull FrameLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull LinearLayout llNoDuplicate, @NonNull ImageView lock, @NonNull TextView marked,
      @NonNull RecyclerView recyclerViewOthers, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressOther = backpressOther;
    this.delete = delete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.llNoDuplicate = llNoDuplicate;
    this.lock = lock;
    this.marked = marked;
    this.recyclerViewOthers = recyclerViewOthers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below does any attaching, so bind gets the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.fragments_others, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsOthersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so the code after the block can name the failed one. Order
    // decides the report, for example if lock and marked were both absent, lock is named because
    // it is checked first.
    missingId: {
      id = R.id.backpress_other;
      // The found view is cast to ImageButton; a view of another class here throws
      // ClassCastException.
      ImageButton backpressOther = rootView.findViewById(id);
      if (backpressOther == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_exception_frame_layout;
      FrameLayout deleteExceptionFrameLayout = rootView.findViewById(id);
      if (deleteExceptionFrameLayout == null) {
        break missingId;
      }

      id = R.id.dupes_found;
      TextView dupesFound = rootView.findViewById(id);
      if (dupesFound == null) {
        break missingId;
      }

      id = R.id.ll_no_duplicate;
      LinearLayout llNoDuplicate = rootView.findViewById(id);
      if (llNoDuplicate == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.marked;
      TextView marked = rootView.findViewById(id);
      if (marked == null) {
        break missingId;
      }

      id = R.id.recycler_view_others;
      RecyclerView recyclerViewOthers = rootView.findViewById(id);
      if (recyclerViewOthers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentsOthersBinding((LinearLayout) rootView, backpressOther, delete,
          deleteExceptionFrameLayout, dupesFound, llNoDuplicate, lock, marked, recyclerViewOthers,
          toolbar);
    }
    // Converts the integer id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what keeps the @NonNull results of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
