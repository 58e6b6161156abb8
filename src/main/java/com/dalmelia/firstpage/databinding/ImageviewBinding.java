/*
 * Gives typed access to the imageview layout: a LinearLayout root holding a single ImageView. Both
 * inflate overloads end in bind. bind finds iv_image, throws if it is absent, and otherwise wraps
 * it with the root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ImageviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Private, so instances exist only through bind, which checks the image view before it builds
     * one.
     */
    private ImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it for the caller to
        // attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so addView adds the root once; attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageviewBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            // The only required child; if it is missing, the break skips the cast below.
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                id = R.id.iv_image;
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ImageviewBinding((LinearLayout) rootView, ivImage);
        }
        // Puts the readable "package:id/iv_image" resource name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
