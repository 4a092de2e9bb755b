/*
 * inflate builds R.layout.activity_scanning and hands the root to bind, which looks up seven views
 * in order and returns a binding only if all of them exist. A missing view ends binding with a
 * NullPointerException naming that view's resource, so a half-filled binding is never returned.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of R.layout.activity_scanning, the screen shown while one file type is scanned:
 * the animation, the hint, the progress texts and the ad containers.
 */
public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adsContainer and flBaner are two separate frames, and bind succeeds only if both are present.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout flBaner;

  /**
   * A GifImageView from pl.droidsonroids.gif, not a plain ImageView, so the layout must declare
   * that type for this id.
   */
  @NonNull
  public final GifImageView gifScanning;

  @NonNull
  public final TextView tvCount;

  /**
   * Three separate progress texts, each bound by its own id and each required.
   */
  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanning1;

  @NonNull
  public final TextView tvScanning2;

  /**
   * Private, so instances come only from bind with every view present.
   */
  private ActivityScanningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull FrameLayout flBaner, @NonNull GifImageView gifScanning, @NonNull TextView tvCount,
      @NonNull TextView tvScan, @NonNull TextView tvScanning1, @NonNull TextView tvScanning2) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.flBaner = flBaner;
    this.gifScanning = gifScanning;
    this.tvCount = tvCount;
    this.tvScan = tvScan;
    this.tvScanning1 = tvScanning1;
    this.tvScanning2 = tvScanning2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ads_container;
      // findViewById also matches the root itself, so an id set on the root would satisfy this
      // check.
      FrameLayout adsContainer = rootView.findViewById(id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.fl_baner;
      FrameLayout flBaner = rootView.findViewById(id);
      if (flBaner == null) {
        break missingId;
      }

      id = R.id.gifScanning;
      GifImageView gifScanning = rootView.findViewById(id);
      if (gifScanning == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvScanning_1;
      TextView tvScanning1 = rootView.findViewById(id);
      if (tvScanning1 == null) {
        break missingId;
      }

      id = R.id.tvScanning_2;
      TextView tvScanning2 = rootView.findViewById(id);
      if (tvScanning2 == null) {
        break missingId;
      }

      return new ActivityScanningBinding((LinearLayout) rootView, adsContainer, flBaner, gifScanning,
          tvCount, tvScan, tvScanning1, tvScanning2);
    }
    // If, say, tvCount is missing, the first three lookups pass, id is R.id.tvCount and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
