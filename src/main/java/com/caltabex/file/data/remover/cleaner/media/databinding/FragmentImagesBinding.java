/*
 * Binds the views of the fragment_images layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up eleven child ids in a fixed order, throws on the first one that is absent, and
 * otherwise builds the instance through the private constructor. getRoot returns the LinearLayout
 * root. Every field is set once, so a binding stays tied to the one tree it was built from.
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

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressImage;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llImageOverlayScreen;

  @NonNull
  public final LinearLayout llNoDuplicate;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView marked;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field of a built
   * instance holds a non-null view.
   */
  private FragmentImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressImage, @NonNull ImageView delete,
      @NonNull FrameLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull ImageView imageView, @NonNull LinearLayout llImageOverlayScreen,
      @NonNull LinearLayout llNoDuplicate, @NonNull ImageView lock, @NonNull TextView marked,
      @NonNull RecyclerView recyclerViewImages, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressImage = backpressImage;
    this.delete = delete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.imageView = imageView;
    this.llImageOverlayScreen = llImageOverlayScreen;
    this.llNoDuplicate = llNoDuplicate;
    this.lock = lock;
    this.marked = marked;
    this.recyclerViewImages = recyclerViewImages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attach
    // stays false here. Attaching is done below with addView, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the lookup that
    // failed. Checks run in field order: if delete and lock were both absent, the message would
    // name delete, since it is checked first.
    missingId: {
      id = R.id.backpress_Image;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      ImageButton backpressImage = rootView.findViewById(id);
      if (backpressImage == null) {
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_image_overlay_screen;
      LinearLayout llImageOverlayScreen = rootView.findViewById(id);
      if (llImageOverlayScreen == null) {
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

      id = R.id.recycler_view_images;
      RecyclerView recyclerViewImages = rootView.findViewById(id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here, not the missing-view error.
      return new FragmentImagesBinding((LinearLayout) rootView, backpressImage, delete,
          deleteExceptionFrameLayout, dupesFound, imageView, llImageOverlayScreen, llNoDuplicate,
          lock, marked, recyclerViewImages, toolbar);
    }
    // getResourceName turns the integer id into its resource name, so the message reads as an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps the @NonNull promise on bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
