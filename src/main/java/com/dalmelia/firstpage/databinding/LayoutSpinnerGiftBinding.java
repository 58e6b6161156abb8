/*
 * Binds the layout_spinner_gift tree, a LinearLayout root with three required children: an icon,
 * the SwitchButton sbGift and a title TextView. inflate builds the views and passes the root to
 * bind. bind resolves each id once, in a fixed order, and either returns the finished holder or
 * throws a NullPointerException that names the first child it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.SwitchButton;

public final class LayoutSpinnerGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final SwitchButton sbGift;

    @NonNull
    public final TextView tvGiftTitle;

    private LayoutSpinnerGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon, @NonNull SwitchButton sbGift, @NonNull TextView tvGiftTitle) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.sbGift = sbGift;
        this.tvGiftTitle = tvGiftTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, which keeps its return value the inflated root;
        // parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.layout_spinner_gift, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerGiftBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // id always holds the most recent lookup, so breaking out reports exactly that child; if
        // iv_gift_icon and sb_gift resolve but tv_gift_title does not, the message names
        // tv_gift_title.
        missingId: {
            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = rootView.findViewById(id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.sb_gift;
            SwitchButton sbGift = rootView.findViewById(id);
            if (sbGift == null) {
                break missingId;
            }

            id = R.id.tv_gift_title;
            TextView tvGiftTitle = rootView.findViewById(id);
            if (tvGiftTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if bind received a root of
            // another type.
            return new LayoutSpinnerGiftBinding((LinearLayout) rootView, ivGiftIcon, sbGift, tvGiftTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
