package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * 背景菜单项目的binding
 * 包括有背景颜色和背景纹理两个菜单
 */
public final class HolderBackgroundMenuBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final FrameLayout flBgTexture;

    @f0
    public final RadioGroup radioBgColor;

    @f0
    public final ViewPager vpBgColor;

    /**
     * Private, so the fields are set only after bind() has checked all three children.
     */
    private HolderBackgroundMenuBinding(@f0 LinearLayout rootView,
                                        @f0 FrameLayout flBgTexture, @f0 RadioGroup radioBgColor,
                                        @f0 ViewPager vpBgColor) {
        this.rootView = rootView;
        this.flBgTexture = flBgTexture;
        this.radioBgColor = radioBgColor;
        this.vpBgColor = vpBgColor;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderBackgroundMenuBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params. It is then added
     * explicitly when attachToParent is true, which needs a non-null parent.
     */
    @f0
    public static HolderBackgroundMenuBinding inflate(@f0 LayoutInflater inflater,
                                                      @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_background_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout holding fl_bg_texture, radio_bg_color and vp_bg_color. The
     * first of these that is missing is reported.
     */
    @f0
    public static HolderBackgroundMenuBinding bind(@f0 View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        missingId: {
            id = R.id.fl_bg_texture;
            FrameLayout flBgTexture = rootView.findViewById(R.id.fl_bg_texture);
            if (flBgTexture == null) {
                break missingId;
            }

            id = R.id.radio_bg_color;
            RadioGroup radioBgColor = rootView.findViewById(R.id.radio_bg_color);
            if (radioBgColor == null) {
                break missingId;
            }

            id = R.id.vp_bg_color;
            ViewPager vpBgColor = rootView.findViewById(R.id.vp_bg_color);
            if (vpBgColor == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast fails if the root is not a
            // LinearLayout.
            return new HolderBackgroundMenuBinding((LinearLayout) rootView, flBgTexture, radioBgColor,
                    vpBgColor);
        }
        // Reports the missing child by resource name, not by its raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
