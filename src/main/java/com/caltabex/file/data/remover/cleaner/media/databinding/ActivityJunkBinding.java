/*
 * Binds every view of the activity_junk layout to a typed final field, so screen code can reach
 * each view without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required id in a fixed order and stops at the first one that is
 * absent, turning that id into a resource name inside a NullPointerException. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in its field. Two
 * entries, the toolbar and the finished-state layout, are wrapped in their own binding objects
 * rather than kept as raw views.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.utils.LoadingDots;

/**
 * Implements ViewBinding, so getRoot returns the layout's top ConstraintLayout. Every field is
 * final and set only by the constructor. A binding therefore keeps pointing at the views of the
 * one inflation it was built from, and a fresh inflation needs a fresh binding.
 */
public final class ActivityJunkBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root view it receives to that type before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding created by ToolbarLayoutBinding.bind on the view with id JunkToolbar. Views
     * inside the toolbar are reached through this object, not through fields of this class.
     */
    @NonNull
    public final ToolbarLayoutBinding JunkToolbar;

    /**
     * Holder found under id btnScan. Click handling, if any, has to be attached by the screen that
     * owns this binding; this class only stores the reference.
     */
    @NonNull
    public final LinearLayout btnScan;

    /**
     * The cl fields are containers looked up by id. Most are ConstraintLayouts, but clTrashRv
     * below is a CardView, so code that needs ConstraintLayout features on it will not compile
     * against this field.
     */
    @NonNull
    public final ConstraintLayout clApksRv;

    @NonNull
    public final ConstraintLayout clBlur;

    @NonNull
    public final ConstraintLayout clCalculatingSuper;

    @NonNull
    public final ConstraintLayout clEmptyRv;

    @NonNull
    public final ConstraintLayout clMainImageView;

    @NonNull
    public final ConstraintLayout clTempRv;

    /**
     * Typed CardView because bind looks up R.id.clTrashRv into a CardView variable. The field type
     * follows the view that the layout declares, not the field's prefix.
     */
    @NonNull
    public final CardView clTrashRv;

    @NonNull
    public final ConstraintLayout clUninstalledRv;

    /**
     * The cv fields are CardViews. Each is filled from the id of the same name during bind.
     */
    @NonNull
    public final CardView cvApkScan;

    @NonNull
    public final CardView cvApksHead;

    @NonNull
    public final CardView cvEmptyFolder;

    @NonNull
    public final CardView cvEmptyHead;

    @NonNull
    public final CardView cvLogTemp;

    @NonNull
    public final CardView cvTempHead;

    @NonNull
    public final CardView cvTrash;

    @NonNull
    public final CardView cvTrashHead;

    @NonNull
    public final CardView cvUninstalled;

    @NonNull
    public final CardView cvUninstalledHead;

    /**
     * Each of the five list sections shares the same set of four image views: Select, SelectClick,
     * UpDown and UpDownClick. They are stored separately, so each section's images can be changed
     * on their own.
     */
    @NonNull
    public final AppCompatImageView ivApksSelect;

    @NonNull
    public final AppCompatImageView ivApksSelectClick;

    @NonNull
    public final AppCompatImageView ivApksUpDown;

    /**
     * Filled from the view with id R.id.ivApksUpDown_click, an id spelled differently from this
     * field. If either name is renamed, the lookup in bind and the constructor argument order must
     * still line up.
     */
    @NonNull
    public final AppCompatImageView ivApksUpDownClick;

    /**
     * Plain ImageView rather than AppCompatImageView. The field type matches the variable type
     * used for this id in bind.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivEmptyFolder;

    @NonNull
    public final AppCompatImageView ivEmptySelect;

    @NonNull
    public final AppCompatImageView ivEmptySelectClick;

    @NonNull
    public final AppCompatImageView ivEmptyUpDown;

    @NonNull
    public final AppCompatImageView ivEmptyUpDownClick;

    /**
     * Filled from R.id.ivTempFiles and stored like the other section icons. Nothing in this class
     * ties it to any particular image resource.
     */
    @NonNull
    public final AppCompatImageView ivTempFiles;

    @NonNull
    public final AppCompatImageView ivTempSelect;

    @NonNull
    public final AppCompatImageView ivTempSelectClick;

    @NonNull
    public final AppCompatImageView ivTempUpDown;

    @NonNull
    public final AppCompatImageView ivTempUpDownClick;

    @NonNull
    public final AppCompatImageView ivTrash;

    @NonNull
    public final AppCompatImageView ivTrashSelect;

    @NonNull
    public final AppCompatImageView ivTrashSelectClick;

    @NonNull
    public final AppCompatImageView ivTrashUpDown;

    @NonNull
    public final AppCompatImageView ivTrashUpDownClick;

    @NonNull
    public final AppCompatImageView ivUninstalled;

    @NonNull
    public final AppCompatImageView ivUninstalledSelect;

    @NonNull
    public final AppCompatImageView ivUninstalledSelectClick;

    @NonNull
    public final AppCompatImageView ivUninstalledUpDown;

    @NonNull
    public final AppCompatImageView ivUninstalledUpDownClick;

    @NonNull
    public final AppCompatImageView ivUselessApks;

    /**
     * Nested binding made by LayoutJunkFinishedBinding.bind on the view with id
     * layoutJunkFinishedRoot. Children of that included layout are reached through this object.
     */
    @NonNull
    public final LayoutJunkFinishedBinding layoutJunkFinishedRoot;

    /**
     * Lottie animation views, one per section plus a loading animation. Starting, stopping and
     * choosing animation files happens outside this class; bind only finds the views.
     */
    @NonNull
    public final LottieAnimationView lottieEmptyFolder;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final LottieAnimationView lottieLogTemp;

    @NonNull
    public final LottieAnimationView lottieTrash;

    @NonNull
    public final LottieAnimationView lottieUninstalled;

    @NonNull
    public final LottieAnimationView lottieUseLessApks;

    /**
     * Typed as the app's own LoadingDots view. bind looks it up under R.id.processDots with the
     * same generic lookup used for the framework widgets.
     */
    @NonNull
    public final LoadingDots processDots;

    /**
     * The RecyclerViews for the five sections. Adapters and layout managers are not set here, so
     * the owning screen must attach them before the lists show anything.
     */
    @NonNull
    public final RecyclerView rvApks;

    @NonNull
    public final RecyclerView rvEmpty;

    @NonNull
    public final RecyclerView rvTemps;

    @NonNull
    public final RecyclerView rvTrash;

    @NonNull
    public final RecyclerView rvUninstalled;

    /**
     * Both scroll views are found under their own ids. Which one is visible at a time is decided
     * by the caller, not by this binding.
     */
    @NonNull
    public final ScrollView svCalculateLayout;

    @NonNull
    public final ScrollView svJunkCalculated;

    /**
     * The tv fields are AppCompatTextViews that callers fill with text at run time. None of them
     * gets a value in this class.
     */
    @NonNull
    public final AppCompatTextView tvApkScan;

    @NonNull
    public final AppCompatTextView tvApksHead;

    @NonNull
    public final AppCompatTextView tvApksSize;

    @NonNull
    public final AppCompatTextView tvEmptyFolder;

    @NonNull
    public final AppCompatTextView tvEmptyHead;

    @NonNull
    public final AppCompatTextView tvEmptySize;

    @NonNull
    public final AppCompatTextView tvFilePath;

    @NonNull
    public final AppCompatTextView tvJunkPrefix;

    @NonNull
    public final AppCompatTextView tvJunkRemove;

    @NonNull
    public final AppCompatTextView tvJunkSize;

    @NonNull
    public final AppCompatTextView tvLogTemp;

    @NonNull
    public final AppCompatTextView tvProgressPercentage;

    @NonNull
    public final AppCompatTextView tvProgressPercentageLabel;

    @NonNull
    public final AppCompatTextView tvTempHead;

    @NonNull
    public final AppCompatTextView tvTempSize;

    @NonNull
    public final AppCompatTextView tvTrash;

    @NonNull
    public final AppCompatTextView tvTrashHead;

    @NonNull
    public final AppCompatTextView tvTrashSize;

    @NonNull
    public final AppCompatTextView tvUninstalled;

    @NonNull
    public final AppCompatTextView tvUninstalledHead;

    @NonNull
    public final AppCompatTextView tvUninstalledSize;

    /**
     * Plain TextView, unlike the AppCompatTextView fields above. The type comes from the lookup
     * variable for R.id.txtScan in bind.
     */
    @NonNull
    public final TextView txtScan;

    /**
     * Private, so instances come only from bind, which checks that every argument is non-null
     * before calling. The argument order must match the call in bind exactly. Many neighbouring
     * parameters share a type, so a swapped pair would still compile and quietly store the wrong
     * view in a field.
     */
    private ActivityJunkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarLayoutBinding JunkToolbar, @NonNull LinearLayout btnScan,
            @NonNull ConstraintLayout clApksRv, @NonNull ConstraintLayout clBlur,
            @NonNull ConstraintLayout clCalculatingSuper, @NonNull ConstraintLayout clEmptyRv,
            @NonNull ConstraintLayout clMainImageView, @NonNull ConstraintLayout clTempRv,
            @NonNull CardView clTrashRv, @NonNull ConstraintLayout clUninstalledRv,
            @NonNull CardView cvApkScan, @NonNull CardView cvApksHead,
            @NonNull CardView cvEmptyFolder, @NonNull CardView cvEmptyHead,
            @NonNull CardView cvLogTemp, @NonNull CardView cvTempHead, @NonNull CardView cvTrash,
            @NonNull CardView cvTrashHead, @NonNull CardView cvUninstalled,
            @NonNull CardView cvUninstalledHead, @NonNull AppCompatImageView ivApksSelect,
            @NonNull AppCompatImageView ivApksSelectClick, @NonNull AppCompatImageView ivApksUpDown,
            @NonNull AppCompatImageView ivApksUpDownClick, @NonNull ImageView ivDelete,
            @NonNull AppCompatImageView ivEmptyFolder, @NonNull AppCompatImageView ivEmptySelect,
            @NonNull AppCompatImageView ivEmptySelectClick, @NonNull AppCompatImageView ivEmptyUpDown,
            @NonNull AppCompatImageView ivEmptyUpDownClick, @NonNull AppCompatImageView ivTempFiles,
            @NonNull AppCompatImageView ivTempSelect, @NonNull AppCompatImageView ivTempSelectClick,
            @NonNull AppCompatImageView ivTempUpDown, @NonNull AppCompatImageView ivTempUpDownClick,
            @NonNull AppCompatImageView ivTrash, @NonNull AppCompatImageView ivTrashSelect,
            @NonNull AppCompatImageView ivTrashSelectClick, @NonNull AppCompatImageView ivTrashUpDown,
            @NonNull AppCompatImageView ivTrashUpDownClick, @NonNull AppCompatImageView ivUninstalled,
            @NonNull AppCompatImageView ivUninstalledSelect,
            @NonNull AppCompatImageView ivUninstalledSelectClick,
            @NonNull AppCompatImageView ivUninstalledUpDown,
            @NonNull AppCompatImageView ivUninstalledUpDownClick,
            @NonNull AppCompatImageView ivUselessApks,
            @NonNull LayoutJunkFinishedBinding layoutJunkFinishedRoot,
            @NonNull LottieAnimationView lottieEmptyFolder,
            @NonNull LottieAnimationView lottieLoading, @NonNull LottieAnimationView lottieLogTemp,
            @NonNull LottieAnimationView lottieTrash,
            @NonNull LottieAnimationView lottieUninstalled,
            @NonNull LottieAnimationView lottieUseLessApks, @NonNull LoadingDots processDots,
            @NonNull RecyclerView rvApks, @NonNull RecyclerView rvEmpty,
            @NonNull RecyclerView rvTemps, @NonNull RecyclerView rvTrash,
            @NonNull RecyclerView rvUninstalled, @NonNull ScrollView svCalculateLayout,
            @NonNull ScrollView svJunkCalculated, @NonNull AppCompatTextView tvApkScan,
            @NonNull AppCompatTextView tvApksHead, @NonNull AppCompatTextView tvApksSize,
            @NonNull AppCompatTextView tvEmptyFolder, @NonNull AppCompatTextView tvEmptyHead,
            @NonNull AppCompatTextView tvEmptySize, @NonNull AppCompatTextView tvFilePath,
            @NonNull AppCompatTextView tvJunkPrefix, @NonNull AppCompatTextView tvJunkRemove,
            @NonNull AppCompatTextView tvJunkSize, @NonNull AppCompatTextView tvLogTemp,
            @NonNull AppCompatTextView tvProgressPercentage,
            @NonNull AppCompatTextView tvProgressPercentageLabel,
            @NonNull AppCompatTextView tvTempHead, @NonNull AppCompatTextView tvTempSize,
            @NonNull AppCompatTextView tvTrash, @NonNull AppCompatTextView tvTrashHead,
            @NonNull AppCompatTextView tvTrashSize, @NonNull AppCompatTextView tvUninstalled,
            @NonNull AppCompatTextView tvUninstalledHead,
            @NonNull AppCompatTextView tvUninstalledSize, @NonNull TextView txtScan) {
        // Plain field assignments with no checks of their own; non-null values are guaranteed by
        // the checks in bind.
        this.rootView = rootView;
        this.JunkToolbar = JunkToolbar;
        this.btnScan = btnScan;
        this.clApksRv = clApksRv;
        this.clBlur = clBlur;
        this.clCalculatingSuper = clCalculatingSuper;
        this.clEmptyRv = clEmptyRv;
        this.clMainImageView = clMainImageView;
        this.clTempRv = clTempRv;
        this.clTrashRv = clTrashRv;
        this.clUninstalledRv = clUninstalledRv;
        this.cvApkScan = cvApkScan;
        this.cvApksHead = cvApksHead;
        this.cvEmptyFolder = cvEmptyFolder;
        this.cvEmptyHead = cvEmptyHead;
        this.cvLogTemp = cvLogTemp;
        this.cvTempHead = cvTempHead;
        this.cvTrash = cvTrash;
        this.cvTrashHead = cvTrashHead;
        this.cvUninstalled = cvUninstalled;
        this.cvUninstalledHead = cvUninstalledHead;
        this.ivApksSelect = ivApksSelect;
        this.ivApksSelectClick = ivApksSelectClick;
        this.ivApksUpDown = ivApksUpDown;
        this.ivApksUpDownClick = ivApksUpDownClick;
        this.ivDelete = ivDelete;
        this.ivEmptyFolder = ivEmptyFolder;
        this.ivEmptySelect = ivEmptySelect;
        this.ivEmptySelectClick = ivEmptySelectClick;
        this.ivEmptyUpDown = ivEmptyUpDown;
        this.ivEmptyUpDownClick = ivEmptyUpDownClick;
        this.ivTempFiles = ivTempFiles;
        this.ivTempSelect = ivTempSelect;
        this.ivTempSelectClick = ivTempSelectClick;
        this.ivTempUpDown = ivTempUpDown;
        this.ivTempUpDownClick = ivTempUpDownClick;
        this.ivTrash = ivTrash;
        this.ivTrashSelect = ivTrashSelect;
        this.ivTrashSelectClick = ivTrashSelectClick;
        this.ivTrashUpDown = ivTrashUpDown;
        this.ivTrashUpDownClick = ivTrashUpDownClick;
        this.ivUninstalled = ivUninstalled;
        this.ivUninstalledSelect = ivUninstalledSelect;
        this.ivUninstalledSelectClick = ivUninstalledSelectClick;
        this.ivUninstalledUpDown = ivUninstalledUpDown;
        this.ivUninstalledUpDownClick = ivUninstalledUpDownClick;
        this.ivUselessApks = ivUselessApks;
        this.layoutJunkFinishedRoot = layoutJunkFinishedRoot;
        this.lottieEmptyFolder = lottieEmptyFolder;
        this.lottieLoading = lottieLoading;
        this.lottieLogTemp = lottieLogTemp;
        this.lottieTrash = lottieTrash;
        this.lottieUninstalled = lottieUninstalled;
        this.lottieUseLessApks = lottieUseLessApks;
        this.processDots = processDots;
        this.rvApks = rvApks;
        this.rvEmpty = rvEmpty;
        this.rvTemps = rvTemps;
        this.rvTrash = rvTrash;
        this.rvUninstalled = rvUninstalled;
        this.svCalculateLayout = svCalculateLayout;
        this.svJunkCalculated = svJunkCalculated;
        this.tvApkScan = tvApkScan;
        this.tvApksHead = tvApksHead;
        this.tvApksSize = tvApksSize;
        this.tvEmptyFolder = tvEmptyFolder;
        this.tvEmptyHead = tvEmptyHead;
        this.tvEmptySize = tvEmptySize;
        this.tvFilePath = tvFilePath;
        this.tvJunkPrefix = tvJunkPrefix;
        this.tvJunkRemove = tvJunkRemove;
        this.tvJunkSize = tvJunkSize;
        this.tvLogTemp = tvLogTemp;
        this.tvProgressPercentage = tvProgressPercentage;
        this.tvProgressPercentageLabel = tvProgressPercentageLabel;
        this.tvTempHead = tvTempHead;
        this.tvTempSize = tvTempSize;
        this.tvTrash = tvTrash;
        this.tvTrashHead = tvTrashHead;
        this.tvTrashSize = tvTrashSize;
        this.tvUninstalled = tvUninstalled;
        this.tvUninstalledHead = tvUninstalledHead;
        this.tvUninstalledSize = tvUninstalledSize;
        this.txtScan = txtScan;
    }

    /**
     * Returns the root passed to the constructor, which is the same object bind received after its
     * cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The root's layout parameters from the XML
     * are then not resolved against any container, which suits passing getRoot to an activity's
     * setContentView.
     */
    @NonNull
    public static ActivityJunkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false is the only safe pairing here, because the three-argument
        // overload calls addView on parent whenever attachToParent is true.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJunkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachment it would return the parent
        // instead of the layout root, and bind would then search and cast the wrong view.
        // Inflating first and adding afterwards keeps root as the layout's own top view.
        View root = inflater.inflate(R.layout.activity_junk, parent, false);
        // Attaching by hand after inflation gives the same visible result as letting the inflater
        // attach, while keeping the returned root correct.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required view missing from the inflated layout makes bind throw, so this overload
        // either returns a full binding or throws.
        return bind(root);
    }

    /**
     * Expects rootView to be the top view of activity_junk, or an equivalent tree. Each id is
     * searched among rootView's descendants. The first id that is absent ends the search with a
     * NullPointerException naming that id; otherwise a binding holding every view is returned.
     */
    @NonNull
    public static ActivityJunkBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit for failures. Every break missingId jumps past the
        // final return straight to the code that builds the error message.
        missingId: {
            id = R.id.JunkToolbar;
            // findChildViewById searches the descendants of rootView for the id. Its generic
            // return type is taken from the variable it is assigned to, so no explicit cast
            // appears at each lookup.
            View JunkToolbar = ViewBindings.findChildViewById(rootView, id);
            // The toolbar test is written the other way round from the rest. When JunkToolbar is
            // null, the whole body is skipped and control leaves the block just as a break would,
            // with id still set to R.id.JunkToolbar.
            if (JunkToolbar != null) {
                // The toolbar is wrapped as soon as it is found. If ToolbarLayoutBinding.bind
                // throws for one of its own children, no later id in this method is checked.
                ToolbarLayoutBinding binding_JunkToolbar = ToolbarLayoutBinding.bind(JunkToolbar);
                // Example of the failure path: if no view has this id, the break leaves id equal
                // to R.id.btnScan. The thrown message then names btnScan, not any view checked
                // earlier.
                id = R.id.btnScan;
                LinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
                if (btnScan == null) {
                    break missingId;
                }

                id = R.id.clApksRv;
                ConstraintLayout clApksRv = ViewBindings.findChildViewById(rootView, id);
                if (clApksRv == null) {
                    break missingId;
                }

                id = R.id.clBlur;
                ConstraintLayout clBlur = ViewBindings.findChildViewById(rootView, id);
                if (clBlur == null) {
                    break missingId;
                }

                id = R.id.clCalculatingSuper;
                ConstraintLayout clCalculatingSuper = ViewBindings.findChildViewById(rootView, id);
                if (clCalculatingSuper == null) {
                    break missingId;
                }

                id = R.id.clEmptyRv;
                ConstraintLayout clEmptyRv = ViewBindings.findChildViewById(rootView, id);
                if (clEmptyRv == null) {
                    break missingId;
                }

                id = R.id.clMainImageView;
                ConstraintLayout clMainImageView = ViewBindings.findChildViewById(rootView, id);
                if (clMainImageView == null) {
                    break missingId;
                }

                id = R.id.clTempRv;
                ConstraintLayout clTempRv = ViewBindings.findChildViewById(rootView, id);
                if (clTempRv == null) {
                    break missingId;
                }

                // Looked up into a CardView variable. If the view under this id were some other
                // class, the generic lookup would fail with a ClassCastException at this
                // assignment instead of the missing-id error.
                id = R.id.clTrashRv;
                CardView clTrashRv = ViewBindings.findChildViewById(rootView, id);
                if (clTrashRv == null) {
                    break missingId;
                }

                id = R.id.clUninstalledRv;
                ConstraintLayout clUninstalledRv = ViewBindings.findChildViewById(rootView, id);
                if (clUninstalledRv == null) {
                    break missingId;
                }

                id = R.id.cvApkScan;
                CardView cvApkScan = ViewBindings.findChildViewById(rootView, id);
                if (cvApkScan == null) {
                    break missingId;
                }

                id = R.id.cvApksHead;
                CardView cvApksHead = ViewBindings.findChildViewById(rootView, id);
                if (cvApksHead == null) {
                    break missingId;
                }

                id = R.id.cvEmptyFolder;
                CardView cvEmptyFolder = ViewBindings.findChildViewById(rootView, id);
                if (cvEmptyFolder == null) {
                    break missingId;
                }

                id = R.id.cvEmptyHead;
                CardView cvEmptyHead = ViewBindings.findChildViewById(rootView, id);
                if (cvEmptyHead == null) {
                    break missingId;
                }

                id = R.id.cvLogTemp;
                CardView cvLogTemp = ViewBindings.findChildViewById(rootView, id);
                if (cvLogTemp == null) {
                    break missingId;
                }

                id = R.id.cvTempHead;
                CardView cvTempHead = ViewBindings.findChildViewById(rootView, id);
                if (cvTempHead == null) {
                    break missingId;
                }

                id = R.id.cvTrash;
                CardView cvTrash = ViewBindings.findChildViewById(rootView, id);
                if (cvTrash == null) {
                    break missingId;
                }

                id = R.id.cvTrashHead;
                CardView cvTrashHead = ViewBindings.findChildViewById(rootView, id);
                if (cvTrashHead == null) {
                    break missingId;
                }

                id = R.id.cvUninstalled;
                CardView cvUninstalled = ViewBindings.findChildViewById(rootView, id);
                if (cvUninstalled == null) {
                    break missingId;
                }

                id = R.id.cvUninstalledHead;
                CardView cvUninstalledHead = ViewBindings.findChildViewById(rootView, id);
                if (cvUninstalledHead == null) {
                    break missingId;
                }

                id = R.id.ivApksSelect;
                AppCompatImageView ivApksSelect = ViewBindings.findChildViewById(rootView, id);
                if (ivApksSelect == null) {
                    break missingId;
                }

                id = R.id.ivApksSelectClick;
                AppCompatImageView ivApksSelectClick = ViewBindings.findChildViewById(rootView, id);
                if (ivApksSelectClick == null) {
                    break missingId;
                }

                id = R.id.ivApksUpDown;
                AppCompatImageView ivApksUpDown = ViewBindings.findChildViewById(rootView, id);
                if (ivApksUpDown == null) {
                    break missingId;
                }

                // The local keeps the id's underscore spelling and is passed in the constructor
                // slot for the ivApksUpDownClick field. That slot is the only link between the two
                // names.
                id = R.id.ivApksUpDown_click;
                AppCompatImageView ivApksUpDown_click = ViewBindings.findChildViewById(rootView, id);
                if (ivApksUpDown_click == null) {
                    break missingId;
                }

                // Looked up as a plain ImageView to match the field type.
                id = R.id.ivDelete;
                ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                if (ivDelete == null) {
                    break missingId;
                }

                id = R.id.ivEmptyFolder;
                AppCompatImageView ivEmptyFolder = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptyFolder == null) {
                    break missingId;
                }

                id = R.id.ivEmptySelect;
                AppCompatImageView ivEmptySelect = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptySelect == null) {
                    break missingId;
                }

                id = R.id.ivEmptySelectClick;
                AppCompatImageView ivEmptySelectClick = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptySelectClick == null) {
                    break missingId;
                }

                id = R.id.ivEmptyUpDown;
                AppCompatImageView ivEmptyUpDown = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptyUpDown == null) {
                    break missingId;
                }

                id = R.id.ivEmptyUpDownClick;
                AppCompatImageView ivEmptyUpDownClick = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptyUpDownClick == null) {
                    break missingId;
                }

                id = R.id.ivTempFiles;
                AppCompatImageView ivTempFiles = ViewBindings.findChildViewById(rootView, id);
                if (ivTempFiles == null) {
                    break missingId;
                }

                id = R.id.ivTempSelect;
                AppCompatImageView ivTempSelect = ViewBindings.findChildViewById(rootView, id);
                if (ivTempSelect == null) {
                    break missingId;
                }

                id = R.id.ivTempSelectClick;
                AppCompatImageView ivTempSelectClick = ViewBindings.findChildViewById(rootView, id);
                if (ivTempSelectClick == null) {
                    break missingId;
                }

                id = R.id.ivTempUpDown;
                AppCompatImageView ivTempUpDown = ViewBindings.findChildViewById(rootView, id);
                if (ivTempUpDown == null) {
                    break missingId;
                }

                id = R.id.ivTempUpDownClick;
                AppCompatImageView ivTempUpDownClick = ViewBindings.findChildViewById(rootView, id);
                if (ivTempUpDownClick == null) {
                    break missingId;
                }

                id = R.id.ivTrash;
                AppCompatImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
                if (ivTrash == null) {
                    break missingId;
                }

                id = R.id.ivTrashSelect;
                AppCompatImageView ivTrashSelect = ViewBindings.findChildViewById(rootView, id);
                if (ivTrashSelect == null) {
                    break missingId;
                }

                id = R.id.ivTrashSelectClick;
                AppCompatImageView ivTrashSelectClick = ViewBindings.findChildViewById(rootView, id);
                if (ivTrashSelectClick == null) {
                    break missingId;
                }

                id = R.id.ivTrashUpDown;
                AppCompatImageView ivTrashUpDown = ViewBindings.findChildViewById(rootView, id);
                if (ivTrashUpDown == null) {
                    break missingId;
                }

                id = R.id.ivTrashUpDownClick;
                AppCompatImageView ivTrashUpDownClick = ViewBindings.findChildViewById(rootView, id);
                if (ivTrashUpDownClick == null) {
                    break missingId;
                }

                id = R.id.ivUninstalled;
                AppCompatImageView ivUninstalled = ViewBindings.findChildViewById(rootView, id);
                if (ivUninstalled == null) {
                    break missingId;
                }

                id = R.id.ivUninstalledSelect;
                AppCompatImageView ivUninstalledSelect = ViewBindings.findChildViewById(rootView, id);
                if (ivUninstalledSelect == null) {
                    break missingId;
                }

                id = R.id.ivUninstalledSelectClick;
                AppCompatImageView ivUninstalledSelectClick = ViewBindings.findChildViewById(rootView, id);
                if (ivUninstalledSelectClick == null) {
                    break missingId;
                }

                id = R.id.ivUninstalledUpDown;
                AppCompatImageView ivUninstalledUpDown = ViewBindings.findChildViewById(rootView, id);
                if (ivUninstalledUpDown == null) {
                    break missingId;
                }

                id = R.id.ivUninstalledUpDownClick;
                AppCompatImageView ivUninstalledUpDownClick = ViewBindings.findChildViewById(rootView, id);
                if (ivUninstalledUpDownClick == null) {
                    break missingId;
                }

                id = R.id.ivUselessApks;
                AppCompatImageView ivUselessApks = ViewBindings.findChildViewById(rootView, id);
                if (ivUselessApks == null) {
                    break missingId;
                }

                id = R.id.layoutJunkFinishedRoot;
                View layoutJunkFinishedRoot = ViewBindings.findChildViewById(rootView, id);
                if (layoutJunkFinishedRoot == null) {
                    break missingId;
                }
                // Wrapping happens before the remaining lookups. A missing child inside the
                // included layout therefore makes LayoutJunkFinishedBinding.bind throw before the
                // Lottie views below are checked.
                LayoutJunkFinishedBinding binding_layoutJunkFinishedRoot = LayoutJunkFinishedBinding.bind(layoutJunkFinishedRoot);

                id = R.id.lottieEmptyFolder;
                LottieAnimationView lottieEmptyFolder = ViewBindings.findChildViewById(rootView, id);
                if (lottieEmptyFolder == null) {
                    break missingId;
                }

                id = R.id.lottieLoading;
                LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
                if (lottieLoading == null) {
                    break missingId;
                }

                id = R.id.lottieLogTemp;
                LottieAnimationView lottieLogTemp = ViewBindings.findChildViewById(rootView, id);
                if (lottieLogTemp == null) {
                    break missingId;
                }

                id = R.id.lottieTrash;
                LottieAnimationView lottieTrash = ViewBindings.findChildViewById(rootView, id);
                if (lottieTrash == null) {
                    break missingId;
                }

                id = R.id.lottieUninstalled;
                LottieAnimationView lottieUninstalled = ViewBindings.findChildViewById(rootView, id);
                if (lottieUninstalled == null) {
                    break missingId;
                }

                id = R.id.lottieUseLessApks;
                LottieAnimationView lottieUseLessApks = ViewBindings.findChildViewById(rootView, id);
                if (lottieUseLessApks == null) {
                    break missingId;
                }

                // The app's LoadingDots class is located the same way as framework views, so it
                // needs no special handling beyond its declared type.
                id = R.id.processDots;
                LoadingDots processDots = ViewBindings.findChildViewById(rootView, id);
                if (processDots == null) {
                    break missingId;
                }

                // The five RecyclerView lookups follow in fixed order. The first one that is
                // absent is the one reported, even if later ones are also absent.
                id = R.id.rvApks;
                RecyclerView rvApks = ViewBindings.findChildViewById(rootView, id);
                if (rvApks == null) {
                    break missingId;
                }

                id = R.id.rvEmpty;
                RecyclerView rvEmpty = ViewBindings.findChildViewById(rootView, id);
                if (rvEmpty == null) {
                    break missingId;
                }

                id = R.id.rvTemps;
                RecyclerView rvTemps = ViewBindings.findChildViewById(rootView, id);
                if (rvTemps == null) {
                    break missingId;
                }

                id = R.id.rvTrash;
                RecyclerView rvTrash = ViewBindings.findChildViewById(rootView, id);
                if (rvTrash == null) {
                    break missingId;
                }

                id = R.id.rvUninstalled;
                RecyclerView rvUninstalled = ViewBindings.findChildViewById(rootView, id);
                if (rvUninstalled == null) {
                    break missingId;
                }

                // Both scroll views are required. A layout variant that leaves either one out
                // cannot be bound by this method.
                id = R.id.svCalculateLayout;
                ScrollView svCalculateLayout = ViewBindings.findChildViewById(rootView, id);
                if (svCalculateLayout == null) {
                    break missingId;
                }

                id = R.id.svJunkCalculated;
                ScrollView svJunkCalculated = ViewBindings.findChildViewById(rootView, id);
                if (svJunkCalculated == null) {
                    break missingId;
                }

                // From here on the remaining text views are checked one by one in field order,
                // each with the same break on null.
                id = R.id.tvApkScan;
                AppCompatTextView tvApkScan = ViewBindings.findChildViewById(rootView, id);
                if (tvApkScan == null) {
                    break missingId;
                }

                id = R.id.tvApksHead;
                AppCompatTextView tvApksHead = ViewBindings.findChildViewById(rootView, id);
                if (tvApksHead == null) {
                    break missingId;
                }

                id = R.id.tvApksSize;
                AppCompatTextView tvApksSize = ViewBindings.findChildViewById(rootView, id);
                if (tvApksSize == null) {
                    break missingId;
                }

                id = R.id.tvEmptyFolder;
                AppCompatTextView tvEmptyFolder = ViewBindings.findChildViewById(rootView, id);
                if (tvEmptyFolder == null) {
                    break missingId;
                }

                id = R.id.tvEmptyHead;
                AppCompatTextView tvEmptyHead = ViewBindings.findChildViewById(rootView, id);
                if (tvEmptyHead == null) {
                    break missingId;
                }

                id = R.id.tvEmptySize;
                AppCompatTextView tvEmptySize = ViewBindings.findChildViewById(rootView, id);
                if (tvEmptySize == null) {
                    break missingId;
                }

                id = R.id.tvFilePath;
                AppCompatTextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
                if (tvFilePath == null) {
                    break missingId;
                }

                id = R.id.tvJunkPrefix;
                AppCompatTextView tvJunkPrefix = ViewBindings.findChildViewById(rootView, id);
                if (tvJunkPrefix == null) {
                    break missingId;
                }

                id = R.id.tvJunkRemove;
                AppCompatTextView tvJunkRemove = ViewBindings.findChildViewById(rootView, id);
                if (tvJunkRemove == null) {
                    break missingId;
                }

                id = R.id.tvJunkSize;
                AppCompatTextView tvJunkSize = ViewBindings.findChildViewById(rootView, id);
                if (tvJunkSize == null) {
                    break missingId;
                }

                id = R.id.tvLogTemp;
                AppCompatTextView tvLogTemp = ViewBindings.findChildViewById(rootView, id);
                if (tvLogTemp == null) {
                    break missingId;
                }

                // The percentage value and its label are separate required views, so a layout that
                // drops either one fails binding with that id.
                id = R.id.tvProgressPercentage;
                AppCompatTextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
                if (tvProgressPercentage == null) {
                    break missingId;
                }

                id = R.id.tvProgressPercentageLabel;
                AppCompatTextView tvProgressPercentageLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvProgressPercentageLabel == null) {
                    break missingId;
                }

                id = R.id.tvTempHead;
                AppCompatTextView tvTempHead = ViewBindings.findChildViewById(rootView, id);
                if (tvTempHead == null) {
                    break missingId;
                }

                id = R.id.tvTempSize;
                AppCompatTextView tvTempSize = ViewBindings.findChildViewById(rootView, id);
                if (tvTempSize == null) {
                    break missingId;
                }

                id = R.id.tvTrash;
                AppCompatTextView tvTrash = ViewBindings.findChildViewById(rootView, id);
                if (tvTrash == null) {
                    break missingId;
                }

                id = R.id.tvTrashHead;
                AppCompatTextView tvTrashHead = ViewBindings.findChildViewById(rootView, id);
                if (tvTrashHead == null) {
                    break missingId;
                }

                id = R.id.tvTrashSize;
                AppCompatTextView tvTrashSize = ViewBindings.findChildViewById(rootView, id);
                if (tvTrashSize == null) {
                    break missingId;
                }

                id = R.id.tvUninstalled;
                AppCompatTextView tvUninstalled = ViewBindings.findChildViewById(rootView, id);
                if (tvUninstalled == null) {
                    break missingId;
                }

                id = R.id.tvUninstalledHead;
                AppCompatTextView tvUninstalledHead = ViewBindings.findChildViewById(rootView, id);
                if (tvUninstalledHead == null) {
                    break missingId;
                }

                id = R.id.tvUninstalledSize;
                AppCompatTextView tvUninstalledSize = ViewBindings.findChildViewById(rootView, id);
                if (tvUninstalledSize == null) {
                    break missingId;
                }

                // Last required lookup. Getting past this check means every required view was
                // found.
                id = R.id.txtScan;
                TextView txtScan = ViewBindings.findChildViewById(rootView, id);
                if (txtScan == null) {
                    break missingId;
                }

                // The cast to ConstraintLayout throws a ClassCastException if bind was given a
                // root of any other type. The argument list must follow the constructor's
                // parameter order one for one, including the two nested bindings in their own
                // positions.
                return new ActivityJunkBinding((ConstraintLayout) rootView, binding_JunkToolbar,
                        btnScan, clApksRv, clBlur, clCalculatingSuper, clEmptyRv, clMainImageView,
                        clTempRv, clTrashRv, clUninstalledRv, cvApkScan, cvApksHead, cvEmptyFolder,
                        cvEmptyHead, cvLogTemp, cvTempHead, cvTrash, cvTrashHead, cvUninstalled,
                        cvUninstalledHead, ivApksSelect, ivApksSelectClick, ivApksUpDown,
                        ivApksUpDown_click, ivDelete, ivEmptyFolder, ivEmptySelect,
                        ivEmptySelectClick, ivEmptyUpDown, ivEmptyUpDownClick, ivTempFiles,
                        ivTempSelect, ivTempSelectClick, ivTempUpDown, ivTempUpDownClick, ivTrash,
                        ivTrashSelect, ivTrashSelectClick, ivTrashUpDown, ivTrashUpDownClick,
                        ivUninstalled, ivUninstalledSelect, ivUninstalledSelectClick,
                        ivUninstalledUpDown, ivUninstalledUpDownClick, ivUselessApks,
                        binding_layoutJunkFinishedRoot, lottieEmptyFolder, lottieLoading,
                        lottieLogTemp, lottieTrash, lottieUninstalled, lottieUseLessApks,
                        processDots, rvApks, rvEmpty, rvTemps, rvTrash, rvUninstalled,
                        svCalculateLayout, svJunkCalculated, tvApkScan, tvApksHead, tvApksSize,
                        tvEmptyFolder, tvEmptyHead, tvEmptySize, tvFilePath, tvJunkPrefix,
                        tvJunkRemove, tvJunkSize, tvLogTemp, tvProgressPercentage,
                        tvProgressPercentageLabel, tvTempHead, tvTempSize, tvTrash, tvTrashHead,
                        tvTrashSize, tvUninstalled, tvUninstalledHead, tvUninstalledSize, txtScan);
            }
        }
        // Reached only through a break, or when the toolbar lookup fails. getResourceName turns
        // the numeric id into its package:type/entry name, so the message shows a readable id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a missing required view fails at bind time,
        // instead of leaving a null field to fail later at some unrelated call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
