/*
 * Binds the v4_errorview layout to typed references for an icon image and two text views under a
 * RelativeLayout root. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order. It either builds an immutable binding or throws,
 * naming the first id not found.
 */
package com.dalmelia.firstpage.databinding;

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

public final class V4ErrorviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvReload;

    /**
     * Private so that every instance comes from bind, which has already checked each view for
     * null.
     */
    private V4ErrorviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
                               @NonNull TextView tvInfo, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ErrorviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is then added with
     * parent.addView.
     */
    @NonNull
    public static V4ErrorviewBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent shape the root's layout params, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.v4_errorview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ErrorviewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw below, with id still set to the id
        // that failed. If iv_icon and tv_reload are both absent, only iv_icon is reported.
        missingId:  {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            return new V4ErrorviewBinding((RelativeLayout) rootView, ivIcon, tvInfo,
                tvReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
