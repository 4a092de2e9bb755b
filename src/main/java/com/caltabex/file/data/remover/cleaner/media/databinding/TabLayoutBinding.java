/*
 * Binds the tab_layout view tree, a LinearLayout root with a TabLayout and a ViewPager, to typed
 * fields. inflate builds the tree and passes its root to bind, which resolves _tabs and then
 * view_pager. It returns a holder only when both views exist.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout Tabs;

    @NonNull
    public final ViewPager viewPager;

    private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout Tabs,
                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.Tabs = Tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // but still return the root. The manual addView attaches the root only when requested, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is tried in order, and a null result breaks out with id left at that ID. The
            // exception therefore names the first missing view, for example _tabs when both are
            // absent.
            id = R.id._tabs;
            TabLayout Tabs = (TabLayout) rootView.findViewById(id);
            if (Tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabLayoutBinding((LinearLayout) rootView, Tabs, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
