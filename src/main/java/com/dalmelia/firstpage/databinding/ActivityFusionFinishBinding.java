package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

/**
 * View binding for R.layout.activity_fusion_finish
 */
public final class ActivityFusionFinishBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    /**
     * Holds only the root; the layout exposes no child views.
     */
    private ActivityFusionFinishBinding(@NonNull2 RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFusionFinishBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFusionFinishBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflate unattached and add explicitly; true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_fusion_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFusionFinishBinding bind(@NonNull2 View rootView) {
        // With no child views to look up, this check and the cast are the whole validation; a
        // non-RelativeLayout root throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityFusionFinishBinding((RelativeLayout) rootView);
    }
}
