/*
 * Holds the views of R.layout.activity_preview_document: the same back button, name, size, type,
 * date and path texts, image view, banner frame and gift layout as the audio preview, but no
 * resolution text. inflate makes the view tree, and bind either fills every field or throws, so a
 * binding never exists with a view missing. Callers reach the root through getRoot and the
 * included gift layout through its own binding.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView;

public final class ActivityPreviewDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.backpress_audio, the same id the audio preview uses.
   */
  @NonNull
  public final ImageButton backpressAudio;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileName1;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final FrameLayout flBaner;

  @NonNull
  public final LayoutGiftIconLottieBinding llGift;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final AutoScrollableTextView path;

  @NonNull
  public final ImageView zoomableImageView;

  private ActivityPreviewDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressAudio, @NonNull TextView fileName, @NonNull TextView fileName1,
      @NonNull TextView fileSize, @NonNull TextView fileType, @NonNull FrameLayout flBaner,
      @NonNull LayoutGiftIconLottieBinding llGift, @NonNull TextView modifiedDate,
      @NonNull AutoScrollableTextView path, @NonNull ImageView zoomableImageView) {
    this.rootView = rootView;
    this.backpressAudio = backpressAudio;
    this.fileName = fileName;
    this.fileName1 = fileName1;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.flBaner = flBaner;
    this.llGift = llGift;
    this.modifiedDate = modifiedDate;
    this.path = path;
    this.zoomableImageView = zoomableImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params and leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.activity_preview_document, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's
    // resource.
    missingId: {
      id = R.id.backpress_audio;
      ImageButton backpressAudio = rootView.findViewById(id);
      if (backpressAudio == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileName1;
      TextView fileName1 = rootView.findViewById(id);
      if (fileName1 == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = rootView.findViewById(id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.fl_baner;
      FrameLayout flBaner = rootView.findViewById(id);
      if (flBaner == null) {
        break missingId;
      }

      id = R.id.llGift;
      View llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before modifiedDate is looked up.
      LayoutGiftIconLottieBinding binding_llGift = LayoutGiftIconLottieBinding.bind(llGift);

      id = R.id.modifiedDate;
      TextView modifiedDate = rootView.findViewById(id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.path;
      AutoScrollableTextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      id = R.id.zoomableImageView;
      ImageView zoomableImageView = rootView.findViewById(id);
      if (zoomableImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityPreviewDocumentBinding((LinearLayout) rootView, backpressAudio, fileName,
          fileName1, fileSize, fileType, flBaner, binding_llGift, modifiedDate, path,
          zoomableImageView);
    }
    // With path missing, for example, every earlier view is found, id is R.id.path and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
