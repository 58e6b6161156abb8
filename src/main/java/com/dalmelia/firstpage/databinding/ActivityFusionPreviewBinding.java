/*
 * Binds the activity_fusion_preview layout: back and share ImageViews, a MyWebView, and the root
 * RelativeLayout, which is also exposed as activityFusionPreviewRl. inflate builds the tree and
 * delegates to bind. bind looks up the three child views by id and reuses the root for the fourth
 * field, throwing if any looked-up view is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

/**
 * View binding for R.layout.activity_fusion_preview
 */
public final class ActivityFusionPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityFusionPreviewBackBtn;

    @NonNull
    public final MyWebView activityFusionPreviewContextWv;

    /**
     * Same object as rootView, so getRoot() and this field refer to one view.
     */
    @NonNull
    public final RelativeLayout activityFusionPreviewRl;

    @NonNull
    public final ImageView activityFusionPreviewShareIv;

    private ActivityFusionPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityFusionPreviewBackBtn,
            @NonNull MyWebView activityFusionPreviewContextWv,
            @NonNull RelativeLayout activityFusionPreviewRl,
            @NonNull ImageView activityFusionPreviewShareIv) {
        this.rootView = rootView;
        this.activityFusionPreviewBackBtn = activityFusionPreviewBackBtn;
        this.activityFusionPreviewContextWv = activityFusionPreviewContextWv;
        this.activityFusionPreviewRl = activityFusionPreviewRl;
        this.activityFusionPreviewShareIv = activityFusionPreviewShareIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFusionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFusionPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params during inflation. When attachToParent is
        // true, parent must be non-null because the root is then added to it.
        View root = inflater.inflate(R.layout.activity_fusion_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFusionPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, and breaks carry it to the error path after the
        // block.
        int id;
        missingId: {
            id = R.id.activity_fusion_preview_back_btn;
            ImageView activityFusionPreviewBackBtn = (ImageView) rootView.findViewById(id);
            if (activityFusionPreviewBackBtn == null) {
                break missingId;
            }

            id = R.id.activity_fusion_preview_context_wv;
            // Because of the cast to MyWebView, a view with this id of another class throws
            // ClassCastException instead of the missing-view error.
            MyWebView activityFusionPreviewContextWv = (MyWebView) rootView.findViewById(id);
            if (activityFusionPreviewContextWv == null) {
                break missingId;
            }

            // The root view itself is the activity_fusion_preview_rl layout
            RelativeLayout activityFusionPreviewRl = (RelativeLayout) rootView;

            // The root step above sets no id, so if the share icon is missing, id is
            // R.id.activity_fusion_preview_share_iv and that name appears in the message.
            id = R.id.activity_fusion_preview_share_iv;
            ImageView activityFusionPreviewShareIv = (ImageView) rootView.findViewById(id);
            if (activityFusionPreviewShareIv == null) {
                break missingId;
            }

            return new ActivityFusionPreviewBinding((RelativeLayout) rootView, activityFusionPreviewBackBtn,
                    activityFusionPreviewContextWv, activityFusionPreviewRl, activityFusionPreviewShareIv);
        }
        // For example, a layout without activity_fusion_preview_back_btn stops at the first check,
        // and the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
