package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

/**
 * View binding for R.layout.activity_empty
 */
public final class ActivityEmptyBinding implements LayoutBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final FrameLayout flEmpty;

    /**
     * Both fields hold the same FrameLayout instance, since the root is the fl_empty view.
     */
    private ActivityEmptyBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout flEmpty) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityEmptyBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityEmptyBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated without attaching, so layout params come from the parent
        // but adding stays under the caller's control; attachToParent true with a null parent
        // throws here.
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityEmptyBinding bind(@NonNull2 View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the fl_empty layout
        FrameLayout flEmpty = (FrameLayout) rootView;

        return new ActivityEmptyBinding((FrameLayout) rootView, flEmpty);
    }
}
