/*
 * Binds the media_video tree, a RelativeLayout root with three required children: a SurfaceView
 * and two ImageViews. The inflate overloads pass the new root to bind, which resolves
 * glview_content, iv_add_video and iv_image in that order. It builds the immutable holder only if
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class MediaVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SurfaceView glviewContent;

    @NonNull
    public final ImageView ivAddVideo;

    @NonNull
    public final ImageView ivImage;

    /**
     * ivAddVideo and ivImage share a type, so swapping them in the call from bind would compile
     * but put the wrong view in each field.
     */
    private MediaVideoBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView glviewContent, @NonNull ImageView ivAddVideo, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.glviewContent = glviewContent;
        this.ivAddVideo = ivAddVideo;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater returns the inflated root rather than parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.media_video, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // id is stored before each lookup, so a break reports exactly the view that was absent; if
        // glview_content resolves but iv_add_video does not, the message names iv_add_video.
        missingId: {
            id = R.id.glview_content;
            SurfaceView glviewContent = rootView.findViewById(id);
            if (glviewContent == null) {
                break missingId;
            }

            id = R.id.iv_add_video;
            ImageView ivAddVideo = rootView.findViewById(id);
            if (ivAddVideo == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new MediaVideoBinding((RelativeLayout) rootView, glviewContent, ivAddVideo,
                    ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
