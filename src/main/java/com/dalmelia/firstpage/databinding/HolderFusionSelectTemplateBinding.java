/*
 * Wraps the holder_fusion_select_template layout so that its one required child, a
 * HorizontalListView, is reached through a typed field. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks the child up, casts the root to RelativeLayout and
 * builds the immutable binding. bind also works on its own for a view inflated elsewhere.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

/**
 * 融合模版包装众多模版的holder
 */
public final class HolderFusionSelectTemplateBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    // 模版视图
    @NonNull
    public final HorizontalListView holderFusionSelectTemplateHlv;

    private HolderFusionSelectTemplateBinding(@NonNull RelativeLayout rootView, @NonNull HorizontalListView holderFusionSelectTemplateHlv) {
        this.rootView = rootView;
        this.holderFusionSelectTemplateHlv = holderFusionSelectTemplateHlv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionSelectTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // parent still supplies layout params. Attaching is done by hand afterwards, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_fusion_select_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionSelectTemplateBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // When a lookup fails, the code sets id and breaks out of this block, which skips the
        // return and reaches the throw below.
        missingId:
        {
            HorizontalListView holderFusionSelectTemplateHlv = rootView.findViewById(R.id.holder_fusion_select_template_hlv);
            if (holderFusionSelectTemplateHlv == null) {
                id = R.id.holder_fusion_select_template_hlv;
                break missingId;
            }

            return new HolderFusionSelectTemplateBinding((RelativeLayout) rootView, holderFusionSelectTemplateHlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
