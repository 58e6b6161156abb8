/*
 * Gives typed access to the VIP-center layout's refreshable list and its buy button. inflate
 * builds the tree and passes it to bind. bind finds both children by id under the root and either
 * returns a holder over them or throws with the name of the first one missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class ActivityV4VipCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerview aboutVipList;

    @NonNull
    public final TextView tvGoBuy;

    private ActivityV4VipCenterBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshRecyclerview aboutVipList, @NonNull TextView tvGoBuy) {
        this.rootView = rootView;
        this.aboutVipList = aboutVipList;
        this.tvGoBuy = tvGoBuy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV4VipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityV4VipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is left to the addView below, so root
        // stays this layout's top view, which bind requires.
        View root = inflater.inflate(R.layout.activity_v4_vip_center, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV4VipCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so one error path reports it.
        int id;
        missingId: {
            // about_vip_list is checked before tv_go_buy, so if both are absent the message names
            // about_vip_list.
            id = R.id.about_vip_list;
            RefreshRecyclerview aboutVipList = rootView.findViewById(id);
            if (aboutVipList == null) {
                break missingId;
            }

            id = R.id.tv_go_buy;
            TextView tvGoBuy = rootView.findViewById(id);
            if (tvGoBuy == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException.
            return new ActivityV4VipCenterBinding((LinearLayout) rootView, aboutVipList, tvGoBuy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
