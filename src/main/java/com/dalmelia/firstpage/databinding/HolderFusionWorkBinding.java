package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class HolderFusionWorkBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    /**
     * Not a looked-up child: bind assigns the root itself to this field.
     */
    @f0
    public final RelativeLayout holderFusionWorkRl;
    @f0
    public final FrameLayout holderFusionWorkStageRl;
    @f0
    public final MyWebView wvEffectPriview;

    private HolderFusionWorkBinding(@f0 RelativeLayout rootView, @f0 RelativeLayout holderFusionWorkRl, @f0 FrameLayout holderFusionWorkStageRl, @f0 MyWebView wvEffectPriview) {
        this.rootView = rootView;
        this.holderFusionWorkRl = holderFusionWorkRl;
        this.holderFusionWorkStageRl = holderFusionWorkStageRl;
        this.wvEffectPriview = wvEffectPriview;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderFusionWorkBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderFusionWorkBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToParent true, a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.holder_fusion_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderFusionWorkBinding bind(@f0 View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a non-RelativeLayout root fails before
            // missing children are checked.
            RelativeLayout holderFusionWorkRl = (RelativeLayout) rootView;
            // id is set ahead of each lookup so that, on break, it already holds the id that was
            // not found.
            id = R.id.holder_fusion_work_stage_rl;
            FrameLayout holderFusionWorkStageRl = rootView.findViewById(R.id.holder_fusion_work_stage_rl);
            if (holderFusionWorkStageRl == null) {
                break missingId;
            }

            // The stage is checked before the web view; if both are missing, only the stage is
            // reported.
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
