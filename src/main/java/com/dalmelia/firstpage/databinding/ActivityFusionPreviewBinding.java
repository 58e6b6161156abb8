package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

/**
 * View binding for R.layout.activity_fusion_preview
 */
public final class ActivityFusionPreviewBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView activityFusionPreviewBackBtn;

    @NonNull2
    public final MyWebView activityFusionPreviewContextWv;

    @NonNull2
    public final RelativeLayout activityFusionPreviewRl;

    @NonNull2
    public final ImageView activityFusionPreviewShareIv;

    private ActivityFusionPreviewBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 ImageView activityFusionPreviewBackBtn,
            @NonNull2 MyWebView activityFusionPreviewContextWv,
            @NonNull2 RelativeLayout activityFusionPreviewRl,
            @NonNull2 ImageView activityFusionPreviewShareIv) {
        this.rootView = rootView;
        this.activityFusionPreviewBackBtn = activityFusionPreviewBackBtn;
        this.activityFusionPreviewContextWv = activityFusionPreviewContextWv;
        this.activityFusionPreviewRl = activityFusionPreviewRl;
        this.activityFusionPreviewShareIv = activityFusionPreviewShareIv;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFusionPreviewBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFusionPreviewBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflate unattached so addView is the only attach step; true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_fusion_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFusionPreviewBinding bind(@NonNull2 View rootView) {
        int id;
        // A break leaves id on the missing view; the root-as-layout step between lookups changes
        // no id and cannot break.
        missingId: {
            id = R.id.activity_fusion_preview_back_btn;
            ImageView activityFusionPreviewBackBtn = (ImageView) rootView.findViewById(id);
            if (activityFusionPreviewBackBtn == null) {
                break missingId;
            }

            id = R.id.activity_fusion_preview_context_wv;
            // The web view must be a MyWebView; a plain WebView with this id fails with
            // ClassCastException.
            MyWebView activityFusionPreviewContextWv = (MyWebView) rootView.findViewById(id);
            if (activityFusionPreviewContextWv == null) {
                break missingId;
            }

            // The root view itself is the activity_fusion_preview_rl layout
            RelativeLayout activityFusionPreviewRl = (RelativeLayout) rootView;

            id = R.id.activity_fusion_preview_share_iv;
            ImageView activityFusionPreviewShareIv = (ImageView) rootView.findViewById(id);
            if (activityFusionPreviewShareIv == null) {
                break missingId;
            }

            // activityFusionPreviewRl and rootView are the same instance, so the root must be a
            // RelativeLayout or the earlier cast throws.
            return new ActivityFusionPreviewBinding((RelativeLayout) rootView, activityFusionPreviewBackBtn,
                    activityFusionPreviewContextWv, activityFusionPreviewRl, activityFusionPreviewShareIv);
        }
        // Only reached after a break; names the first missing view in order: back button, web
        // view, share icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
