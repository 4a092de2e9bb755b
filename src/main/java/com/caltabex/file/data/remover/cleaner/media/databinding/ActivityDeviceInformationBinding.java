/*
 * Wraps an inflated layout, rooted at a LinearLayout, together with ten of its child views looked
 * up by id, and exposes them as final fields so callers do not repeat findViewById. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the given parent, and
 * pass the root to bind. bind is the only place that looks the children up and builds an instance,
 * and getRoot later returns that same root view.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivityDeviceInformationBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; every field below was found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView UseRam;

  @NonNull
  public final TextView UseRom;

  @NonNull
  public final ImageView backpressStorage;

  @NonNull
  public final FrameLayout flBaner;

  @NonNull
  public final TextView freeRam;

  @NonNull
  public final TextView freeRom;

  @NonNull
  public final ImageView imgRefrsh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalRam;

  @NonNull
  public final TextView totalRom;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityDeviceInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView UseRam, @NonNull TextView UseRom, @NonNull ImageView backpressStorage,
      @NonNull FrameLayout flBaner, @NonNull TextView freeRam, @NonNull TextView freeRom,
      @NonNull ImageView imgRefrsh, @NonNull Toolbar toolbar, @NonNull TextView totalRam,
      @NonNull TextView totalRom) {
    this.rootView = rootView;
    this.UseRam = UseRam;
    this.UseRom = UseRom;
    this.backpressStorage = backpressStorage;
    this.flBaner = flBaner;
    this.freeRam = freeRam;
    this.freeRom = freeRom;
    this.imgRefrsh = imgRefrsh;
    this.toolbar = toolbar;
    this.totalRam = totalRam;
    this.totalRom = totalRom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // here with true would make inflate return the parent rather than the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_device_information, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.UseRam;
      TextView UseRam = rootView.findViewById(id);
      if (UseRam == null) {
        break missingId;
      }

      id = R.id.UseRom;
      TextView UseRom = rootView.findViewById(id);
      if (UseRom == null) {
        break missingId;
      }

      id = R.id.backpress_storage;
      ImageView backpressStorage = rootView.findViewById(id);
      if (backpressStorage == null) {
        break missingId;
      }

      id = R.id.fl_baner;
      FrameLayout flBaner = rootView.findViewById(id);
      if (flBaner == null) {
        break missingId;
      }

      id = R.id.freeRam;
      TextView freeRam = rootView.findViewById(id);
      if (freeRam == null) {
        break missingId;
      }

      id = R.id.freeRom;
      TextView freeRom = rootView.findViewById(id);
      if (freeRom == null) {
        break missingId;
      }

      id = R.id.imgRefrsh;
      ImageView imgRefrsh = rootView.findViewById(id);
      if (imgRefrsh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalRam;
      TextView totalRam = rootView.findViewById(id);
      if (totalRam == null) {
        break missingId;
      }

      id = R.id.totalRom;
      TextView totalRom = rootView.findViewById(id);
      if (totalRom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityDeviceInformationBinding((LinearLayout) rootView, UseRam, UseRom,
          backpressStorage, flBaner, freeRam, freeRom, imgRefrsh, toolbar, totalRam, totalRom);
    }
    // Example: if UseRam, UseRom, backpressStorage and flBaner are found but freeRam is not, id
    // still holds R.id.freeRam, so the message names that resource and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
