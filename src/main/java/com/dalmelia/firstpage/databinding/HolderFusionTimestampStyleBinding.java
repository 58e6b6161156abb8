/*
 * Binds the holder_fusion_timestamp_style layout, a RelativeLayout whose required children are a
 * color CheckBox, a HorListView, an ImageView and a title TextView. The inflate overloads create
 * the tree and delegate to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A successful bind yields an immutable
 * set of references that callers wire up themselves, and the binding adds no listeners or state.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.HorListView;

public final class HolderFusionTimestampStyleBinding implements ViewBinding {

    /**
     * Returned by getRoot. Callers add this view to a container themselves when they did not ask
     * inflate to attach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 颜色选择器复选框
    @NonNull
    public final CheckBox holderFusionTimestampStyleColorCk;
    @NonNull
    public final HorListView holderFusionTimestampStyleHlv;
    @NonNull
    public final ImageView holderFusionTimestampStyleOkIv;
    @NonNull
    public final TextView holderFusionTimestampStyleTitleTv;

    private HolderFusionTimestampStyleBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox holderFusionTimestampStyleColorCk, @NonNull HorListView holderFusionTimestampStyleHlv, @NonNull ImageView holderFusionTimestampStyleOkIv, @NonNull TextView holderFusionTimestampStyleTitleTv) {
        this.rootView = rootView;
        this.holderFusionTimestampStyleColorCk = holderFusionTimestampStyleColorCk;
        this.holderFusionTimestampStyleHlv = holderFusionTimestampStyleHlv;
        this.holderFusionTimestampStyleOkIv = holderFusionTimestampStyleOkIv;
        this.holderFusionTimestampStyleTitleTv = holderFusionTimestampStyleTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionTimestampStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent, for when the caller attaches the view
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionTimestampStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root bind expects. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.holder_fusion_timestamp_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionTimestampStyleBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // Checks run in the order color checkbox, list, image, title. When several children are
        // missing, only the first in that order is reported; for example, an absent list and title
        // give the list's name.
        missingId:
        {
            CheckBox holderFusionTimestampStyleColorCk = rootView.findViewById(R.id.holder_fusion_timestamp_style_color_ck);
            if (holderFusionTimestampStyleColorCk == null) {
                id = R.id.holder_fusion_timestamp_style_color_ck;
                break missingId;
            }

            HorListView holderFusionTimestampStyleHlv = rootView.findViewById(R.id.holder_fusion_timestamp_style_hlv);
            if (holderFusionTimestampStyleHlv == null) {
                id = R.id.holder_fusion_timestamp_style_hlv;
                break missingId;
            }

            ImageView holderFusionTimestampStyleOkIv = rootView.findViewById(R.id.holder_fusion_timestamp_style_ok_iv);
            if (holderFusionTimestampStyleOkIv == null) {
                id = R.id.holder_fusion_timestamp_style_ok_iv;
                break missingId;
            }

            TextView holderFusionTimestampStyleTitleTv = rootView.findViewById(R.id.holder_fusion_timestamp_style_title_tv);
            if (holderFusionTimestampStyleTitleTv == null) {
                id = R.id.holder_fusion_timestamp_style_title_tv;
                break missingId;
            }

            // All four lookups succeeded, but the cast still throws ClassCastException if the root
            // is not a RelativeLayout.
            return new HolderFusionTimestampStyleBinding((RelativeLayout) rootView, holderFusionTimestampStyleColorCk, holderFusionTimestampStyleHlv, holderFusionTimestampStyleOkIv, holderFusionTimestampStyleTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
