/*
 * Binds the group_of_images layout to typed fields, one set per inflation. The root LinearLayout
 * is exposed both by getRoot and as imagelayout, and three child views are found by id. inflate
 * builds the tree and defers to bind, which throws on the first absent id.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class GroupOfImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imagelayout;

  @NonNull
  public final ImageView imgDuplicateImage;

  @NonNull
  public final CheckBox individualcheckbox;

  @NonNull
  public final LinearLayout llselectall;

  /**
   * Reached only from bind, so imagelayout and rootView always refer to the same LinearLayout and
   * the other fields are non-null.
   */
  private GroupOfImagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imagelayout,
      @NonNull ImageView imgDuplicateImage, @NonNull CheckBox individualcheckbox,
      @NonNull LinearLayout llselectall) {
    this.rootView = rootView;
    this.imagelayout = imagelayout;
    this.imgDuplicateImage = imgDuplicateImage;
    this.individualcheckbox = individualcheckbox;
    this.llselectall = llselectall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOfImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOfImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root and the parent must not be null.
    View root = inflater.inflate(R.layout.group_of_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOfImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // imagelayout is the root itself, not a lookup, so it can never be the missing view. This
      // runs before id is first set, but no break can come before that, so id is always assigned
      // when it is read after the block.
      LinearLayout imagelayout = (LinearLayout) rootView;

      id = R.id.img_duplicate_image;
      // Lookups run in the order img_duplicate_image, individualcheckbox, llselectall, and the
      // first absent one is the one reported.
      ImageView imgDuplicateImage = rootView.findViewById(id);
      if (imgDuplicateImage == null) {
        break missingId;
      }

      id = R.id.individualcheckbox;
      CheckBox individualcheckbox = rootView.findViewById(id);
      if (individualcheckbox == null) {
        break missingId;
      }

      id = R.id.llselectall;
      LinearLayout llselectall = rootView.findViewById(id);
      if (llselectall == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once above for imagelayout, so another root class
      // fails at the earlier cast.
      return new GroupOfImagesBinding((LinearLayout) rootView, imagelayout, imgDuplicateImage,
          individualcheckbox, llselectall);
    }
    // The error text names the failed id by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
