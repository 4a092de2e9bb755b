/*
 * Typed handle on the rate-us dialog layout: five star ImageViews, a close ImageView and five
 * TextViews. inflate builds the layout detached, adds it to the parent only when asked, and passes
 * the inflated root to bind. bind resolves every child by id in a fixed order and feeds them to
 * the private constructor, so a binding exists only when all eleven views were found.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class NewRateUsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The star fields are declared five, four, one, three, two, which is the alphabetical order of
   * their names rather than the order of the stars. bind looks them up in that same order.
   */
  @NonNull
  public final ImageView icRateStarFive;

  @NonNull
  public final ImageView icRateStarFour;

  @NonNull
  public final ImageView icRateStarOne;

  @NonNull
  public final ImageView icRateStarThree;

  @NonNull
  public final ImageView icRateStarTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvRateRateApp;

  /**
   * Private, so a binding comes only from bind, which passes a found view for every field.
   */
  private NewRateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRateStarFive, @NonNull ImageView icRateStarFour, @NonNull ImageView icRateStarOne, @NonNull ImageView icRateStarThree, @NonNull ImageView icRateStarTwo, @NonNull ImageView ivClose, @NonNull TextView tvCamera, @NonNull TextView tvFavorite, @NonNull TextView tvGallery, @NonNull TextView tvNoThanks, @NonNull TextView tvRateRateApp) {
    this.rootView = rootView;
    this.icRateStarFive = icRateStarFive;
    this.icRateStarFour = icRateStarFour;
    this.icRateStarOne = icRateStarOne;
    this.icRateStarThree = icRateStarThree;
    this.icRateStarTwo = icRateStarTwo;
    this.ivClose = ivClose;
    this.tvCamera = tvCamera;
    this.tvFavorite = tvFavorite;
    this.tvGallery = tvGallery;
    this.tvNoThanks = tvNoThanks;
    this.tvRateRateApp = tvRateRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout's own root, which bind needs. The
    // parent, when given, still supplies layout params, and the root is added to it separately
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.new_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRateUsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was missing.
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
      id = R.id.ic_rate_star_five;
      ImageView icRateStarFive = ViewBindings.findChildViewById(rootView, id);
      if (icRateStarFive == null) {
        break missingId;
      }

      id = R.id.ic_rate_star_four;
      ImageView icRateStarFour = ViewBindings.findChildViewById(rootView, id);
      if (icRateStarFour == null) {
        break missingId;
      }

      id = R.id.ic_rate_star_one;
      ImageView icRateStarOne = ViewBindings.findChildViewById(rootView, id);
      if (icRateStarOne == null) {
        break missingId;
      }

      id = R.id.ic_rate_star_three;
      ImageView icRateStarThree = ViewBindings.findChildViewById(rootView, id);
      if (icRateStarThree == null) {
        break missingId;
      }

      id = R.id.ic_rate_star_two;
      ImageView icRateStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (icRateStarTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_rate_rate_app;
      TextView tvRateRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRateApp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new NewRateUsDialogBinding((ConstraintLayout) rootView, icRateStarFive, icRateStarFour, icRateStarOne, icRateStarThree, icRateStarTwo, ivClose, tvCamera, tvFavorite, tvGallery, tvNoThanks, tvRateRateApp);
    }
    // getResourceName returns the full package:type/entry name of the absent id. The
    // NullPointerException then propagates out of bind, or out of inflate when inflate called
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
