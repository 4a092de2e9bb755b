/*
 * Builds one object of typed view references for the activity_setting layout, including a nested
 * toolbar binding. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up every required view in a fixed order. Only after all are found does bind cast the root
 * and call the private constructor. If any view is absent, bind stops at that point and throws a
 * NullPointerException naming the first missing id. The finished binding holds only final
 * references and exposes the root through getRoot.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

/**
 * The binding class for the layout called {@code activity_setting.xml}. All the views that have an
 * id are referenced in this class.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * This [androidx.constraintlayout.widget.ConstraintLayout] is the root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with id img2
     */
    @NonNull
    public final ImageView img2;

    /**
     * The view with id img3
     */
    @NonNull
    public final ImageView img3;

    /**
     * The view with id layout_toolbar
     */
    @NonNull
    public final ToolbarLayoutBinding layoutToolbar;

    /**
     * The view with id llAds
     */
    @NonNull
    public final LinearLayout llAds;

    /**
     * The view with id ll_content
     */
    @NonNull
    public final NestedScrollView llContent;

    /**
     * The view with id ll_duplicate_scan_type
     */
    @NonNull
    public final LinearLayout llDuplicateScanType;

    /**
     * The view with id ll_duplicate_selection
     */
    @NonNull
    public final LinearLayout llDuplicateSelection;

    /**
     * The view with id ll_ignore_list
     */
    @NonNull
    public final LinearLayout llIgnoreList;

    /**
     * The view with id ll_privacy_policy
     */
    @NonNull
    public final LinearLayout llPrivacyPolicy;

    /**
     * The view with id ll_share_app
     */
    @NonNull
    public final LinearLayout llShareApp;

    /**
     * The view with id sw_duplicate_selection
     */
    @NonNull
    public final ToggleButton swDuplicateSelection;

    /**
     * The view with id tv_valScanType
     */
    @NonNull
    public final TextView tvValScanType;

    /**
     * The view with id txt1
     */
    @NonNull
    public final TextView txt1;

    /**
     * The view with id txt_category_3
     */
    @NonNull
    public final TextView txtCategory3;

    /**
     * The view with id txt_category_4
     */
    @NonNull
    public final TextView txtCategory4;

    /**
     * Reachable only from bind, which guarantees every argument was found; layoutToolbar arrives
     * already wrapped in its own binding.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ToolbarLayoutBinding layoutToolbar,
            @NonNull LinearLayout llAds, @NonNull NestedScrollView llContent,
            @NonNull LinearLayout llDuplicateScanType, @NonNull LinearLayout llDuplicateSelection,
            @NonNull LinearLayout llIgnoreList, @NonNull LinearLayout llPrivacyPolicy,
            @NonNull LinearLayout llShareApp, @NonNull ToggleButton swDuplicateSelection,
            @NonNull TextView tvValScanType, @NonNull TextView txt1,
            @NonNull TextView txtCategory3, @NonNull TextView txtCategory4) {
        // All fields are final and set once, so a binding always points at the views it was built
        // from.
        this.rootView = rootView;
        this.img2 = img2;
        this.img3 = img3;
        this.layoutToolbar = layoutToolbar;
        this.llAds = llAds;
        this.llContent = llContent;
        this.llDuplicateScanType = llDuplicateScanType;
        this.llDuplicateSelection = llDuplicateSelection;
        this.llIgnoreList = llIgnoreList;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llShareApp = llShareApp;
        this.swDuplicateSelection = swDuplicateSelection;
        this.tvValScanType = tvValScanType;
        this.txt1 = txt1;
        this.txtCategory3 = txtCategory3;
        this.txtCategory4 = txtCategory4;
    }

    /**
     * Returns the root view that bind was given, typed as ConstraintLayout because bind casts it
     * to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout parameters from a
     * container.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so attaching is left to the explicit addView
        // below, and the root is added at most once.
        final View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A true flag with a null parent makes parent.addView throw, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attachment, so if a required view is missing, the exception is thrown with
        // the root already in parent.
        return bind(root);
    }

    /**
     * Each lookup sets id first, so the catch-all path below always reports the view that failed.
     * For example, if layoutToolbar is absent, id equals R.id.layout_toolbar, and llAds and every
     * later view are never searched.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every null check breaks to the single error path below; the only normal exit is the
        // return at the end of the block.
        missingId: {
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Kept as a plain View because it is only the input to ToolbarLayoutBinding.bind on
            // the next step.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar's binding is created at this point in the sequence, before the later
            // views are known to exist.
            ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

            id = R.id.llAds;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds == null) {
                break missingId;
            }

            id = R.id.ll_content;
            // The declared type here is NestedScrollView; the generic lookup casts to it, so a
            // view of a different class with this id throws ClassCastException instead of
            // breaking.
            NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_duplicate_scan_type;
            LinearLayout llDuplicateScanType = ViewBindings.findChildViewById(rootView, id);
            if (llDuplicateScanType == null) {
                break missingId;
            }

            id = R.id.ll_duplicate_selection;
            LinearLayout llDuplicateSelection = ViewBindings.findChildViewById(rootView, id);
            if (llDuplicateSelection == null) {
                break missingId;
            }

            id = R.id.ll_ignore_list;
            LinearLayout llIgnoreList = ViewBindings.findChildViewById(rootView, id);
            if (llIgnoreList == null) {
                break missingId;
            }

            id = R.id.ll_privacy_policy;
            LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.ll_share_app;
            LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
            if (llShareApp == null) {
                break missingId;
            }

            id = R.id.sw_duplicate_selection;
            // The result is cast to ToggleButton, so the layout must place that class, or a
            // subclass of it, under this id.
            ToggleButton swDuplicateSelection = ViewBindings.findChildViewById(rootView, id);
            if (swDuplicateSelection == null) {
                break missingId;
            }

            id = R.id.tv_valScanType;
            TextView tvValScanType = ViewBindings.findChildViewById(rootView, id);
            if (tvValScanType == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_category_3;
            TextView txtCategory3 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory3 == null) {
                break missingId;
            }

            id = R.id.txt_category_4;
            TextView txtCategory4 = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory4 == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all views are resolved; a
            // differently typed root throws ClassCastException here.
            return new ActivitySettingBinding((ConstraintLayout) rootView, img2, img3,
                    binding_layoutToolbar, llAds, llContent, llDuplicateScanType,
                    llDuplicateSelection, llIgnoreList, llPrivacyPolicy, llShareApp,
                    swDuplicateSelection, tvValScanType, txt1, txtCategory3, txtCategory4);
        }
        // Converts the stored numeric id into a readable package:type/entry name for the message,
        // such as one ending in id/tv_valScanType.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive no partially filled binding; any missing view aborts the whole bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
