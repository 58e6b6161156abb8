/*
 * Wraps the activity_fusion_finish layout, which exposes nothing but its root RelativeLayout. bind
 * performs no id lookups, so any non-null RelativeLayout root is accepted.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

/**
 * View binding for R.layout.activity_fusion_finish
 */
public final class ActivityFusionFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityFusionFinishBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFusionFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFusionFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent afterward, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_fusion_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFusionFinishBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView". A
        // root of another type then fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityFusionFinishBinding((RelativeLayout) rootView);
    }
}
