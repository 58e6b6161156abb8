/*
 * Exposes the activity_fusion_edit layout: a RelativeLayout root with one plain View and three
 * FrameLayouts reached by id. inflate creates the tree and delegates to bind. bind either returns
 * a binding with all four children set or throws a NullPointerException naming the first id it
 * failed to find.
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
 * View binding for R.layout.activity_fusion_edit
 */
public final class ActivityFusionEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view class that carries this id, with no cast.
     */
    @NonNull
    public final View activityFusionEditContainerRuler;

    @NonNull
    public final FrameLayout activityFusionEditMenuFl;

    @NonNull
    public final FrameLayout activityFusionEditToolsFl;

    @NonNull
    public final FrameLayout activityFusionEditWorkFl;

    /**
     * Private: bind is the only caller and passes only non-null views.
     */
    private ActivityFusionEditBinding(@NonNull RelativeLayout rootView,
            @NonNull View activityFusionEditContainerRuler,
            @NonNull FrameLayout activityFusionEditMenuFl,
            @NonNull FrameLayout activityFusionEditToolsFl,
            @NonNull FrameLayout activityFusionEditWorkFl) {
        this.rootView = rootView;
        this.activityFusionEditContainerRuler = activityFusionEditContainerRuler;
        this.activityFusionEditMenuFl = activityFusionEditMenuFl;
        this.activityFusionEditToolsFl = activityFusionEditToolsFl;
        this.activityFusionEditWorkFl = activityFusionEditWorkFl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFusionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFusionEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root even when a parent is
        // given. Attaching is the separate step below.
        View root = inflater.inflate(R.layout.activity_fusion_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFusionEditBinding bind(@NonNull View rootView) {
        int id;
        // Code after this block runs only when a break leaves it, because the block's last
        // statement returns.
        missingId: {
            id = R.id.activity_fusion_edit_container_ruler;
            // There is no cast here, so only a missing id can fail this step. The later
            // FrameLayout lookups can also throw ClassCastException if their id sits on another
            // view type.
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

            return new ActivityFusionEditBinding((RelativeLayout) rootView, activityFusionEditContainerRuler,
                    activityFusionEditMenuFl, activityFusionEditToolsFl, activityFusionEditWorkFl);
        }
        // For example, with the ruler and menu present but activity_fusion_edit_tools_fl absent,
        // id holds R.id.activity_fusion_edit_tools_fl and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
