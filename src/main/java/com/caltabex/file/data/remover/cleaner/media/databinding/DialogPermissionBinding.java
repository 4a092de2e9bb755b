/*
 * Wraps the dialog_permission layout, whose root is a ConstraintLayout, in a holder with typed
 * references to six child views. Either inflate overload inflates the layout and passes the root
 * to bind; bind can also wrap a root inflated elsewhere. bind looks up the children in a fixed
 * order and throws on the first one that is absent, so a caller gets either every reference
 * non-null or no binding at all.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * Keeps only view references, all final, so nothing changes after construction.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView RemoverApp;

  @NonNull
  public final TextView Welcome;

  @NonNull
  public final Button grantPermission;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView RemoverApp, @NonNull TextView Welcome, @NonNull Button grantPermission,
      @NonNull ImageView logo, @NonNull TextView tvDesc, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.RemoverApp = RemoverApp;
    this.Welcome = Welcome;
    this.grantPermission = grantPermission;
    this.logo = logo;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return parent, not the inflated
    // view; attaching happens in the next step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in a fixed order, so the earlier check wins: a layout missing both logo and
    // tv_desc reports logo.
    missingId: {
      id = R.id.Remover_app;
      TextView RemoverApp = ViewBindings.findChildViewById(rootView, id);
      if (RemoverApp == null) {
        break missingId;
      }

      id = R.id.Welcome;
      TextView Welcome = ViewBindings.findChildViewById(rootView, id);
      if (Welcome == null) {
        break missingId;
      }

      id = R.id.grant_permission;
      Button grantPermission = ViewBindings.findChildViewById(rootView, id);
      if (grantPermission == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new DialogPermissionBinding((ConstraintLayout) rootView, RemoverApp, Welcome,
          grantPermission, logo, tvDesc, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
