/*
 * Holds the seven required child views of the v4_vipdialog layout, whose root is a RelativeLayout.
 * inflate creates the view tree and passes it to bind. bind resolves the children by id in the
 * order the fields are declared and throws at the first one it cannot find, so a returned binding
 * has every field set. The lookups do not depend on one another, so reordering them only changes
 * which absent id is reported when several are missing.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.imageview.VipAnimation;

public final class V4VipdialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final RelativeLayout vipLogoBg;

    @NonNull
    public final VipAnimation vipOutside;

    private V4VipdialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvInfo,
            @NonNull TextView tvOpenVip, @NonNull RelativeLayout vipLogoBg,
            @NonNull VipAnimation vipOutside) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvInfo = tvInfo;
        this.tvOpenVip = tvOpenVip;
        this.vipLogoBg = vipLogoBg;
        this.vipOutside = vipOutside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4VipdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4VipdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; whether the root is attached depends
        // solely on attachToParent.
        View root = inflater.inflate(R.layout.v4_vipdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4VipdialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup below searches the whole subtree under the root, so these views need not
            // be direct children of the RelativeLayout.
            CardView cardview = rootView.findViewById(R.id.cardview);
            if (cardview == null) {
                id = R.id.cardview;
                break missingId;
            }
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                id = R.id.iv_bg;
                break missingId;
            }
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            TextView tvInfo = rootView.findViewById(R.id.tv_info);
            if (tvInfo == null) {
                id = R.id.tv_info;
                break missingId;
            }
            TextView tvOpenVip = rootView.findViewById(R.id.tv_open_vip);
            if (tvOpenVip == null) {
                id = R.id.tv_open_vip;
                break missingId;
            }
            RelativeLayout vipLogoBg = rootView.findViewById(R.id.vip_logo_bg);
            if (vipLogoBg == null) {
                id = R.id.vip_logo_bg;
                break missingId;
            }
            // findViewById's generic return is cast on assignment, so an element with this id of
            // another view class throws ClassCastException rather than being reported missing.
            VipAnimation vipOutside = rootView.findViewById(R.id.vip_outside);
            if (vipOutside == null) {
                id = R.id.vip_outside;
                break missingId;
            }
            // Reached only after all seven lookups returned non-null. The root is cast to
            // RelativeLayout, which throws if the layout's root has another type.
            return new V4VipdialogBinding((RelativeLayout) rootView, cardview, ivBg, ivClose,
                    tvInfo, tvOpenVip, vipLogoBg, vipOutside);
        }
        // For example, if iv_close and tv_info are both absent, only iv_close is reported because
        // its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
