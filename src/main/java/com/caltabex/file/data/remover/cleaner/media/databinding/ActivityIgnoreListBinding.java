/*
 * Holds typed references to the views of the activity_ignore_list layout, whose root is a
 * ConstraintLayout rather than a LinearLayout. The inflate overloads and a direct call to bind all
 * end in bind. It finds each of nine children by id, wraps the included toolbar in a
 * ToolbarLayoutBinding and passes the results to the private constructor. If any id is absent,
 * bind throws with that id's resource name instead of returning a partial object.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Immutable after construction: the root and all nine public fields are final and set only by the
 * private constructor.
 */
public final class ActivityIgnoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddFolder;

  @NonNull
  public final ConstraintLayout container;

  /**
   * An included layout, held through its own binding so the toolbar's children are fields of
   * ignoreToolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding ignoreToolbar;

  @NonNull
  public final CardView llAds;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvPaths;

  @NonNull
  public final TextView tvEmtyMsg;

  @NonNull
  public final TextView tvEmtyMsgs;

  private ActivityIgnoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddFolder, @NonNull ConstraintLayout container,
      @NonNull ToolbarLayoutBinding ignoreToolbar, @NonNull CardView llAds,
      @NonNull ConstraintLayout llEmpty, @NonNull ImageView logo, @NonNull RecyclerView rvPaths,
      @NonNull TextView tvEmtyMsg, @NonNull TextView tvEmtyMsgs) {
    this.rootView = rootView;
    this.btnAddFolder = btnAddFolder;
    this.container = container;
    this.ignoreToolbar = ignoreToolbar;
    this.llAds = llAds;
    this.llEmpty = llEmpty;
    this.logo = logo;
    this.rvPaths = rvPaths;
    this.tvEmtyMsg = tvEmtyMsg;
    this.tvEmtyMsgs = tvEmtyMsgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIgnoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgnoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not let LayoutInflater attach, so the returned view stays this layout's root; the
    // parent, if given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_ignore_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgnoreListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_folder;
      ImageView btnAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFolder == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ignore_toolbar;
      View ignoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ignoreToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound straight away, so any failure inside its bind comes before
      // llAds and the later ids are checked.
      ToolbarLayoutBinding binding_ignoreToolbar = ToolbarLayoutBinding.bind(ignoreToolbar);

      id = R.id.llAds;
      CardView llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_paths;
      RecyclerView rvPaths = ViewBindings.findChildViewById(rootView, id);
      if (rvPaths == null) {
        break missingId;
      }

      id = R.id.tv_emty_msg;
      TextView tvEmtyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtyMsg == null) {
        break missingId;
      }

      id = R.id.tv_emty_msgs;
      TextView tvEmtyMsgs = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtyMsgs == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, the type of the rootView
      // field.
      return new ActivityIgnoreListBinding((ConstraintLayout) rootView, btnAddFolder, container,
          binding_ignoreToolbar, llAds, llEmpty, logo, rvPaths, tvEmtyMsg, tvEmtyMsgs);
    }
    // Reports the missing view by its resource name, which holds the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
