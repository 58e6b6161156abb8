package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * 这是背景颜色网格的布局
 */
public final class HolderBgColorBinding implements c_2 {
    /**
     * bind() casts the inflated root to RelativeLayout, so the layout's root element must keep
     * that type.
     */
    @f0
    private final RelativeLayout rootView;

    @f0
    public final GridView gvBgColor;

    private HolderBgColorBinding(@f0 RelativeLayout rootView, @f0 GridView gvBgColor) {
        this.rootView = rootView;
        this.gvBgColor = gvBgColor;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderBgColorBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater. A null parent with
     * attachToParent true throws.
     */
    @f0
    public static HolderBgColorBinding inflate(@f0 LayoutInflater inflater,
                                               @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_bg_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires gv_bg_color under the given root. If it is absent, throws a NullPointerException
     * naming the id instead of returning a binding.
     */
    @f0
    public static HolderBgColorBinding bind(@f0 View rootView) {
        // The required child is looked up; a missing id is reported below.
        int id;
        missingId: {
            id = R.id.gv_bg_color;
            GridView gvBgColor = rootView.findViewById(R.id.gv_bg_color);
            if (gvBgColor == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException.
            return new HolderBgColorBinding((RelativeLayout) rootView, gvBgColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
