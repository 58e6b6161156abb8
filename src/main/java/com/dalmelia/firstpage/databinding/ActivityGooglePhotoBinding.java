/*
 * Maps the activity_google_photo layout, whose root is a CoordinatorLayout, onto ten typed view
 * fields. The inflate overloads inflate the layout and then delegate to bind, which is also usable
 * on its own for a tree inflated elsewhere. bind resolves the ten IDs one after another and stops
 * at the first that is not found, throwing with that ID's resource name. On success, the private
 * constructor stores the root and the children in final fields for the caller to use directly.
 */
package com.dalmelia.firstpage.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityGooglePhotoBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout, so bind requires the root of the given tree to be that class;
     * any other root fails the cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout designBottomSheet;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlFinishBtn;

    @NonNull
    public final RelativeLayout rlImgmenuContainer;

    @NonNull
    public final RecyclerView rvFiledir;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSelectImageDir;

    @NonNull
    public final TextView tvSelectSize;

    /**
     * Only bind calls this, and only with views it has already found.
     */
    private ActivityGooglePhotoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout designBottomSheet, @NonNull FrameLayout flContainer,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlFinishBtn,
            @NonNull RelativeLayout rlImgmenuContainer, @NonNull RecyclerView rvFiledir,
            @NonNull Toolbar toolbar, @NonNull TextView tvFinish, @NonNull TextView tvSelectImageDir,
            @NonNull TextView tvSelectSize) {
        this.rootView = rootView;
        this.designBottomSheet = designBottomSheet;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.rlFinishBtn = rlFinishBtn;
        this.rlImgmenuContainer = rlImgmenuContainer;
        this.rvFiledir = rvFiledir;
        this.toolbar = toolbar;
        this.tvFinish = tvFinish;
        this.tvSelectImageDir = tvSelectImageDir;
        this.tvSelectSize = tvSelectSize;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout root that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityGooglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGooglePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToRoot set to false, the inflater sizes the root for that parent
        // but returns the root itself, so the cast in bind applies to the layout's top element.
        View root = inflater.inflate(R.layout.activity_google_photo, parent, false);
        if (attachToParent) {
            // Adds the root to parent only when asked. This path relies on parent being non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGooglePhotoBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so that a break still leaves the failing ID
        // available to the error message.
        int id;
        // Each null result breaks here and skips construction. The ten lookups run top to bottom,
        // so the error names the earliest missing view.
        missingId: {
            id = R.id.design_bottom_sheet;
            LinearLayout designBottomSheet = rootView.findViewById(id);
            if (designBottomSheet == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_finish_btn;
            RelativeLayout rlFinishBtn = rootView.findViewById(id);
            if (rlFinishBtn == null) {
                break missingId;
            }

            id = R.id.rl_imgmenu_container;
            RelativeLayout rlImgmenuContainer = rootView.findViewById(id);
            if (rlImgmenuContainer == null) {
                break missingId;
            }

            id = R.id.rv_filedir;
            // The found view must be this RecyclerView class; a view of another class under the
            // same ID causes a ClassCastException rather than the missing-view path.
            RecyclerView rvFiledir = rootView.findViewById(id);
            if (rvFiledir == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_select_image_dir;
            TextView tvSelectImageDir = rootView.findViewById(id);
            if (tvSelectImageDir == null) {
                break missingId;
            }

            id = R.id.tv_select_size;
            TextView tvSelectSize = rootView.findViewById(id);
            if (tvSelectSize == null) {
                break missingId;
            }

            // All ten views are present at this point, which is what the @NonNull annotations on
            // the fields rely on.
            return new ActivityGooglePhotoBinding((CoordinatorLayout) rootView, designBottomSheet, flContainer,
                    ivBack, rlFinishBtn, rlImgmenuContainer, rvFiledir, toolbar, tvFinish, tvSelectImageDir,
                    tvSelectSize);
        }
        // Turns the numeric ID into its qualified package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails immediately on a layout mismatch instead of leaving a null field for later code to
        // trip over.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
