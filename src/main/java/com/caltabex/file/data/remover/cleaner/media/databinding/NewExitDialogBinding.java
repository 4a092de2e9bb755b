/*
 * Exposes the new_exit_dialog layout as typed fields: two buttons and a SmileRating view from the
 * com.hsalf.smilerating library, all under a LinearLayout root. inflate builds the tree,
 * optionally attaches it, and defers to bind. bind resolves the three ids in a fixed order and
 * turns the first failed lookup into a NullPointerException naming that id, so the constructor
 * only ever receives non-null views.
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

public final class NewExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNoExit and btnYesExit are distinct ids. Both must be present for bind to succeed.
   */
  @NonNull
  public final Button btnNoExit;

  @NonNull
  public final Button btnYesExit;

  @NonNull
  public final SmileRating smileRating;

  private NewExitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoExit,
      @NonNull Button btnYesExit, @NonNull SmileRating smileRating) {
    this.rootView = rootView;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.smileRating = smileRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when it is non-null. A null parent is allowed only while
    // attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.new_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The generic findViewById infers each target type from the assignment, so a view found under
    // an id but of another class causes ClassCastException on that line, not the missing-view
    // exception. The smile_rating lookup is no exception.
    missingId: {
      id = R.id.btn_no_exit;
      Button btnNoExit = rootView.findViewById(id);
      if (btnNoExit == null) {
        break missingId;
      }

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

      return new NewExitDialogBinding((LinearLayout) rootView, btnNoExit, btnYesExit, smileRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
