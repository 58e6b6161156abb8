/*
 * Gives typed access to the activity_first_page_new layout: a RelativeLayout root holding a
 * fragment container, three nav ImageViews, their nav container and two plain views. Callers
 * either use inflate, which creates the view tree and delegates to bind, or call bind directly on
 * an existing tree. bind finds every child by id and returns a binding only when all seven are
 * found, so every public field is non-null once construction succeeds.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_first_page_new
 */
public final class ActivityFirstPageNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flFragmentContainer;

    @NonNull
    public final ImageView ibNavItemEdit;

    @NonNull
    public final ImageView ibNavItemHome;

    @NonNull
    public final ImageView ibNavItemUser;

    @NonNull
    public final RelativeLayout rlNavContainer;

    @NonNull
    public final View split;

    @NonNull
    public final View vPoint;

    /**
     * Private, so instances come only from bind after each view has been found.
     */
    private ActivityFirstPageNewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ibNavItemEdit,
            @NonNull ImageView ibNavItemHome, @NonNull ImageView ibNavItemUser,
            @NonNull RelativeLayout rlNavContainer, @NonNull View split, @NonNull View vPoint) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.ibNavItemEdit = ibNavItemEdit;
        this.ibNavItemHome = ibNavItemHome;
        this.ibNavItemUser = ibNavItemUser;
        this.rlNavContainer = rlNavContainer;
        this.split = split;
        this.vPoint = vPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirstPageNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstPageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_first_page_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstPageNewBinding bind(@NonNull View rootView) {
        // id records the lookup under way. A break leaves it naming the view that was absent, and
        // the code after the block reports that view.
        int id;
        missingId: {
            id = R.id.fl_fragment_container;
            // findViewById searches rootView and its descendants, and null means no view carries
            // that id. The order of these checks decides which id is reported when several are
            // missing.
            FrameLayout flFragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.ib_nav_item_edit;
            ImageView ibNavItemEdit = (ImageView) rootView.findViewById(id);
            if (ibNavItemEdit == null) {
                break missingId;
            }

            id = R.id.ib_nav_item_home;
            ImageView ibNavItemHome = (ImageView) rootView.findViewById(id);
            if (ibNavItemHome == null) {
                break missingId;
            }

            id = R.id.ib_nav_item_user;
            ImageView ibNavItemUser = (ImageView) rootView.findViewById(id);
            if (ibNavItemUser == null) {
                break missingId;
            }

            id = R.id.rl_nav_container;
            RelativeLayout rlNavContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlNavContainer == null) {
                break missingId;
            }

            id = R.id.split;
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.v_point;
            View vPoint = rootView.findViewById(id);
            if (vPoint == null) {
                break missingId;
            }

            return new ActivityFirstPageNewBinding((RelativeLayout) rootView, flFragmentContainer,
                    ibNavItemEdit, ibNavItemHome, ibNavItemUser, rlNavContainer, split, vPoint);
        }
        // For example, if ib_nav_item_home is the first view not found, id still holds
        // R.id.ib_nav_item_home and the message ends with its resource name in the form
        // package:id/ib_nav_item_home.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
