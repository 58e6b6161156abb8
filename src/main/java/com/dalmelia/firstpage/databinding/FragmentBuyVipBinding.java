package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewListView;

/**
 * Holds the root and the five required children of fragment_buy_vip, including the
 * ScrollViewListView pay list; all fields are non-null once built.
 */
public final class FragmentBuyVipBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final ScrollViewListView lvPayList;

    @f0
    public final RelativeLayout rlTittlesContainer;

    @f0
    public final TextView tvBelnelixLawState;

    @f0
    public final TextView tvGotoPay;

    @f0
    public final TextView tvPayMoney;

    private FragmentBuyVipBinding(@f0 LinearLayout rootView,
            @f0 ScrollViewListView lvPayList,
            @f0 RelativeLayout rlTittlesContainer,
            @f0 TextView tvBelnelixLawState, @f0 TextView tvGotoPay,
            @f0 TextView tvPayMoney) {
        this.rootView = rootView;
        this.lvPayList = lvPayList;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvBelnelixLawState = tvBelnelixLawState;
        this.tvGotoPay = tvGotoPay;
        this.tvPayMoney = tvPayMoney;
    }

    @f0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentBuyVipBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentBuyVipBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params still come from parent, then adds the view
        // only when asked; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_buy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentBuyVipBinding bind(@f0 View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup skip the constructor; id always holds the
        // resource of the last view tried, which is the missing one.
        missingId: {
            id = R.id.lv_pay_list;
            // findViewById is generic, so the declared type fixes the expected view class; a view
            // of another class under this id fails with ClassCastException.
            ScrollViewListView lvPayList = rootView.findViewById(id);
            if (lvPayList == null) {
                break missingId;
            }

            id = R.id.rl_tittles_container;
            RelativeLayout rlTittlesContainer = rootView.findViewById(id);
            if (rlTittlesContainer == null) {
                break missingId;
            }

            id = R.id.tv_belnelix_law_state;
            TextView tvBelnelixLawState = rootView.findViewById(id);
            if (tvBelnelixLawState == null) {
                break missingId;
            }

            id = R.id.tv_goto_pay;
            TextView tvGotoPay = rootView.findViewById(id);
            if (tvGotoPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FragmentBuyVipBinding((LinearLayout) rootView, lvPayList, rlTittlesContainer,
                    tvBelnelixLawState, tvGotoPay, tvPayMoney);
        }
        // Only reached after a break, so one exception names one missing view even if several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
