/*
 * Binds the fragment_documents layout, which has the same child view classes and IDs as
 * fragment_audios except for backpress_documents and recycler_view_document. inflate builds the
 * tree and hands it to bind. bind looks up all nine children by ID in field order and constructs
 * the binding, or throws a NullPointerException naming the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backpressDocuments;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteExceptionFrameLayout;

  @NonNull
  public final TextView dupesFound;

  @NonNull
  public final LinearLayout llNoDuplicate;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView marked;

  @NonNull
  public final RecyclerView recyclerViewDocument;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backpressDocuments, @NonNull ImageView delete,
      @NonNull FrameLayout deleteExceptionFrameLayout, @NonNull TextView dupesFound,
      @NonNull LinearLayout llNoDuplicate, @NonNull ImageView lock, @NonNull TextView marked,
      @NonNull RecyclerView recyclerViewDocument, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backpressDocuments = backpressDocuments;
    this.delete = delete;
    this.deleteExceptionFrameLayout = deleteExceptionFrameLayout;
    this.dupesFound = dupesFound;
    this.llNoDuplicate = llNoDuplicate;
    this.lock = lock;
    this.marked = marked;
    this.recyclerViewDocument = recyclerViewDocument;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent-derived layout params and no attachment, so the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. The explicit addView below attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, with every view present except recycler_view_document, the message names
    // recycler_view_document.
    missingId: {
      id = R.id.backpress_documents;
      ImageButton backpressDocuments = rootView.findViewById(id);
      if (backpressDocuments == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_exception_frame_layout;
      FrameLayout deleteExceptionFrameLayout = rootView.findViewById(id);
      if (deleteExceptionFrameLayout == null) {
        break missingId;
      }

      id = R.id.dupes_found;
      TextView dupesFound = rootView.findViewById(id);
      if (dupesFound == null) {
        break missingId;
      }

      id = R.id.ll_no_duplicate;
      LinearLayout llNoDuplicate = rootView.findViewById(id);
      if (llNoDuplicate == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.marked;
      TextView marked = rootView.findViewById(id);
      if (marked == null) {
        break missingId;
      }

      id = R.id.recycler_view_document;
      RecyclerView recyclerViewDocument = rootView.findViewById(id);
      if (recyclerViewDocument == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx Toolbar type is required here. A different view class under R.id.toolbar
      // throws ClassCastException at this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all nine children were found.
      return new FragmentDocumentsBinding((LinearLayout) rootView, backpressDocuments, delete,
          deleteExceptionFrameLayout, dupesFound, llNoDuplicate, lock, marked,
          recyclerViewDocument, toolbar);
    }
    // The readable package:type/entry name comes from getResourceName, which itself throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
