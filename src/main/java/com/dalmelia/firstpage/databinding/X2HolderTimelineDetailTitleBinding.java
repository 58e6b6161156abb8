/*
 * Binds the x2_holder_timeline_detail_title layout, a FrameLayout root with a thumbnail ImageView,
 * three containers or overlay views and four TextViews, to typed final fields. Callers either
 * inflate through one of the two inflate overloads or pass an already inflated root to bind. Both
 * routes end in the same ID lookups, so every instance holds all eight required children, or no
 * instance is created and an exception names the first child that is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDetailTitleBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the ViewBinding return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTopicThumbnail;

    @NonNull
    public final LinearLayout llStatusContainer;

    @NonNull
    public final RelativeLayout rlTitleContainer;

    @NonNull
    public final View shader;

    @NonNull
    public final TextView tvMomentCounter;

    @NonNull
    public final TextView tvSharesCounter;

    @NonNull
    public final TextView tvTopicTitle;

    @NonNull
    public final TextView tvViewerCounter;

    private X2HolderTimelineDetailTitleBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivTopicThumbnail, @NonNull LinearLayout llStatusContainer,
            @NonNull RelativeLayout rlTitleContainer, @NonNull View shader,
            @NonNull TextView tvMomentCounter, @NonNull TextView tvSharesCounter,
            @NonNull TextView tvTopicTitle, @NonNull TextView tvViewerCounter) {
        this.rootView = rootView;
        this.ivTopicThumbnail = ivTopicThumbnail;
        this.llStatusContainer = llStatusContainer;
        this.rlTitleContainer = rlTitleContainer;
        this.shader = shader;
        this.tvMomentCounter = tvMomentCounter;
        this.tvSharesCounter = tvSharesCounter;
        this.tvTopicTitle = tvTopicTitle;
        this.tvViewerCounter = tvViewerCounter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderTimelineDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root to
        // a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderTimelineDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the result is the inflated root rather than the parent,
        // which is what bind expects to receive.
        View root = inflater.inflate(R.layout.x2_holder_timeline_detail_title, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderTimelineDetailTitleBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A failing check breaks to the code after the block, skipping the return; id then still
        // holds the ID of that lookup. If tv_moment_counter and tv_viewer_counter are both absent,
        // the message names tv_moment_counter, because it is checked first.
        missingId: {
            id = R.id.iv_topic_thumbnail;
            ImageView ivTopicThumbnail = rootView.findViewById(id);
            if (ivTopicThumbnail == null) {
                break missingId;
            }

            id = R.id.ll_status_container;
            LinearLayout llStatusContainer = rootView.findViewById(id);
            if (llStatusContainer == null) {
                break missingId;
            }

            id = R.id.rl_title_container;
            RelativeLayout rlTitleContainer = rootView.findViewById(id);
            if (rlTitleContainer == null) {
                break missingId;
            }

            id = R.id.shader;
            View shader = rootView.findViewById(id);
            if (shader == null) {
                break missingId;
            }

            id = R.id.tv_moment_counter;
            TextView tvMomentCounter = rootView.findViewById(id);
            if (tvMomentCounter == null) {
                break missingId;
            }

            id = R.id.tv_shares_counter;
            TextView tvSharesCounter = rootView.findViewById(id);
            if (tvSharesCounter == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = rootView.findViewById(id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            id = R.id.tv_viewer_counter;
            TextView tvViewerCounter = rootView.findViewById(id);
            if (tvViewerCounter == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, so passing any other view type throws
            // ClassCastException even when all the children are found.
            return new X2HolderTimelineDetailTitleBinding((FrameLayout) rootView, ivTopicThumbnail,
                    llStatusContainer, rlTitleContainer, shader, tvMomentCounter, tvSharesCounter,
                    tvTopicTitle, tvViewerCounter);
        }
        // The resource name reads as package:type/entry, for example
        // com.dalmelia.firstpage:id/tv_viewer_counter when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
