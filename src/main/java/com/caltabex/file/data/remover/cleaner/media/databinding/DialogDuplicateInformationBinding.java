/*
 * Binds the dialog_duplicate_information layout, whose root is a CardView, exposing three
 * TableRows and three count TextViews as final fields. inflate builds the tree and delegates to
 * bind. bind resolves all six children by ID in a fixed order and stops at the first absent one
 * with a NullPointerException naming it.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class DialogDuplicateInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TableRow trDocument;

  @NonNull
  public final TableRow trMedia;

  @NonNull
  public final TableRow trOther;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final TextView tvOtherCount;

  private DialogDuplicateInformationBinding(@NonNull CardView rootView, @NonNull TableRow trDocument,
      @NonNull TableRow trMedia, @NonNull TableRow trOther, @NonNull TextView tvDocumentCount,
      @NonNull TextView tvMediaCount, @NonNull TextView tvOtherCount) {
    this.rootView = rootView;
    this.trDocument = trDocument;
    this.trMedia = trMedia;
    this.trOther = trOther;
    this.tvDocumentCount = tvDocumentCount;
    this.tvMediaCount = tvMediaCount;
    this.tvOtherCount = tvOtherCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_duplicate_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, rows before counts. So if both tr_media and tv_media_count are
    // missing, only tr_media is reported.
    missingId: {
      id = R.id.tr_document;
      TableRow trDocument = rootView.findViewById(id);
      if (trDocument == null) {
        break missingId;
      }

      id = R.id.tr_media;
      TableRow trMedia = rootView.findViewById(id);
      if (trMedia == null) {
        break missingId;
      }

      id = R.id.tr_other;
      TableRow trOther = rootView.findViewById(id);
      if (trOther == null) {
        break missingId;
      }

      id = R.id.tv_document_count;
      TextView tvDocumentCount = rootView.findViewById(id);
      if (tvDocumentCount == null) {
        break missingId;
      }

      id = R.id.tv_media_count;
      TextView tvMediaCount = rootView.findViewById(id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      TextView tvOtherCount = rootView.findViewById(id);
      if (tvOtherCount == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The cast then throws ClassCastException
      // if the given root is not a CardView.
      return new DialogDuplicateInformationBinding((CardView) rootView, trDocument, trMedia,
          trOther, tvDocumentCount, tvMediaCount, tvOtherCount);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
