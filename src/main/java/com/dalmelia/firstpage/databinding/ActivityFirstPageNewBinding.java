package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_first_page_new
 */
public final class ActivityFirstPageNewBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final FrameLayout flFragmentContainer;

    @NonNull2
    public final ImageView ibNavItemEdit;

    @NonNull2
    public final ImageView ibNavItemHome;

    @NonNull2
    public final ImageView ibNavItemUser;

    @NonNull2
    public final RelativeLayout rlNavContainer;

    @NonNull2
    public final View split;

    @NonNull2
    public final View vPoint;

    private ActivityFirstPageNewBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 FrameLayout flFragmentContainer, @NonNull2 ImageView ibNavItemEdit,
            @NonNull2 ImageView ibNavItemHome, @NonNull2 ImageView ibNavItemUser,
            @NonNull2 RelativeLayout rlNavContainer, @NonNull2 View split, @NonNull2 View vPoint) {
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
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFirstPageNewBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFirstPageNewBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching; the explicit addView below makes
        // attachToParent the only switch, and a null parent with true throws.
        View root = inflater.inflate(R.layout.activity_first_page_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFirstPageNewBinding bind(@NonNull2 View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves the id of the first
        // missing view for the error message.
        missingId: {
            // Lookups run in field order; the first absent view stops binding, so later ones are
            // never checked.
            id = R.id.fl_fragment_container;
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
            // split and vPoint are only required to exist; no cast, so any View type matches.
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.v_point;
            View vPoint = rootView.findViewById(id);
            if (vPoint == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException, even
            // though every child was found.
            return new ActivityFirstPageNewBinding((RelativeLayout) rootView, flFragmentContainer,
                    ibNavItemEdit, ibNavItemHome, ibNavItemUser, rlNavContainer, split, vPoint);
        }
        // Reached only through a break; id then names the missing view, turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
