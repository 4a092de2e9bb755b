/*
 * Wraps an inflated layout rooted at a LinearLayout and eight child views, two ImageButtons, five
 * ImageViews and a Toolbar, held as final fields. bind can also be called on a view that already
 * exists, while inflate creates the view and then defers to bind. bind is the single place that
 * resolves the ids and constructs an instance, and getRoot returns the root it was given.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object bind received, only cast; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressHome;

  @NonNull
  public final ImageButton icMore;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after each lookup returned a view, so all eight fields are
   * non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backpressHome,
      @NonNull ImageButton icMore, @NonNull ImageView imgAudio, @NonNull ImageView imgDocument,
      @NonNull ImageView imgImage, @NonNull ImageView imgOther, @NonNull ImageView imgVideo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressHome = backpressHome;
    this.icMore = icMore;
    this.imgAudio = imgAudio;
    this.imgDocument = imgDocument;
    this.imgImage = imgImage;
    this.imgOther = imgOther;
    this.imgVideo = imgVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent: nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the new root and not the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backpressHome;
      ImageButton backpressHome = rootView.findViewById(id);
      if (backpressHome == null) {
        break missingId;
      }

      id = R.id.icMore;
      ImageButton icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgDocument;
      ImageView imgDocument = rootView.findViewById(id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgOther;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, backpressHome, icMore, imgAudio,
          imgDocument, imgImage, imgOther, imgVideo, toolbar);
    }
    // Example: if backpressHome, icMore and imgAudio are found but imgDocument is missing, id
    // holds R.id.imgDocument, the message names it, and imgImage onward are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
