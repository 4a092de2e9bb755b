/*
 * Binds the rating_dialog layout, a LinearLayout root with one button and a SmileRating view, to
 * final fields. inflate creates the views, attaches them only on request, and calls bind. bind
 * looks up btn_yes_exit and then smile_rating; if either is missing it throws with that id's
 * resource name, and if both are found it casts the root and builds the binding.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.hsalf.smilerating.SmileRating;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same btn_yes_exit and smile_rating id names as the exit dialog binding, but it is
   * looked up only within this layout's own tree.
   */
  @NonNull
  public final Button btnYesExit;

  @NonNull
  public final SmileRating smileRating;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnYesExit,
      @NonNull SmileRating smileRating) {
    this.rootView = rootView;
    this.btnYesExit = btnYesExit;
    this.smileRating = smileRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so inflate(inflater) leaves the root
    // without a parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // If btn_yes_exit is absent, the break happens before smile_rating is checked, so the error
    // names only the button even when both views are missing.
    missingId: {
      id = R.id.btn_yes_exit;
      Button btnYesExit = rootView.findViewById(id);
      if (btnYesExit == null) {
        break missingId;
      }

      id = R.id.smile_rating;
      SmileRating smileRating = rootView.findViewById(id);
      if (smileRating == null) {
        break missingId;
      }

      return new RatingDialogBinding((LinearLayout) rootView, btnYesExit, smileRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
