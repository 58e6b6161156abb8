/*
 * Holds the v4_item_search_work layout's LinearLayout root together with imgIv, titleTv and vipIv,
 * found once so that later code reads them as fields. Either inflate overload builds the tree and
 * calls bind. bind can also be used on a view that is already inflated, and it throws if any of
 * the three children is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemSearchWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView vipIv;

    private V4ItemSearchWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIv,
            @NonNull TextView titleTv, @NonNull ImageView vipIv) {
        this.rootView = rootView;
        this.imgIv = imgIv;
        this.titleTv = titleTv;
        this.vipIv = vipIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemSearchWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without layout params generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemSearchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. Attaching is one addView call when the flag is true, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.v4_item_search_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemSearchWorkBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // Checked in the order img_iv, title_tv, vip_iv. If only title_tv is missing, the
            // message names title_tv, since img_iv passed first.
            ImageView imgIv = rootView.findViewById(R.id.img_iv);
            if (imgIv == null) {
                missingId = R.id.img_iv;
                break missing_id;
            }
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                missingId = R.id.title_tv;
                break missing_id;
            }
            ImageView vipIv = rootView.findViewById(R.id.vip_iv);
            if (vipIv == null) {
                missingId = R.id.vip_iv;
                break missing_id;
            }
            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new V4ItemSearchWorkBinding((LinearLayout) rootView, imgIv, titleTv, vipIv);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
