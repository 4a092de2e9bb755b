/*
 * Binds the rcv_layout layout: a LinearLayout root holding five plain LinearLayout containers, a
 * header text view, and seven sub-views. Each sub-view is wrapped in its own binding, one
 * RowHorizontalAdBinding and six RowVerticalAdBinding objects. inflate creates the tree and calls
 * bind. bind walks the ids in a fixed order, building each sub-binding right after its view is
 * found, and throws a NullPointerException naming the first id it cannot find. A returned instance
 * therefore holds a fully built set of plain views and sub-bindings that share the one view tree
 * under rootView.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RcvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a binding object instead of a view. The matching view is
   * reached through that binding and not stored here directly.
   */
  @NonNull
  public final RowHorizontalAdBinding horiView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBody1;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRobin;

  @NonNull
  public final TextView tvHeaderText;

  /**
   * The six vertical fields come in pairs by name (view1 and view11, view2 and view22, view3 and
   * view33). Each wraps a different view found by its own id.
   */
  @NonNull
  public final RowVerticalAdBinding view1;

  @NonNull
  public final RowVerticalAdBinding view11;

  @NonNull
  public final RowVerticalAdBinding view2;

  @NonNull
  public final RowVerticalAdBinding view22;

  @NonNull
  public final RowVerticalAdBinding view3;

  @NonNull
  public final RowVerticalAdBinding view33;

  private RcvLayoutBinding(@NonNull LinearLayout rootView, @NonNull RowHorizontalAdBinding horiView,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llBody1,
      @NonNull LinearLayout llFirstRow, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llRobin, @NonNull TextView tvHeaderText,
      @NonNull RowVerticalAdBinding view1, @NonNull RowVerticalAdBinding view11,
      @NonNull RowVerticalAdBinding view2, @NonNull RowVerticalAdBinding view22,
      @NonNull RowVerticalAdBinding view3, @NonNull RowVerticalAdBinding view33) {
    this.rootView = rootView;
    this.horiView = horiView;
    this.llBody = llBody;
    this.llBody1 = llBody1;
    this.llFirstRow = llFirstRow;
    this.llHeader = llHeader;
    this.llRobin = llRobin;
    this.tvHeaderText = tvHeaderText;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is left to the addView call, which
    // must not run with a null parent.
    View root = inflater.inflate(R.layout.rcv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups and sub-bindings are interleaved. If hori_view exists but ll_body is missing, the
    // RowHorizontalAdBinding has already been built before the throw and is then dropped.
    missingId: {
      id = R.id.hori_view;
      View horiView = rootView.findViewById(id);
      if (horiView == null) {
        break missingId;
      }
      // The found view is passed as it is to the sub-binding's bind, which works with that view as
      // its own root. That is why only View, not a specific widget type, is requested from
      // findViewById.
      RowHorizontalAdBinding binding_horiView = RowHorizontalAdBinding.bind(horiView);

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_body1;
      LinearLayout llBody1 = rootView.findViewById(id);
      if (llBody1 == null) {
        break missingId;
      }

      id = R.id.ll_first_row;
      LinearLayout llFirstRow = rootView.findViewById(id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_robin;
      LinearLayout llRobin = rootView.findViewById(id);
      if (llRobin == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = rootView.findViewById(id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // From here on, each of the six ids repeats the find-then-wrap pattern. A missing view33,
      // for instance, is reported only after all five earlier vertical sub-bindings have been
      // created.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view1 = RowVerticalAdBinding.bind(view1);

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view11 = RowVerticalAdBinding.bind(view11);

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view2 = RowVerticalAdBinding.bind(view2);

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view22 = RowVerticalAdBinding.bind(view22);

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view3 = RowVerticalAdBinding.bind(view3);

      id = R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }
      RowVerticalAdBinding binding_view33 = RowVerticalAdBinding.bind(view33);

      // The order of arguments must match the constructor's parameter order. All sub-binding and
      // view arguments share the types of their neighbours, so swapping two of them still
      // compiles.
      return new RcvLayoutBinding((LinearLayout) rootView, binding_horiView, llBody, llBody1,
          llFirstRow, llHeader, llRobin, tvHeaderText, binding_view1, binding_view11, binding_view2,
          binding_view22, binding_view3, binding_view33);
    }
    // id still holds the last id assigned before the break, which is the first view in the walk
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
