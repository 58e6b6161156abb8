/*
 * Wraps an inflated item_template layout, whose root is a LinearLayout, with final references to
 * four child views: a support-library CardView, two ImageViews and a TextView. Both inflate
 * methods create the root detached and pass it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemTemplateBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the incoming view to LinearLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView vipIv;

    private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imgIv, @NonNull TextView titleTv, @NonNull ImageView vipIv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgIv = imgIv;
        this.titleTv = titleTv;
        this.vipIv = vipIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without layout params from a parent.
     */
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * parent.
     */
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // Lookups run in declaration order: card_view, img_iv, title_tv, vip_iv. If title_tv is
        // missing, id already holds R.id.title_tv when the break fires, and vip_iv is never
        // searched.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.img_iv;
            ImageView imgIv = (ImageView) rootView.findViewById(R.id.img_iv);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.vip_iv;
            ImageView vipIv = (ImageView) rootView.findViewById(R.id.vip_iv);
            if (vipIv == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found.
            return new ItemTemplateBinding((LinearLayout) rootView, cardView, imgIv, titleTv,
                    vipIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
