/*
 * Gives typed access to the v4_item_search_result_background layout: a FrameLayout root with two
 * CardViews, two ImageViews and an InterceptTouchView. The inflate overloads build the tree and
 * delegate to bind. bind finds the five children in a fixed order and either constructs the
 * binding or throws, naming the first absent id. The fields are final and set only through bind,
 * so a caller holding an instance can use every field without null checks.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.view.InterceptTouchView;

public final class V4ItemSearchResultBackgroundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final InterceptTouchView frameLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imgCardview;

    @NonNull
    public final ImageView stickerImage;

    private V4ItemSearchResultBackgroundBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
            @NonNull InterceptTouchView frameLayout, @NonNull ImageView image,
            @NonNull CardView imgCardview, @NonNull ImageView stickerImage) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.frameLayout = frameLayout;
        this.image = image;
        this.imgCardview = imgCardview;
        this.stickerImage = stickerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemSearchResultBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the root gets no parent-derived layout params, because the
        // inflater has no container to generate them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemSearchResultBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attaching under the caller's flag.
        // When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.v4_item_search_result_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemSearchResultBackgroundBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // findViewById searches rootView and its descendants, so each child may sit at any
            // depth. The first null result stops the search and records its id.
            CardView cardview = rootView.findViewById(R.id.cardview);
            if (cardview == null) {
                missingId = R.id.cardview;
                break missing_id;
            }
            InterceptTouchView frameLayout = rootView.findViewById(R.id.frame_layout);
            if (frameLayout == null) {
                missingId = R.id.frame_layout;
                break missing_id;
            }
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                missingId = R.id.image;
                break missing_id;
            }
            CardView imgCardview = rootView.findViewById(R.id.img_cardview);
            if (imgCardview == null) {
                missingId = R.id.img_cardview;
                break missing_id;
            }
            ImageView stickerImage = rootView.findViewById(R.id.sticker_image);
            if (stickerImage == null) {
                missingId = R.id.sticker_image;
                break missing_id;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new V4ItemSearchResultBackgroundBinding((FrameLayout) rootView, cardview, frameLayout,
                    image, imgCardview, stickerImage);
        }
        // Converts the recorded id into its resource name for the NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
