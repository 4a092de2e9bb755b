/*
 * Binds the layout_junk_finished layout, whose ConstraintLayout root is also exposed as
 * clCalculatingSuper. Beneath it are a nested ConstraintLayout, a CardView, a LottieAnimationView
 * and two AppCompatTextViews. inflate passes the inflated root to bind. bind resolves the five
 * children by id and throws, naming the first absent one, so a returned binding never has a null
 * field.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltabex.file.data.remover.cleaner.media.R;

public final class LayoutJunkFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view itself here, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clCalculatingSuper;

  @NonNull
  public final ConstraintLayout clMainCard;

  @NonNull
  public final CardView llAds;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final AppCompatTextView txtCleaned;

  @NonNull
  public final AppCompatTextView txtSuccess;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as the root and once as
   * clCalculatingSuper.
   */
  private LayoutJunkFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalculatingSuper, @NonNull ConstraintLayout clMainCard,
      @NonNull CardView llAds, @NonNull LottieAnimationView logo,
      @NonNull AppCompatTextView txtCleaned, @NonNull AppCompatTextView txtSuccess) {
    this.rootView = rootView;
    this.clCalculatingSuper = clCalculatingSuper;
    this.clMainCard = clMainCard;
    this.llAds = llAds;
    this.logo = logo;
    this.txtCleaned = txtCleaned;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJunkFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJunkFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent, which bind would then
    // treat as this layout's root.
    View root = inflater.inflate(R.layout.layout_junk_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJunkFinishedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once; this step can never break out of the block.
      ConstraintLayout clCalculatingSuper = (ConstraintLayout) rootView;

      id = R.id.cl_main_card;
      ConstraintLayout clMainCard = ViewBindings.findChildViewById(rootView, id);
      if (clMainCard == null) {
        break missingId;
      }

      id = R.id.llAds;
      CardView llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.logo;
      // Typed as LottieAnimationView; a view of another type declared under R.id.logo fails this
      // assignment with ClassCastException rather than the missing-view message.
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_cleaned;
      AppCompatTextView txtCleaned = ViewBindings.findChildViewById(rootView, id);
      if (txtCleaned == null) {
        break missingId;
      }

      id = R.id.txt_success;
      AppCompatTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      return new LayoutJunkFinishedBinding((ConstraintLayout) rootView, clCalculatingSuper,
          clMainCard, llAds, logo, txtCleaned, txtSuccess);
    }
    // id is always set here, because every break follows an assignment, the first of them at
    // cl_main_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
