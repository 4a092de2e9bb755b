/*
 * Gives typed access to the views of the activity_duplicate_contact layout, so callers never look
 * them up by id themselves. The inflate methods inflate the layout and pass its root to bind; bind
 * can also be called directly on an already inflated root. bind fetches all 18 required children
 * by id in a fixed order and creates the instance only when every one is found, otherwise it
 * throws with the name of the first missing id. The included toolbar is wrapped in its own
 * ToolbarLayoutBinding.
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
 * One final reference per required child plus the root, all assigned in the private constructor,
 * so an instance is fixed once bind returns it.
 */
public final class ActivityDuplicateContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout RelativeNumber;

  @NonNull
  public final CardView cardViewMerge;

  /**
   * Nested binding for the included toolbar, made in bind by ToolbarLayoutBinding.bind on the
   * child under R.id.contact_toolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding contactToolbar;

  @NonNull
  public final ConstraintLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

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
  public final LinearLayout llSelectionContact;

  @NonNull
  public final LinearLayout llTabSorting;

  @NonNull
  public final TextView mediaEmptyTextPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewContactByNumber;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView tvSelectionContact;

  /**
   * Reached only via getRoot; declared as LinearLayout because bind casts its argument to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so the only way to build an instance is bind, which calls this only after every lookup
   * found its view.
   */
  private ActivityDuplicateContactBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeNumber, @NonNull CardView cardViewMerge,
      @NonNull ToolbarLayoutBinding contactToolbar,
      @NonNull ConstraintLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull ImageView img, @NonNull TextView itemCount, @NonNull TextView itemCount1,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llNoDuplicateFound,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectionContact,
      @NonNull LinearLayout llTabSorting, @NonNull TextView mediaEmptyTextPlaceholder,
      @NonNull RecyclerView recyclerViewContactByNumber, @NonNull ImageView select,
      @NonNull ImageView selectAll, @NonNull TextView tvSelectionContact) {
    this.rootView = rootView;
    this.RelativeNumber = RelativeNumber;
    this.cardViewMerge = cardViewMerge;
    this.contactToolbar = contactToolbar;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.img = img;
    this.itemCount = itemCount;
    this.itemCount1 = itemCount1;
    this.ivDelete = ivDelete;
    this.llNoDuplicateFound = llNoDuplicateFound;
    this.llSelectAll = llSelectAll;
    this.llSelectionContact = llSelectionContact;
    this.llTabSorting = llTabSorting;
    this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
    this.recyclerViewContactByNumber = recyclerViewContactByNumber;
    this.select = select;
    this.selectAll = selectAll;
    this.tvSelectionContact = tvSelectionContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received or that inflate produced, which is the view to display
    // for this layout.
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against one and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root and not the parent;
    // attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_duplicate_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every failed lookup breaks to the code after this block, which throws; only when all lookups
    // succeed does the return inside the block run.
    missingId: {
      id = R.id.RelativeNumber;
      // A view with this id but another class makes the assignment throw ClassCastException; a
      // missing one gives null and ends the lookups.
      RelativeLayout RelativeNumber = ViewBindings.findChildViewById(rootView, id);
      if (RelativeNumber == null) {
        break missingId;
      }

      id = R.id.cardView_merge;
      CardView cardViewMerge = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMerge == null) {
        break missingId;
      }

      id = R.id.contact_toolbar;
      // Kept as a plain View only long enough to wrap it in its binding, which is created before
      // the later lookups.
      View contactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_contactToolbar = ToolbarLayoutBinding.bind(contactToolbar);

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

      id = R.id.llSelectionContact;
      LinearLayout llSelectionContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionContact == null) {
        break missingId;
      }

      id = R.id.llTabSorting;
      LinearLayout llTabSorting = ViewBindings.findChildViewById(rootView, id);
      if (llTabSorting == null) {
        break missingId;
      }

      id = R.id.media_empty_text_placeholder;
      TextView mediaEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view_contact_by_number;
      RecyclerView recyclerViewContactByNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContactByNumber == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectionContact;
      TextView tvSelectionContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionContact == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root class.
      return new ActivityDuplicateContactBinding((LinearLayout) rootView, RelativeNumber,
          cardViewMerge, binding_contactToolbar, deleteExceptionFrameLayout, dupesFound, img,
          itemCount, itemCount1, ivDelete, llNoDuplicateFound, llSelectAll, llSelectionContact,
          llTabSorting, mediaEmptyTextPlaceholder, recyclerViewContactByNumber, select, selectAll,
          tvSelectionContact);
    }
    // Example: if the select_all ImageView is missing, id still holds R.id.select_all, so the name
    // in package:type/entry form ends in id/select_all and the message names it; all earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate methods see this exception too, as they finish by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
