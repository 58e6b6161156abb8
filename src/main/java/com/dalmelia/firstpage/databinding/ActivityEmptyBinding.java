/*
 * Wraps the activity_empty layout, whose top-level FrameLayout is both the root and the only
 * exposed view, so getRoot and flEmpty hand back the same object. Both inflate overloads end in
 * bind, which looks up no ids.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

/**
 * View binding for R.layout.activity_empty
 */
public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    private ActivityEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root, and
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // because the root is then added to it.
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the fl_empty layout
        FrameLayout flEmpty = (FrameLayout) rootView;

        // Passing the same view twice keeps rootView and flEmpty identical. A root that is not a
        // FrameLayout throws ClassCastException at the cast.
        return new ActivityEmptyBinding((FrameLayout) rootView, flEmpty);
    }
}
