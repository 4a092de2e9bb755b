/*
 * Holds typed references to the views of the activity_duplicate_item layout, so callers reach each
 * one through a final field instead of looking it up by id. Both inflate overloads end in bind,
 * and callers can also pass bind a root they inflated themselves. bind finds every child by id and
 * then builds the instance through the private constructor. Two children are included layouts, and
 * they are wrapped in their own binding types, LayoutAdViewBinding and ToolbarLayoutBinding,
 * rather than stored as plain views. A layout missing any required id makes bind throw rather than
 * return a partly filled object.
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
 * Immutable once built: the root and all 22 public fields are final and set only by the
 * constructor, which only bind calls.
 */
public final class ActivityDuplicateItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the include's own binding, so the ad layout's children are reached as fields of this
   * object rather than through another lookup.
   */
  @NonNull
  public final LayoutAdViewBinding adViewContainer;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final ConstraintLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

  /**
   * Also an included layout, so it is held as a ToolbarLayoutBinding rather than as a bare View.
   */
  @NonNull
  public final ToolbarLayoutBinding duplicateToolbar;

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
  public final CardView llAds;

  @NonNull
  public final LinearLayout llNoDuplicateFound;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView marked;

  @NonNull
  public final TextView mediaEmptyTextPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewImages;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityDuplicateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAdViewBinding adViewContainer, @NonNull CardView cardViewDelete,
      @NonNull ConstraintLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull ToolbarLayoutBinding duplicateToolbar, @NonNull ImageView img,
      @NonNull LottieAnimationView imgScanning, @NonNull TextView itemCount,
      @NonNull TextView itemCount1, @NonNull ImageView ivDelete, @NonNull CardView llAds,
      @NonNull LinearLayout llNoDuplicateFound, @NonNull RelativeLayout llScan,
      @NonNull LinearLayout llSelectAll, @NonNull TextView marked,
      @NonNull TextView mediaEmptyTextPlaceholder, @NonNull RecyclerView recyclerViewImages,
      @NonNull RelativeLayout relDuplicate, @NonNull ImageView selectAll, @NonNull TextView tvCount,
      @NonNull TextView tvScanning, @NonNull TextView tvScanning2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cardViewDelete = cardViewDelete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.duplicateToolbar = duplicateToolbar;
    this.img = img;
    this.imgScanning = imgScanning;
    this.itemCount = itemCount;
    this.itemCount1 = itemCount1;
    this.ivDelete = ivDelete;
    this.llAds = llAds;
    this.llNoDuplicateFound = llNoDuplicateFound;
    this.llScan = llScan;
    this.llSelectAll = llSelectAll;
    this.marked = marked;
    this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
    this.recyclerViewImages = recyclerViewImages;
    this.relDuplicate = relDuplicate;
    this.selectAll = selectAll;
    this.tvCount = tvCount;
    this.tvScanning = tvScanning;
    this.tvScanning2 = tvScanning2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the parent only supplies layout parameters. Attaching by
    // hand below keeps the result as the inflated view; if LayoutInflater did the attaching, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_duplicate_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so a
      // caller that asks to attach must also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // One shared id variable records the current lookup. Leaving the block early carries that id
    // to the error path, and reaching the return means all 22 views were found.
    missingId: {
      id = R.id.adViewContainer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so nested views are found too.
      View adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any failure inside
      // LayoutAdViewBinding.bind surfaces here, before the remaining ids are checked.
      LayoutAdViewBinding binding_adViewContainer = LayoutAdViewBinding.bind(adViewContainer);

      id = R.id.cardView_delete;
      CardView cardViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.delete_exception_frame_layout;
      ConstraintLayout deleteExceptionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteExceptionFrameLayout == null) {
        break missingId;
      }

      id = R.id.dupes_found;
      TextView dupesFound = ViewBindings.findChildViewById(rootView, id);
      if (dupesFound == null) {
        break missingId;
      }

      id = R.id.duplicate_toolbar;
      View duplicateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (duplicateToolbar == null) {
        break missingId;
      }
      // As with the ad container, the toolbar include is bound at once, before the later ids are
      // looked up.
      ToolbarLayoutBinding binding_duplicateToolbar = ToolbarLayoutBinding.bind(duplicateToolbar);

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

      id = R.id.llAds;
      CardView llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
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

      id = R.id.marked;
      TextView marked = ViewBindings.findChildViewById(rootView, id);
      if (marked == null) {
        break missingId;
      }

      id = R.id.media_empty_text_placeholder;
      TextView mediaEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view_images;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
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

      // The cast assumes the layout's root element is a LinearLayout, which matches the type of
      // the rootView field.
      return new ActivityDuplicateItemBinding((LinearLayout) rootView, binding_adViewContainer,
          cardViewDelete, deleteExceptionFrameLayout, dupesFound, binding_duplicateToolbar, img,
          imgScanning, itemCount, itemCount1, ivDelete, llAds, llNoDuplicateFound, llScan,
          llSelectAll, marked, mediaEmptyTextPlaceholder, recyclerViewImages, relDuplicate,
          selectAll, tvCount, tvScanning, tvScanning2);
    }
    // Turns the numeric id into its full resource name, such as "<package>:id/llScan", so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or on either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
