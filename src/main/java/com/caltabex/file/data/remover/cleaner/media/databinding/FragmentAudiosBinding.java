/*
 * Binds the fragment_audios layout: a LinearLayout root with a back button, delete and lock icons,
 * a FrameLayout, two TextViews, a no-duplicate LinearLayout, a RecyclerView and a Toolbar. inflate
 * builds the tree and passes it to bind. bind resolves all nine children by ID and either builds
 * the binding or throws a NullPointerException naming the first absent one. The fields are final,
 * so a binding keeps the same view references for its whole life, and a re-inflated layout needs a
 * new binding.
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

public final class FragmentAudiosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressAudio;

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
  public final RecyclerView recyclerViewAudios;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAudiosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressAudio, @NonNull ImageView delete,
      @NonNull FrameLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull LinearLayout llNoDuplicate, @NonNull ImageView lock, @NonNull TextView marked,
      @NonNull RecyclerView recyclerViewAudios, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressAudio = backpressAudio;
    this.delete = delete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.llNoDuplicate = llNoDuplicate;
    this.lock = lock;
    this.marked = marked;
    this.recyclerViewAudios = recyclerViewAudios;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audios, parent, false);
    // addView is called only here, after inflation with attachToRoot false. A null parent with
    // attachToParent true therefore throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from backpress_audio to toolbar, and the first null breaks out
    // with id holding that ID. For example, a layout lacking both lock and toolbar reports lock.
    missingId: {
      id = R.id.backpress_audio;
      ImageButton backpressAudio = rootView.findViewById(id);
      if (backpressAudio == null) {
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

      id = R.id.recycler_view_audios;
      RecyclerView recyclerViewAudios = rootView.findViewById(id);
      if (recyclerViewAudios == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar. If the view under this ID is another class, the assignment
      // throws ClassCastException instead of reaching the missing-ID path.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAudiosBinding((LinearLayout) rootView, backpressAudio, delete,
          deleteExceptionFrameLayout, dupesFound, llNoDuplicate, lock, marked, recyclerViewAudios,
          toolbar);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is not in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
