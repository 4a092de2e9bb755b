/*
 * Binds the fragment_videos layout to typed final fields: nine child views plus the LinearLayout
 * root. Both inflate overloads build the tree and delegate to bind. bind resolves each id in turn,
 * stops at the first that is absent and throws, and otherwise calls the private constructor.
 * Compared with the images binding, this layout has no imageView or image overlay lookups, and its
 * back button and list ids are backpress_video and recycler_view_videos.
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

public final class FragmentVideosBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressVideo;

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
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, once every lookup has returned a view, so all fields are
   * non-null.
   */
  private FragmentVideosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressVideo, @NonNull ImageView delete,
      @NonNull FrameLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull LinearLayout llNoDuplicate, @NonNull ImageView lock, @NonNull TextView marked,
      @NonNull RecyclerView recyclerViewVideos, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressVideo = backpressVideo;
    this.delete = delete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.llNoDuplicate = llNoDuplicate;
    this.lock = lock;
    this.marked = marked;
    this.recyclerViewVideos = recyclerViewVideos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attaching happens through
    // addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    // Checks follow field order, for example a layout missing both dupes_found and toolbar is
    // reported as missing dupes_found.
    missingId: {
      id = R.id.backpress_video;
      // The result of findViewById is cast to ImageButton, so a view of another class under this
      // id throws ClassCastException.
      ImageButton backpressVideo = rootView.findViewById(id);
      if (backpressVideo == null) {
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

      id = R.id.recycler_view_videos;
      RecyclerView recyclerViewVideos = rootView.findViewById(id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentVideosBinding((LinearLayout) rootView, backpressVideo, delete,
          deleteExceptionFrameLayout, dupesFound, llNoDuplicate, lock, marked, recyclerViewVideos,
          toolbar);
    }
    // The resource name makes the error message show which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps bind and both inflate overloads non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
