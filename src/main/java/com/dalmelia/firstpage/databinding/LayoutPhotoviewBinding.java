/*
 * Holds the FrameLayout root of layout_photoview and the PhotoView found under R.id.photoview. The
 * inflate overloads inflate the root detached and call bind, which throws a NullPointerException
 * with the resource name when that view is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.photoview.PhotoView;

public final class LayoutPhotoviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PhotoView photoview;

    private LayoutPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoview) {
        this.rootView = rootView;
        this.photoview = photoview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done with addView after inflation, so parent must not be null when
     * attachToParent is true.
     */
    @NonNull
    public static LayoutPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_photoview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhotoviewBinding bind(@NonNull View rootView) {
        // If the view under this id is not a PhotoView, the cast throws ClassCastException before
        // the null check runs.
        PhotoView photoview = (PhotoView) rootView.findViewById(R.id.photoview);
        if (photoview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.photoview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutPhotoviewBinding((FrameLayout) rootView, photoview);
    }
}
