package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_fusion
 */
public final class ActivityFusionBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final FrameLayout activityCameraOpenMask;

    @NonNull2
    public final FrameLayout activityFusionCacmeraFl;

    @NonNull2
    public final FrameLayout activityFusionFilterFl;

    @NonNull2
    public final FrameLayout activityFusionToolsFl;

    private ActivityFusionBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 FrameLayout activityCameraOpenMask,
            @NonNull2 FrameLayout activityFusionCacmeraFl,
            @NonNull2 FrameLayout activityFusionFilterFl,
            @NonNull2 FrameLayout activityFusionToolsFl) {
        this.rootView = rootView;
        this.activityCameraOpenMask = activityCameraOpenMask;
        this.activityFusionCacmeraFl = activityFusionCacmeraFl;
        this.activityFusionFilterFl = activityFusionFilterFl;
        this.activityFusionToolsFl = activityFusionToolsFl;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFusionBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFusionBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false gives the root the parent's layout params without adding it;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_fusion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFusionBinding bind(@NonNull2 View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it identifies exactly which of
        // the four views was absent.
        missingId: {
            id = R.id.activity_camera_open_mask;
            FrameLayout activityCameraOpenMask = (FrameLayout) rootView.findViewById(id);
            if (activityCameraOpenMask == null) {
                break missingId;
            }

            // The resource id is spelled cacmera, matching the field name; renaming either side
            // alone breaks the lookup or the compile.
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

            // The root must be a RelativeLayout even though the children are FrameLayouts; a
            // different root type throws ClassCastException.
            return new ActivityFusionBinding((RelativeLayout) rootView, activityCameraOpenMask,
                    activityFusionCacmeraFl, activityFusionFilterFl, activityFusionToolsFl);
        }
        // Reached only via break; the message names the first missing view, since later lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
