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
 * View binding for R.layout.activity_fusion_edit
 */
public final class ActivityFusionEditBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final View activityFusionEditContainerRuler;

    @NonNull2
    public final FrameLayout activityFusionEditMenuFl;

    @NonNull2
    public final FrameLayout activityFusionEditToolsFl;

    @NonNull2
    public final FrameLayout activityFusionEditWorkFl;

    private ActivityFusionEditBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 View activityFusionEditContainerRuler,
            @NonNull2 FrameLayout activityFusionEditMenuFl,
            @NonNull2 FrameLayout activityFusionEditToolsFl,
            @NonNull2 FrameLayout activityFusionEditWorkFl) {
        this.rootView = rootView;
        this.activityFusionEditContainerRuler = activityFusionEditContainerRuler;
        this.activityFusionEditMenuFl = activityFusionEditMenuFl;
        this.activityFusionEditToolsFl = activityFusionEditToolsFl;
        this.activityFusionEditWorkFl = activityFusionEditWorkFl;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFusionEditBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFusionEditBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so addView below is the single attach point; attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_fusion_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFusionEditBinding bind(@NonNull2 View rootView) {
        int id;
        // Each id is assigned just before its lookup, so a break carries the missing view's id to
        // the message.
        missingId: {
            id = R.id.activity_fusion_edit_container_ruler;
            // The ruler is bound as a plain View, so any view type with this id satisfies it.
            View activityFusionEditContainerRuler = rootView.findViewById(id);
            if (activityFusionEditContainerRuler == null) {
                break missingId;
            }

            id = R.id.activity_fusion_edit_menu_fl;
            FrameLayout activityFusionEditMenuFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionEditMenuFl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_edit_tools_fl;
            FrameLayout activityFusionEditToolsFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionEditToolsFl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_edit_work_fl;
            FrameLayout activityFusionEditWorkFl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionEditWorkFl == null) {
                break missingId;
            }

            // Root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityFusionEditBinding((RelativeLayout) rootView, activityFusionEditContainerRuler,
                    activityFusionEditMenuFl, activityFusionEditToolsFl, activityFusionEditWorkFl);
        }
        // Only reached via break; names the first missing view, later ones unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
