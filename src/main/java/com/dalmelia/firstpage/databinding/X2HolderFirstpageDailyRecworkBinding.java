package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

/**
 * x2_holder_firstpage_daily_recwork 对应的ViewBinding
 */
public final class X2HolderFirstpageDailyRecworkBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    @f0
    public final ImageView ivDate;

    @f0
    public final ImageView ivInfotypeFlag;

    @f0
    public final RoundCornerImageView ivRecworkThumb;

    @f0
    public final LinearLayout llContainer;

    @f0
    public final RelativeLayout rlContainer;

    @f0
    public final View split;

    @f0
    public final TextView tvDateRange;

    @f0
    public final TextView tvDiscription;

    @f0
    public final TextView tvTopicTittle;

    @f0
    public final TextView tvWorksTittle;

    private X2HolderFirstpageDailyRecworkBinding(@f0 RelativeLayout rootView, @f0 ImageView ivDate, @f0 ImageView ivInfotypeFlag, @f0 RoundCornerImageView ivRecworkThumb, @f0 LinearLayout llContainer, @f0 RelativeLayout rlContainer, @f0 View split, @f0 TextView tvDateRange, @f0 TextView tvDiscription, @f0 TextView tvTopicTittle, @f0 TextView tvWorksTittle) {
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
     * Binds an already inflated view of this layout. The root must be a RelativeLayout, or the
     * cast throws ClassCastException. Every listed id is required; the first one not found ends
     * the lookup.
     */
    @f0
    public static X2HolderFirstpageDailyRecworkBinding bind(@f0 View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Views are looked up in a fixed order, and only the first missing id is reported. Later
        // ids are not checked once one fails.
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

            // The cast happens only after all ids resolve, so a wrong root type surfaces as
            // ClassCastException rather than a missing-id error.
            return new X2HolderFirstpageDailyRecworkBinding((RelativeLayout) rootView, ivDate,
                    ivInfotypeFlag, ivRecworkThumb, llContainer, rlContainer, split, tvDateRange,
                    tvDiscription, tvTopicTittle, tvWorksTittle);
        }
        // getResourceName can itself throw Resources.NotFoundException if the id does not belong
        // to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so callers see a missing view as a null reference at bind
        // time, not later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @f0
    public static X2HolderFirstpageDailyRecworkBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToParent false, so layout params come from parent
     * while the view is added separately. If attachToParent is true, parent must be non-null or
     * addView throws NullPointerException.
     */
    @f0
    public static X2HolderFirstpageDailyRecworkBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // Passing parent here gives the root the parent's LayoutParams even when it is not
        // attached.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_daily_recwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the exact view given to bind, typed as the layout's root container.
     */
    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }
}
