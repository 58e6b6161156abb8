/*
 * Binds the holder_fusion_work layout: a RelativeLayout root holding a FrameLayout and a
 * MyWebView. Inflation ends in bind, which checks the FrameLayout, then the web view, and throws
 * naming the first absent one. holderFusionWorkRl is the root itself, so it and getRoot return the
 * same view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class HolderFusionWorkBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout holderFusionWorkRl;
    /**
     * Declared as FrameLayout, so the view with id holder_fusion_work_stage_rl must be a
     * FrameLayout or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout holderFusionWorkStageRl;
    @NonNull
    public final MyWebView wvEffectPriview;

    private HolderFusionWorkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout holderFusionWorkRl, @NonNull FrameLayout holderFusionWorkStageRl, @NonNull MyWebView wvEffectPriview) {
        this.rootView = rootView;
        this.holderFusionWorkRl = holderFusionWorkRl;
        this.holderFusionWorkStageRl = holderFusionWorkStageRl;
        this.wvEffectPriview = wvEffectPriview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. parent only supplies layout
        // params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_fusion_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionWorkBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The root needs no lookup since it is the container field. A root that is not a
            // RelativeLayout throws ClassCastException before any child is checked.
            RelativeLayout holderFusionWorkRl = (RelativeLayout) rootView;
            // id is set before each lookup, so a break leaves it holding the id that was just
            // searched.
            id = R.id.holder_fusion_work_stage_rl;
            FrameLayout holderFusionWorkStageRl = rootView.findViewById(R.id.holder_fusion_work_stage_rl);
            if (holderFusionWorkStageRl == null) {
                break missingId;
            }

            id = R.id.wv_effect_priview;
            MyWebView wvEffectPriview = rootView.findViewById(R.id.wv_effect_priview);
            if (wvEffectPriview == null) {
                break missingId;
            }

            return new HolderFusionWorkBinding((RelativeLayout) rootView, holderFusionWorkRl, holderFusionWorkStageRl, wvEffectPriview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
