/*
 * Gives typed access to the item_buy_time layout under a RelativeLayout root, which holds five
 * text views: origin price, price, tvSblit, tag and time. Both inflate overloads end in bind. rlBg
 * is not looked up by ID; it is the root itself. The five text views are searched in a fixed
 * order, and the first one absent causes a throw.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemBuyTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from the root cast in bind, so it and getRoot always return one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSblit;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    private ItemBuyTimeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvSblit, @NonNull TextView tvTag, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rlBg = rlBg;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvSblit = tvSblit;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root is added only once, by addView; that call needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_buy_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyTimeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when all text views are present.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            // Text views are checked in field order; for example, if tv_price and tv_tag are both
            // absent, the exception names tv_price only.
            TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
            if (tvOriginPrice == null) {
                id = R.id.tv_origin_price;
                break missingId;
            }

            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                id = R.id.tv_price;
                break missingId;
            }

            TextView tvSblit = rootView.findViewById(R.id.tv_sblit);
            if (tvSblit == null) {
                id = R.id.tv_sblit;
                break missingId;
            }

            TextView tvTag = rootView.findViewById(R.id.tv_tag);
            if (tvTag == null) {
                id = R.id.tv_tag;
                break missingId;
            }

            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            // All five lookups have passed here; the root is cast again and is passed both as
            // rootView and as rlBg.
            return new ItemBuyTimeBinding((RelativeLayout) rootView, rlBg, tvOriginPrice, tvPrice,
                    tvSblit, tvTag, tvTime);
        }
        // Reached only through a break; it names the missing view in "package:id/entry" form, for
        // example ending in "id/tv_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
