/*
 * Gives typed access to the three required views of the activity_work layout and keeps its
 * RelativeLayout root. The inflate methods inflate the layout and pass it to bind. bind looks up
 * drawer_layout, fl_baner and nav_view in that order, and either builds the instance or throws for
 * the first id it cannot find.
 */
package com.caltabex.file.data.remover.cleaner.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityWorkBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout flBaner;

    @NonNull
    public final NavigationView navView;

    /**
     * Returned by getRoot. bind casts the root to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private ActivityWorkBinding(@NonNull RelativeLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flBaner,
            @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.flBaner = flBaner;
        this.navView = navView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; the optional
        // attach is done separately below.
        View root = inflater.inflate(R.layout.activity_work, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break leaves id set to the failing lookup. If nav_view alone is missing, the exception
        // names nav_view even though the first two were found.
        missingId: {
            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.fl_baner;
            FrameLayout flBaner = rootView.findViewById(id);
            if (flBaner == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout.
            return new ActivityWorkBinding((RelativeLayout) rootView, drawerLayout, flBaner,
                    navView);
        }
        // Builds the error text from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
