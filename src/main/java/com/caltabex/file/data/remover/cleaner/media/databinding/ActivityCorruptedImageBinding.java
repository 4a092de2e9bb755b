/*
 * Gives typed, ready-made access to the views of the activity_corrupted_image layout, so callers
 * never look them up by id themselves. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a root that is
 * already inflated. bind fetches every required child by id in a fixed order and builds the
 * instance only when all of them exist; otherwise it throws, naming the first id it could not
 * find. The included toolbar is kept as its own ToolbarLayoutBinding rather than a bare view.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * Holds one final reference per required child view plus the root, all set once in the private
 * constructor, so an instance never changes after bind returns it.
 */
public final class ActivityCorruptedImageBinding implements ViewBinding {
  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final TextView corruptedFound;

  /**
   * Nested binding for the included toolbar, built in bind by ToolbarLayoutBinding.bind on the
   * child found under R.id.corruptedToolbar; the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarLayoutBinding corruptedToolbar;

  @NonNull
  public final ConstraintLayout deleteExceptionFrameLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView imgScanning;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCount1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNoDuplicateFound;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView mediaEmptyTextPlaceholder;

  @NonNull
  public final RecyclerView recycleCorrupted;

  @NonNull
  public final RelativeLayout relDuplicate;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScanning;

  @NonNull
  public final TextView tvScanning2;

  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityCorruptedImageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDelete, @NonNull TextView corruptedFound,
      @NonNull ToolbarLayoutBinding corruptedToolbar,
      @NonNull ConstraintLayout deleteExceptionFrameLayout, @NonNull ImageView img,
      @NonNull LottieAnimationView imgScanning, @NonNull TextView itemCount,
      @NonNull TextView itemCount1, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llNoDuplicateFound, @NonNull RelativeLayout llScan,
      @NonNull LinearLayout llSelectAll, @NonNull TextView mediaEmptyTextPlaceholder,
      @NonNull RecyclerView recycleCorrupted, @NonNull RelativeLayout relDuplicate,
      @NonNull ImageView selectAll, @NonNull TextView tvCount, @NonNull TextView tvScanning,
      @NonNull TextView tvScanning2) {
    this.rootView = rootView;
    this.cardViewDelete = cardViewDelete;
    this.corruptedFound = corruptedFound;
    this.corruptedToolbar = corruptedToolbar;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.img = img;
    this.imgScanning = imgScanning;
    this.itemCount = itemCount;
    this.itemCount1 = itemCount1;
    this.ivDelete = ivDelete;
    this.llNoDuplicateFound = llNoDuplicateFound;
    this.llScan = llScan;
    this.llSelectAll = llSelectAll;
    this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
    this.recycleCorrupted = recycleCorrupted;
    this.relDuplicate = relDuplicate;
    this.selectAll = selectAll;
    this.tvCount = tvCount;
    this.tvScanning = tvScanning;
    this.tvScanning2 = tvScanning2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view given to bind, or the one inflated by inflate, so it is the view to
    // display when showing this layout.
    return rootView;
  }

  @NonNull
  public static ActivityCorruptedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's XML layout parameters
    // against, so the root's own width, height and margin attributes are not turned into layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorruptedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root rather than the
    // parent; giving the parent still lets layout params be built for it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_corrupted_image, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorruptedImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the throw below, while full
    // success returns from inside the block.
    missingId: {
      id = R.id.cardView_delete;
      // findChildViewById returns null when no view under the root has the id; the result is cast
      // to the declared type by the assignment, so a view of a different class fails with
      // ClassCastException instead of null.
      CardView cardViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.corruptedFound;
      TextView corruptedFound = ViewBindings.findChildViewById(rootView, id);
      if (corruptedFound == null) {
        break missingId;
      }

      id = R.id.corruptedToolbar;
      // Fetched as a plain View because only its nested binding is kept; that binding is made at
      // once, before the remaining lookups run.
      View corruptedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (corruptedToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_corruptedToolbar = ToolbarLayoutBinding.bind(corruptedToolbar);

      id = R.id.delete_exception_frame_layout;
      ConstraintLayout deleteExceptionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteExceptionFrameLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgScanning;
      LottieAnimationView imgScanning = ViewBindings.findChildViewById(rootView, id);
      if (imgScanning == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_count1;
      TextView itemCount1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCount1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llNoDuplicateFound;
      LinearLayout llNoDuplicateFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDuplicateFound == null) {
        break missingId;
      }

      id = R.id.llScan;
      RelativeLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.media_empty_text_placeholder;
      TextView mediaEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycleCorrupted;
      RecyclerView recycleCorrupted = ViewBindings.findChildViewById(rootView, id);
      if (recycleCorrupted == null) {
        break missingId;
      }

      id = R.id.rel_Duplicate;
      RelativeLayout relDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (relDuplicate == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvScanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      id = R.id.tvScanning_2;
      TextView tvScanning2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning2 == null) {
        break missingId;
      }

      // bind assumes the root is a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityCorruptedImageBinding((LinearLayout) rootView, cardViewDelete,
          corruptedFound, binding_corruptedToolbar, deleteExceptionFrameLayout, img, imgScanning,
          itemCount, itemCount1, ivDelete, llNoDuplicateFound, llScan, llSelectAll,
          mediaEmptyTextPlaceholder, recycleCorrupted, relDuplicate, selectAll, tvCount, tvScanning,
          tvScanning2);
    }
    // Example: if the ImageView is absent, id was set to R.id.img just before the break, so
    // getResourceName gives the full name in package:type/entry form ending in id/img and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of both inflate methods, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
