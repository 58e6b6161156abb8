/*
 * Gives typed access to the VIP-privileges layout: a container frame, a privileges grid, a titles
 * bar and a detail text. Each inflate path funnels into bind. bind resolves the four children by
 * id under the root in a fixed order and returns a holder only when none is null. A missing child
 * aborts with a NullPointerException whose message carries that view's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewGridView;

public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout, matching the cast done in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ScrollViewGridView gvVipPrivileges;

    @NonNull
    public final RelativeLayout rlTittlesContainer;

    @NonNull
    public final TextView tvVipDetail;

    private ActivityVipCenterBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ScrollViewGridView gvVipPrivileges,
            @NonNull RelativeLayout rlTittlesContainer, @NonNull TextView tvVipDetail) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.gvVipPrivileges = gvVipPrivileges;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvVipDetail = tvVipDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not passed to inflate. With true, inflate would return
        // the parent rather than the layout root. The parent still lets layout params match its
        // type.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            // Only safe with a non-null parent; a null parent with true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so one error path reports it.
        int id;
        missingId: {
            // Order is fl_container, gv_vip_privileges, rl_tittles_container, tv_vip_detail. If
            // the grid and the detail text are both absent, the error names gv_vip_privileges.
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.gv_vip_privileges;
            ScrollViewGridView gvVipPrivileges = rootView.findViewById(id);
            if (gvVipPrivileges == null) {
                break missingId;
            }

            id = R.id.rl_tittles_container;
            RelativeLayout rlTittlesContainer = rootView.findViewById(id);
            if (rlTittlesContainer == null) {
                break missingId;
            }

            id = R.id.tv_vip_detail;
            TextView tvVipDetail = rootView.findViewById(id);
            if (tvVipDetail == null) {
                break missingId;
            }

            // Runs only once all four views were found; a top element that is not a LinearLayout
            // throws ClassCastException.
            return new ActivityVipCenterBinding((LinearLayout) rootView, flContainer, gvVipPrivileges,
                    rlTittlesContainer, tvVipDetail);
        }
        // id holds the value of the lookup that failed, converted to its readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
