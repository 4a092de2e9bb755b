package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * The binding class for the layout called {@code activity_new_home.xml}. All the views that have an id are referenced in this class.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
	/**
	 * This [androidx.constraintlayout.widget.ConstraintLayout] is the root view of the layout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The view with id home_rv_duplicate
	 */
	@NonNull
	public final RecyclerView homeRvDuplicate;

	/**
	 * The view with id home_rv_essential
	 */
	@NonNull
	public final RecyclerView homeRvEssential;

	/**
	 * The view with id img
	 */
	@NonNull
	public final ImageView img;

	/**
	 * The view with id img2
	 */
	@NonNull
	public final ImageView img2;

	/**
	 * The view with id iv_Settings
	 */
	@NonNull
	public final ImageView ivSettings;

	/**
	 * The view with id llAds
	 */
	@NonNull
	public final CardView llAds;

	/**
	 * The view with id main
	 */
	@NonNull
	public final ConstraintLayout main;

	/**
	 * The view with id nested_view_main
	 */
	@NonNull
	public final LinearLayout nestedViewMain;

	/**
	 * The view with id rel_block
	 */
	@NonNull
	public final View relBlock;

	/**
	 * The view with id txt_label_1
	 */
	@NonNull
	public final TextView txtLabel1;

	/**
	 * The view with id txt_label_2
	 */
	@NonNull
	public final TextView txtLabel2;

	/**
	 * Only bind calls this, after every lookup has returned a non-null view. It stores the
	 * references without further checks, and none of the fields can change afterwards.
	 */
	private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView homeRvDuplicate,
			@NonNull RecyclerView homeRvEssential, @NonNull ImageView img, @NonNull ImageView img2,
			@NonNull ImageView ivSettings, @NonNull CardView llAds, @NonNull ConstraintLayout main,
			@NonNull LinearLayout nestedViewMain, @NonNull View relBlock, @NonNull TextView txtLabel1,
			@NonNull TextView txtLabel2) {
		this.rootView = rootView;
		this.homeRvDuplicate = homeRvDuplicate;
		this.homeRvEssential = homeRvEssential;
		this.img = img;
		this.img2 = img2;
		this.ivSettings = ivSettings;
		this.llAds = llAds;
		this.main = main;
		this.nestedViewMain = nestedViewMain;
		this.relBlock = relBlock;
		this.txtLabel1 = txtLabel1;
		this.txtLabel2 = txtLabel2;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout_ attributes on the XML root are not applied, and the view is
		// returned unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed only so the root's layout attributes resolve against it. False
		// keeps the inflater from attaching, because attaching is done just below and only on
		// request.
		final View root = inflater.inflate(R.layout.activity_new_home, parent, false);
		if (attachToParent) {
			// The parent must be non-null whenever attachToParent is true, or this line throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityNewHomeBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// Lookups run in field order. When several views are missing, only the first one in
			// this order is reported.
			id = R.id.home_rv_duplicate;
			RecyclerView homeRvDuplicate = ViewBindings.findChildViewById(rootView, id);
			if (homeRvDuplicate == null) {
				break missingId;
			}

			id = R.id.home_rv_essential;
			RecyclerView homeRvEssential = ViewBindings.findChildViewById(rootView, id);
			if (homeRvEssential == null) {
				break missingId;
			}

			id = R.id.img;
			ImageView img = ViewBindings.findChildViewById(rootView, id);
			if (img == null) {
				break missingId;
			}

			id = R.id.img2;
			ImageView img2 = ViewBindings.findChildViewById(rootView, id);
			if (img2 == null) {
				break missingId;
			}

			id = R.id.iv_Settings;
			ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
			if (ivSettings == null) {
				break missingId;
			}

			id = R.id.llAds;
			CardView llAds = ViewBindings.findChildViewById(rootView, id);
			if (llAds == null) {
				break missingId;
			}

			// The view with id main is the root itself, so main and rootView are the same object.
			// A root that is not a ConstraintLayout fails here with ClassCastException, before the
			// remaining ids are checked.
			ConstraintLayout main = (ConstraintLayout) rootView;

			id = R.id.nested_view_main;
			LinearLayout nestedViewMain = ViewBindings.findChildViewById(rootView, id);
			if (nestedViewMain == null) {
				break missingId;
			}

			id = R.id.rel_block;
			View relBlock = ViewBindings.findChildViewById(rootView, id);
			if (relBlock == null) {
				break missingId;
			}

			id = R.id.txt_label_1;
			TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
			if (txtLabel1 == null) {
				break missingId;
			}

			id = R.id.txt_label_2;
			TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
			if (txtLabel2 == null) {
				break missingId;
			}

			return new ActivityNewHomeBinding((ConstraintLayout) rootView, homeRvDuplicate, homeRvEssential, img, img2,
					ivSettings, llAds, main, nestedViewMain, relBlock, txtLabel1, txtLabel2);
		}
		// getResourceName gives the full name, such as "<package>:id/home_rv_essential", so the
		// message names the missing view. The exception is a NullPointerException, not a resource
		// error.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
