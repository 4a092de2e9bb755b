/*
 * Holds typed references to the views of the activity_empty_folder layout. Callers get an instance
 * through one of the inflate overloads or by passing an inflated root to bind. bind finds each
 * child by id, wraps the included toolbar in a ToolbarLayoutBinding and hands everything to the
 * private constructor. Many of its ids match ids also bound by ActivityDuplicateItemBinding. This
 * layout has no ad container, scanning views or tvCount, and its list is scanEmptyFolder. Any
 * missing id makes bind throw rather than return a partial object.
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

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * All 14 public fields and the root are final and are assigned once, in the private constructor.
 */
public final class ActivityEmptyFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final ConstraintLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

  /**
   * Held as the include's binding type, so toolbar children are reached through this field rather
   * than through a fresh lookup.
   */
  @NonNull
  public final ToolbarLayoutBinding duplicateToolbar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCount1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNoDuplicateFound;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView mediaEmptyTextPlaceholder;

  @NonNull
  public final RelativeLayout relDuplicate;

  /**
   * The only RecyclerView here; it sits where recyclerViewImages sits in the duplicate-item
   * binding.
   */
  @NonNull
  public final RecyclerView scanEmptyFolder;

  @NonNull
  public final ImageView selectAll;

  /**
   * Only bind calls this, and it does so only after every lookup has returned a non-null view.
   */
  private ActivityEmptyFolderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDelete, @NonNull ConstraintLayout deleteExceptionFrameLayout,
      @NonNull TextView dupesFound, @NonNull ToolbarLayoutBinding duplicateToolbar,
      @NonNull ImageView img, @NonNull TextView itemCount, @NonNull TextView itemCount1,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llNoDuplicateFound,
      @NonNull LinearLayout llSelectAll, @NonNull TextView mediaEmptyTextPlaceholder,
      @NonNull RelativeLayout relDuplicate, @NonNull RecyclerView scanEmptyFolder,
      @NonNull ImageView selectAll) {
    this.rootView = rootView;
    this.cardViewDelete = cardViewDelete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.duplicateToolbar = duplicateToolbar;
    this.img = img;
    this.itemCount = itemCount;
    this.itemCount1 = itemCount1;
    this.ivDelete = ivDelete;
    this.llNoDuplicateFound = llNoDuplicateFound;
    this.llSelectAll = llSelectAll;
    this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
    this.relDuplicate = relDuplicate;
    this.scanEmptyFolder = scanEmptyFolder;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEmptyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root. The parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_empty_folder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; callers must
      // pair the two.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyFolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block early skips the return and carries the last assigned id to the error path
    // below.
    missingId: {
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
      // Binds the include at once, so any failure inside ToolbarLayoutBinding.bind happens before
      // the later ids are checked.
      ToolbarLayoutBinding binding_duplicateToolbar = ToolbarLayoutBinding.bind(duplicateToolbar);

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.rel_Duplicate;
      RelativeLayout relDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (relDuplicate == null) {
        break missingId;
      }

      id = R.id.scan_Empty_Folder;
      RecyclerView scanEmptyFolder = ViewBindings.findChildViewById(rootView, id);
      if (scanEmptyFolder == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityEmptyFolderBinding((LinearLayout) rootView, cardViewDelete,
          deleteExceptionFrameLayout, dupesFound, binding_duplicateToolbar, img, itemCount,
          itemCount1, ivDelete, llNoDuplicateFound, llSelectAll, mediaEmptyTextPlaceholder,
          relDuplicate, scanEmptyFolder, selectAll);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
