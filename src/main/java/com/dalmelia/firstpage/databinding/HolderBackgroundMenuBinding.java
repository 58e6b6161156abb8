/*
 * Binds the holder_background_menu layout: a LinearLayout root holding a FrameLayout, a RadioGroup
 * and a ViewPager, each found by id. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the three children in alphabetical order and builds the binding only when all
 * of them exist, so every field is non-null for the life of the instance.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 背景菜单项目的binding
 * 包括有背景颜色和背景纹理两个菜单
 */
public final class HolderBackgroundMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields, constructor parameters and lookups all run fl_bg_texture, radio_bg_color,
     * vp_bg_color. The first absent one in that order is the one reported.
     */
    @NonNull
    public final FrameLayout flBgTexture;

    @NonNull
    public final RadioGroup radioBgColor;

    @NonNull
    public final ViewPager vpBgColor;

    private HolderBackgroundMenuBinding(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout flBgTexture, @NonNull RadioGroup radioBgColor,
                                        @NonNull ViewPager vpBgColor) {
        this.rootView = rootView;
        this.flBgTexture = flBgTexture;
        this.radioBgColor = radioBgColor;
        this.vpBgColor = vpBgColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderBackgroundMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderBackgroundMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; the parent, if
        // any, only shapes its layout params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.holder_background_menu, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderBackgroundMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // id is set before each lookup, so on a break it holds the failed id. For example, with
        // radio_bg_color absent, the FrameLayout lookup passes, id is then R.id.radio_bg_color,
        // and the ViewPager is never looked up.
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

            // The root must be a LinearLayout for this cast to succeed.
            return new HolderBackgroundMenuBinding((LinearLayout) rootView, flBgTexture, radioBgColor,
                    vpBgColor);
        }
        // The id is turned into its package:type/entry name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
