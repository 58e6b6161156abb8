/*
 * Wraps the holder_preview_local layout, whose root view is itself a SystemWebView, so there are
 * no child lookups. bind checks the root for null, casts it, and stores that single view both as
 * the root and as swvPreview.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.SystemWebView;

import java.util.Objects;

public final class HolderPreviewLocalBinding implements ViewBinding {
    @NonNull
    private final SystemWebView rootView;

    /**
     * Refers to the same object that getRoot returns, not to a child of it.
     */
    @NonNull
    public final SystemWebView swvPreview;

    private HolderPreviewLocalBinding(@NonNull SystemWebView rootView, @NonNull SystemWebView swvPreview) {
        this.rootView = rootView;
        this.swvPreview = swvPreview;
    }

    @Override
    @NonNull
    public SystemWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPreviewLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPreviewLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_preview_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPreviewLocalBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before any
        // cast is tried.
        Objects.requireNonNull(rootView, "rootView");

        // Casting throws ClassCastException if the view passed in is of any other type.
        SystemWebView swvPreview = (SystemWebView) rootView;

        return new HolderPreviewLocalBinding((SystemWebView) rootView, swvPreview);
    }
}
