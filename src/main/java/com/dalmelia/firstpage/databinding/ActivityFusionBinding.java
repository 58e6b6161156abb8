/*
 * Gives typed handles to the activity_fusion layout: four FrameLayouts under a RelativeLayout
 * root. The two inflate methods build the tree from the layout and defer to bind. bind looks up
 * each FrameLayout by id in a fixed order and throws on the first absent one, so a returned
 * binding never holds a null field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_fusion
 */
public final class ActivityFusionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout activityCameraOpenMask;

    @NonNull
    public final FrameLayout activityFusionCacmeraFl;

    @NonNull
    public final FrameLayout activityFusionFilterFl;

    @NonNull
    public final FrameLayout activityFusionToolsFl;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private ActivityFusionBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout activityCameraOpenMask,
            @NonNull FrameLayout activityFusionCacmeraFl,
            @NonNull FrameLayout activityFusionFilterFl,
            @NonNull FrameLayout activityFusionToolsFl) {
        this.rootView = rootView;
        this.activityCameraOpenMask = activityCameraOpenMask;
        this.activityFusionCacmeraFl = activityFusionCacmeraFl;
        this.activityFusionFilterFl = activityFusionFilterFl;
        this.activityFusionToolsFl = activityFusionToolsFl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFusionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree is built detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFusionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root. A given parent still
        // supplies layout params, and the addView below attaches the root if requested.
        View root = inflater.inflate(R.layout.activity_fusion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFusionBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break exits with id naming the view that
        // was not found. Because the block ends in a return, the code after it runs only through a
        // break.
        missingId: {
            id = R.id.activity_camera_open_mask;
            FrameLayout activityCameraOpenMask = (FrameLayout) rootView.findViewById(id);
            if (activityCameraOpenMask == null) {
                break missingId;
            }

            id = R.id.activity_fusion_cacmera_fl;
            FrameLayout activityFusionCacmeraFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionCacmeraFl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_filter_fl;
            FrameLayout activityFusionFilterFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionFilterFl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_tools_fl;
            FrameLayout activityFusionToolsFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionToolsFl == null) {
                break missingId;
            }

            // The root cast comes last, after all four lookups. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ActivityFusionBinding((RelativeLayout) rootView, activityCameraOpenMask,
                    activityFusionCacmeraFl, activityFusionFilterFl, activityFusionToolsFl);
        }
        // getResourceName turns the int id into a readable name. For example, a missing
        // activity_fusion_filter_fl gives a message ending in id/activity_fusion_filter_fl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
