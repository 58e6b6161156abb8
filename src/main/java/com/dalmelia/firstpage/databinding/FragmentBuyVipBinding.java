/*
 * Binds the fragment_buy_vip layout: a ScrollViewListView, a RelativeLayout and three TextViews,
 * plus the LinearLayout root. Callers use one of the inflate overloads to build the tree or call
 * bind on an existing one; in both cases bind resolves each child by id. All five must be present
 * before the private constructor runs. The first absent view aborts the bind with a
 * NullPointerException that names its resource.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewListView;

public final class FragmentBuyVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollViewListView lvPayList;

    @NonNull
    public final RelativeLayout rlTittlesContainer;

    @NonNull
    public final TextView tvBelnelixLawState;

    @NonNull
    public final TextView tvGotoPay;

    @NonNull
    public final TextView tvPayMoney;

    /**
     * The only constructor is private and called from bind alone, once all five children are known
     * to be non-null.
     */
    private FragmentBuyVipBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollViewListView lvPayList,
            @NonNull RelativeLayout rlTittlesContainer,
            @NonNull TextView tvBelnelixLawState, @NonNull TextView tvGotoPay,
            @NonNull TextView tvPayMoney) {
        this.rootView = rootView;
        this.lvPayList = lvPayList;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvBelnelixLawState = tvBelnelixLawState;
        this.tvGotoPay = tvGotoPay;
        this.tvPayMoney = tvPayMoney;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root has no layout params from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, and attaching is handled on the next lines. With
        // attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_buy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyVipBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The labeled block acts as a forward jump: a null result breaks out to the exception code
        // below with id still set to the failed lookup.
        missingId: {
            id = R.id.lv_pay_list;
            // The lookup target is the custom ScrollViewListView type. A view with this id of a
            // different class would throw a ClassCastException here instead of being reported as
            // missing.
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

            // The cast requires the layout root to be a LinearLayout. Argument order matches the
            // constructor: list, title container, then the three TextViews.
            return new FragmentBuyVipBinding((LinearLayout) rootView, lvPayList, rlTittlesContainer,
                    tvBelnelixLawState, tvGotoPay, tvPayMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
