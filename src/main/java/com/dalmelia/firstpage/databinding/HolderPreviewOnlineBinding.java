/*
 * Wraps the holder_preview_online layout, whose root is a MyWebView. inflate builds the view and
 * bind needs no id lookups: after a null check it casts the root once and keeps that one object as
 * both rootView and mwvPreview.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

import java.util.Objects;

public final class HolderPreviewOnlineBinding implements ViewBinding {
    @NonNull
    private final MyWebView rootView;

    /**
     * Same instance as the root; reading this field or calling getRoot gives the identical view.
     */
    @NonNull
    public final MyWebView mwvPreview;

    private HolderPreviewOnlineBinding(@NonNull MyWebView rootView, @NonNull MyWebView mwvPreview) {
        this.rootView = rootView;
        this.mwvPreview = mwvPreview;
    }

    @Override
    @NonNull
    public MyWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_preview_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPreviewOnlineBinding bind(@NonNull View rootView) {
        // Objects.requireNonNull reports a null root as a NullPointerException with the message
        // rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a MyWebView makes this cast throw ClassCastException, so bind never
        // returns a half-built binding.
        MyWebView mwvPreview = (MyWebView) rootView;

        return new HolderPreviewOnlineBinding((MyWebView) rootView, mwvPreview);
    }
}
