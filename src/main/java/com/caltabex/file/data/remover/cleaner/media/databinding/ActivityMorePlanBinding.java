/*
 * Holds the views of R.layout.activity_more_plan: month and year cards with border cards, price
 * and discount texts for each, a trial button, a close icon and a terms text. inflate builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws. The constructor only stores what bind found, so every public field
 * is set whenever a binding exists. The root is reached only through getRoot.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class ActivityMorePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn3DayTrail;

  @NonNull
  public final TextView conMonthTvDes;

  @NonNull
  public final TextView conYearTvDes;

  /**
   * The month and year choices each come as a card plus a separate border card, four required
   * lookups in all.
   */
  @NonNull
  public final CardView cvMonth;

  @NonNull
  public final CardView cvMonthBorder;

  @NonNull
  public final CardView cvYear;

  @NonNull
  public final CardView cvYearBorder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Private, so a binding is made only by bind, after every view is known to be present.
   */
  private ActivityMorePlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn3DayTrail, @NonNull TextView conMonthTvDes, @NonNull TextView conYearTvDes, @NonNull CardView cvMonth, @NonNull CardView cvMonthBorder, @NonNull CardView cvYear, @NonNull CardView cvYearBorder, @NonNull ImageView ivClose, @NonNull TextView tvMonth, @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPrice, @NonNull TextView tvTermsOfService, @NonNull TextView tvYear, @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.btn3DayTrail = btn3DayTrail;
    this.conMonthTvDes = conMonthTvDes;
    this.conYearTvDes = conYearTvDes;
    this.cvMonth = cvMonth;
    this.cvMonthBorder = cvMonthBorder;
    this.cvYear = cvYear;
    this.cvYearBorder = cvYearBorder;
    this.ivClose = ivClose;
    this.tvMonth = tvMonth;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvTermsOfService = tvTermsOfService;
    this.tvYear = tvYear;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityMorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done by
    // hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_more_plan, parent, false);
    // When attachToParent is true, parent must be given, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_3Day_trail;
      // findChildViewById searches the views under the root rather than the root itself, so an id
      // set on the root would not satisfy this check.
      TextView btn3DayTrail = ViewBindings.findChildViewById(rootView, id);
      if (btn3DayTrail == null) {
        break missingId;
      }

      id = R.id.con_month_tv_des;
      TextView conMonthTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conMonthTvDes == null) {
        break missingId;
      }

      id = R.id.con_year_tv_des;
      TextView conYearTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conYearTvDes == null) {
        break missingId;
      }

      id = R.id.cv_month;
      CardView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cv_month_border;
      CardView cvMonthBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthBorder == null) {
        break missingId;
      }

      id = R.id.cv_year;
      CardView cvYear = ViewBindings.findChildViewById(rootView, id);
      if (cvYear == null) {
        break missingId;
      }

      id = R.id.cv_year_border;
      CardView cvYearBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvYearBorder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_discount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tv_Month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_discount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast to ConstraintLayout throws if the
      // given view is of another type.
      return new ActivityMorePlanBinding((ConstraintLayout) rootView, btn3DayTrail, conMonthTvDes, conYearTvDes, cvMonth, cvMonthBorder, cvYear, cvYearBorder, ivClose, tvMonth, tvMonthDiscount, tvMonthPrice, tvTermsOfService, tvYear, tvYearDiscount, tvYearPrice);
    }
    // id still holds the resource of the lookup that failed: if the first three views are found
    // and cv_month is not, id is R.id.cv_month and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
