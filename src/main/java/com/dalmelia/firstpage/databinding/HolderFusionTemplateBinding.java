/*
 * Binds the holder_fusion_template layout, a FrameLayout root holding a CirclePageIndicator and a
 * ViewPager, to typed fields. Inflation always ends in bind, which checks the two children in
 * order and throws naming the first missing one. The root also serves as holderFusionTemplateFl,
 * so that field and getRoot return the same object.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CirclePageIndicator;

/**
 * 融合模版包装众多模版的holder
 */
public final class HolderFusionTemplateBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    // 模版视图
    @NonNull
    public final FrameLayout holderFusionTemplateFl;
    // 模版索引
    @NonNull
    public final CirclePageIndicator holderFusionTemplateIcator;
    // 模版视图
    @NonNull
    public final ViewPager holderFusionTemplateVp;

    private HolderFusionTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout holderFusionTemplateFl, @NonNull CirclePageIndicator holderFusionTemplateIcator, @NonNull ViewPager holderFusionTemplateVp) {
        this.rootView = rootView;
        this.holderFusionTemplateFl = holderFusionTemplateFl;
        this.holderFusionTemplateIcator = holderFusionTemplateIcator;
        this.holderFusionTemplateVp = holderFusionTemplateVp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_fusion_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionTemplateBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // Here id is assigned before each lookup rather than after a miss, so when a break fires
        // it already holds the id that was just searched.
        missingId:
        {
            // The container field needs no lookup because it is the root. A root that is not a
            // FrameLayout throws ClassCastException here, before any child is checked.
            FrameLayout holderFusionTemplateFl = (FrameLayout) rootView;
            id = R.id.holder_fusion_template_icator;
            CirclePageIndicator holderFusionTemplateIcator = rootView.findViewById(R.id.holder_fusion_template_icator);
            if (holderFusionTemplateIcator == null) {
                break missingId;
            }

            id = R.id.holder_fusion_template_vp;
            ViewPager holderFusionTemplateVp = rootView.findViewById(R.id.holder_fusion_template_vp);
            if (holderFusionTemplateVp == null) {
                break missingId;
            }

            return new HolderFusionTemplateBinding((FrameLayout) rootView, holderFusionTemplateFl, holderFusionTemplateIcator, holderFusionTemplateVp);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
