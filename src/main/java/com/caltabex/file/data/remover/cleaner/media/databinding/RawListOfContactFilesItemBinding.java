/*
 * Binds the raw_list_of_contact_files_item row, which shows a contact's icon, name, number and
 * email, to typed fields. bind looks up seven children by ID in a set order and casts the root to
 * LinearLayout. It either builds the binding through the private constructor or throws, naming the
 * first child not found. The root is stored twice, as rootView and as imagelayout. Both inflate
 * overloads inflate the layout and hand the result to bind, so a new instance is always fully
 * populated.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltabex.file.data.remover.cleaner.media.R;

public final class RawListOfContactFilesItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ContactIcon;
    @NonNull
    public final TextView contactEmail;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView contactNumber;
    /**
     * Holds the root LinearLayout, not a child found by ID, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout imagelayout;
    @NonNull
    public final LinearLayout linearContactsClick;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    private final LinearLayout rootView;
    /**
     * A plain View looked up by R.id.view. It is kept uncast, so the widget type declared for it
     * in the layout does not matter here.
     */
    @NonNull
    public final View view;

    /**
     * Arguments follow field order. bind fills the first and the sixth with the root, giving
     * rootView and imagelayout the same reference.
     */
    private RawListOfContactFilesItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull View view) {
        this.rootView = linearLayout;
        this.ContactIcon = imageView;
        this.contactEmail = textView;
        this.contactName = textView2;
        this.contactNumber = textView3;
        this.imagelayout = linearLayout2;
        this.linearContactsClick = linearLayout3;
        this.llEmail = linearLayout4;
        this.view = view;
    }

    @NonNull
    public static RawListOfContactFilesItemBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the final exception names the first gap. If ContactIcon
        // and contactEmail exist but contactName does not, the message uses R.id.contactName.
        int id = R.id.ContactIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ContactIcon);
        if (imageView != null) {
            id = R.id.contactEmail;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contactEmail);
            if (textView != null) {
                id = R.id.contactName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.contactName);
                if (textView2 != null) {
                    id = R.id.contactNumber;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.contactNumber);
                    if (textView3 != null) {
                        // The root is cast only after the four leading lookups succeed. If the
                        // root type differs, this throws a ClassCastException, not the
                        // missing-view message.
                        LinearLayout linearLayout = (LinearLayout) view;
                        id = R.id.linear_contacts_click;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_contacts_click);
                        if (linearLayout2 != null) {
                            id = R.id.llEmail;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llEmail);
                            if (linearLayout3 != null) {
                                id = R.id.view;
                                // The View result needs no cast, since the field is typed as View.
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                                if (findChildViewById != null) {
                                    // All seven lookups returned non-null, so the constructor
                                    // receives eight distinct arguments plus the root a second
                                    // time.
                                    return new RawListOfContactFilesItemBinding(linearLayout, imageView, textView, textView2, textView3, linearLayout, linearLayout2, linearLayout3, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup, with id holding that lookup's ID, which getResourceName
        // turns into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RawListOfContactFilesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the caller must place the returned root in a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RawListOfContactFilesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root. Any attaching happens in
        // the next step.
        View inflate = layoutInflater.inflate(R.layout.raw_list_of_contact_files_item, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null viewGroup, or this throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
