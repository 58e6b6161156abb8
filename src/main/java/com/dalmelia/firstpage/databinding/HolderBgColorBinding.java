/*
 * Binds the holder_bg_color layout, a RelativeLayout root with one GridView child gv_bg_color.
 * inflate passes the inflated root to bind, which looks up that child and throws if it is absent,
 * so gvBgColor is never null in a built binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 这是背景颜色网格的布局
 */
public final class HolderBgColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gvBgColor;

    private HolderBgColorBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvBgColor) {
        this.rootView = rootView;
        this.gvBgColor = gvBgColor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderBgColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBgColorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToRoot false the inflater returns
        // the layout root, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.holder_bg_color, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBgColorBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported below.
        int id;
        // Only one id is looked up, so a break here always means gv_bg_color is missing, and the
        // message names it.
        missingId: {
            id = R.id.gv_bg_color;
            GridView gvBgColor = rootView.findViewById(R.id.gv_bg_color);
            if (gvBgColor == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new HolderBgColorBinding((RelativeLayout) rootView, gvBgColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
