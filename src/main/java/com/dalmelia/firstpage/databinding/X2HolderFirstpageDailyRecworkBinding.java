/*
 * Wraps the view tree of layout x2_holder_firstpage_daily_recwork and exposes its RelativeLayout
 * root and ten child views as final fields. Both inflate overloads end in bind, which finds each
 * child by id under the root. bind either builds the object or throws naming the first id it could
 * not find. The constructor is private, so these static methods are the only way to get an
 * instance.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

/**
 * x2_holder_firstpage_daily_recwork 对应的ViewBinding
 */
public final class X2HolderFirstpageDailyRecworkBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivInfotypeFlag;

    /**
     * Typed as the project's RoundCornerImageView, so the view under iv_recwork_thumb must be that
     * class or a subclass.
     */
    @NonNull
    public final RoundCornerImageView ivRecworkThumb;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final View split;

    @NonNull
    public final TextView tvDateRange;

    @NonNull
    public final TextView tvDiscription;

    @NonNull
    public final TextView tvTopicTittle;

    @NonNull
    public final TextView tvWorksTittle;

    private X2HolderFirstpageDailyRecworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDate, @NonNull ImageView ivInfotypeFlag, @NonNull RoundCornerImageView ivRecworkThumb, @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer, @NonNull View split, @NonNull TextView tvDateRange, @NonNull TextView tvDiscription, @NonNull TextView tvTopicTittle, @NonNull TextView tvWorksTittle) {
        this.rootView = rootView;
        this.ivDate = ivDate;
        this.ivInfotypeFlag = ivInfotypeFlag;
        this.ivRecworkThumb = ivRecworkThumb;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.split = split;
        this.tvDateRange = tvDateRange;
        this.tvDiscription = tvDiscription;
        this.tvTopicTittle = tvTopicTittle;
        this.tvWorksTittle = tvWorksTittle;
    }

    /**
     * The given view must be a RelativeLayout and must hold all ten ids among itself and its
     * descendants, which is where findViewById searches. Lookups run in field order and stop at
     * the first miss, so when several ids are absent only the earliest is reported.
     */
    @NonNull
    public static X2HolderFirstpageDailyRecworkBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A break out of this labelled block skips the return and reaches the throw with id still
        // naming the lookup that failed.
        missingId: {
            id = R.id.iv_date;
            ImageView ivDate = rootView.findViewById(id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.iv_infotype_flag;
            ImageView ivInfotypeFlag = rootView.findViewById(id);
            if (ivInfotypeFlag == null) {
                break missingId;
            }

            id = R.id.iv_recwork_thumb;
            RoundCornerImageView ivRecworkThumb = rootView.findViewById(id);
            if (ivRecworkThumb == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.split;
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.tv_date_range;
            TextView tvDateRange = rootView.findViewById(id);
            if (tvDateRange == null) {
                break missingId;
            }

            // Example: if every id through tv_date_range resolves but tv_discription does not, the
            // break leaves id as R.id.tv_discription and the message ends in "id/tv_discription".
            id = R.id.tv_discription;
            TextView tvDiscription = rootView.findViewById(id);
            if (tvDiscription == null) {
                break missingId;
            }

            id = R.id.tv_topic_tittle;
            TextView tvTopicTittle = rootView.findViewById(id);
            if (tvTopicTittle == null) {
                break missingId;
            }

            id = R.id.tv_works_tittle;
            TextView tvWorksTittle = rootView.findViewById(id);
            if (tvWorksTittle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even after
            // every child was found.
            return new X2HolderFirstpageDailyRecworkBinding((RelativeLayout) rootView, ivDate,
                    ivInfotypeFlag, ivRecworkThumb, llContainer, rlContainer, split, tvDateRange,
                    tvDiscription, tvTopicTittle, tvWorksTittle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDailyRecworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout_
        // attributes on the layout's root are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static X2HolderFirstpageDailyRecworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root rather than parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_daily_recwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type so callers get the RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
