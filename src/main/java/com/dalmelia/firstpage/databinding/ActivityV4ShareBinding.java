/*
 * Wraps the share-screen layout so callers reach its cancel button, poster frame, fusion group,
 * private and public selectors, share list and title through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id under the
 * given root and builds the holder only when all seven are found. Otherwise it throws, naming the
 * first absent id. The root is kept privately and handed back by getRoot.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.SelectImageView;

public final class ActivityV4ShareBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts it to FrameLayout, so a layout whose top element is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView baseCancelBtn;

    @NonNull
    public final FrameLayout flPosterShare;

    @NonNull
    public final LinearLayout fusionGroup;

    @NonNull
    public final SelectImageView selectPrivate;

    @NonNull
    public final SelectImageView selectPublic;

    @NonNull
    public final RecyclerView shareGroup;

    @NonNull
    public final TextView shareTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ActivityV4ShareBinding(@NonNull FrameLayout rootView, @NonNull TextView baseCancelBtn,
            @NonNull FrameLayout flPosterShare, @NonNull LinearLayout fusionGroup,
            @NonNull SelectImageView selectPrivate, @NonNull SelectImageView selectPublic,
            @NonNull RecyclerView shareGroup, @NonNull TextView shareTitle) {
        this.rootView = rootView;
        this.baseCancelBtn = baseCancelBtn;
        this.flPosterShare = flPosterShare;
        this.fusionGroup = fusionGroup;
        this.selectPrivate = selectPrivate;
        this.selectPublic = selectPublic;
        this.shareGroup = shareGroup;
        this.shareTitle = shareTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV4ShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityV4ShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The parent is passed only so the inflater can build
        // layout params of the parent's type. Attaching by hand below keeps root as this layout's
        // own top view; inflating with true would return the parent instead, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.activity_v4_share, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV4ShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so one error path reports it.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are absent the message names the
            // earliest, e.g. base_cancel_btn before share_title.
            id = R.id.base_cancel_btn;
            TextView baseCancelBtn = rootView.findViewById(id);
            if (baseCancelBtn == null) {
                break missingId;
            }

            id = R.id.fl_poster_share;
            FrameLayout flPosterShare = rootView.findViewById(id);
            if (flPosterShare == null) {
                break missingId;
            }

            id = R.id.fusion_group;
            LinearLayout fusionGroup = rootView.findViewById(id);
            if (fusionGroup == null) {
                break missingId;
            }

            id = R.id.select_private;
            SelectImageView selectPrivate = rootView.findViewById(id);
            if (selectPrivate == null) {
                break missingId;
            }

            id = R.id.select_public;
            SelectImageView selectPublic = rootView.findViewById(id);
            if (selectPublic == null) {
                break missingId;
            }

            id = R.id.share_group;
            RecyclerView shareGroup = rootView.findViewById(id);
            if (shareGroup == null) {
                break missingId;
            }

            id = R.id.share_title;
            TextView shareTitle = rootView.findViewById(id);
            if (shareTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null. The cast assumes the
            // layout's top element is a FrameLayout.
            return new ActivityV4ShareBinding((FrameLayout) rootView, baseCancelBtn, flPosterShare,
                    fusionGroup, selectPrivate, selectPublic, shareGroup, shareTitle);
        }
        // id still holds the value set just before the failing break. getResourceName turns that
        // int into its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
