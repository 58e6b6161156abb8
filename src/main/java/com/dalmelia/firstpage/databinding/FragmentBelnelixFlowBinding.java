package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root and five required children of fragment_belnelix_flow, including the MagicIndicator
 * and ViewPager; bind guarantees none is null.
 */
public final class FragmentBelnelixFlowBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final TextView btnSearch;

    @f0
    public final ImageView ivMessageBtn;

    @f0
    public final MagicIndicator magicIndicator;

    @f0
    public final TextView tvNotReadMessage;

    @f0
    public final ViewPager vpChannelContainer;

    private FragmentBelnelixFlowBinding(@f0 LinearLayout rootView,
            @f0 TextView btnSearch, @f0 ImageView ivMessageBtn,
            @f0 MagicIndicator magicIndicator,
            @f0 TextView tvNotReadMessage,
            @f0 ViewPager vpChannelContainer) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.ivMessageBtn = ivMessageBtn;
        this.magicIndicator = magicIndicator;
        this.tvNotReadMessage = tvNotReadMessage;
        this.vpChannelContainer = vpChannelContainer;
    }

    @f0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentBelnelixFlowBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentBelnelixFlowBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so parent only supplies
        // layout params; a null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.fragment_belnelix_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentBelnelixFlowBinding bind(@f0 View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups stop at the first null, leaving its id for the error; the order of checks
        // decides which view is reported when several are missing.
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.iv_message_btn;
            ImageView ivMessageBtn = rootView.findViewById(id);
            if (ivMessageBtn == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            // The declared type fixes the expected class; a view of another class with this id
            // fails with ClassCastException instead of the missing-view error.
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_not_read_message;
            TextView tvNotReadMessage = rootView.findViewById(id);
            if (tvNotReadMessage == null) {
                break missingId;
            }

            id = R.id.vp_channel_container;
            ViewPager vpChannelContainer = rootView.findViewById(id);
            if (vpChannelContainer == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws.
            return new FragmentBelnelixFlowBinding((LinearLayout) rootView, btnSearch, ivMessageBtn,
                    magicIndicator, tvNotReadMessage, vpChannelContainer);
        }
        // Only reached through a break, so id names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
