package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the activity_poster_share layout that bind() requires; fields are final and
 * non-null once built.
 */
public final class ActivityPosterShareBinding implements c_2 {
    @f0
    private final ConstraintLayout rootView;

    @f0
    public final LinearLayout activityPosterShareMenu;

    @f0
    public final ImageView activityShareContentImg;

    @f0
    public final ImageView ivBack;

    @f0
    public final LinearLayout llShareFriends;

    @f0
    public final LinearLayout llShareWechat;

    @f0
    public final TextView posterShareWechat;

    @f0
    public final TextView posterShareWechatFrinds;

    @f0
    public final TextView textView;

    /**
     * Private so instances come only from bind(), after every view has been checked for null.
     */
    private ActivityPosterShareBinding(@f0 ConstraintLayout rootView,
            @f0 LinearLayout activityPosterShareMenu,
            @f0 ImageView activityShareContentImg, @f0 ImageView ivBack,
            @f0 LinearLayout llShareFriends, @f0 LinearLayout llShareWechat,
            @f0 TextView posterShareWechat, @f0 TextView posterShareWechatFrinds,
            @f0 TextView textView) {
        this.rootView = rootView;
        this.activityPosterShareMenu = activityPosterShareMenu;
        this.activityShareContentImg = activityShareContentImg;
        this.ivBack = ivBack;
        this.llShareFriends = llShareFriends;
        this.llShareWechat = llShareWechat;
        this.posterShareWechat = posterShareWechat;
        this.posterShareWechatFrinds = posterShareWechatFrinds;
        this.textView = textView;
    }

    @Override
    @f0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @f0
    public static ActivityPosterShareBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static ActivityPosterShareBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so inflate returns the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
        // The parent must be non-null when attaching, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing ID, in field order, and reports it by resource name.
     */
    @f0
    public static ActivityPosterShareBinding bind(@f0 View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.activity_poster_share_menu;
            LinearLayout activityPosterShareMenu = rootView.findViewById(id);
            if (activityPosterShareMenu == null) {
                break missingId;
            }

            id = R.id.activity_share_content_img;
            ImageView activityShareContentImg = rootView.findViewById(id);
            if (activityShareContentImg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_share_friends;
            LinearLayout llShareFriends = rootView.findViewById(id);
            if (llShareFriends == null) {
                break missingId;
            }

            id = R.id.ll_share_wechat;
            LinearLayout llShareWechat = rootView.findViewById(id);
            if (llShareWechat == null) {
                break missingId;
            }

            id = R.id.poster_share_wechat;
            TextView posterShareWechat = rootView.findViewById(id);
            if (posterShareWechat == null) {
                break missingId;
            }

            id = R.id.poster_share_wechat_frinds;
            TextView posterShareWechatFrinds = rootView.findViewById(id);
            if (posterShareWechatFrinds == null) {
                break missingId;
            }

            // The generic ID textView is still required; renaming it in the layout makes bind()
            // throw.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout from the support library, or this cast throws
            // ClassCastException.
            return new ActivityPosterShareBinding((ConstraintLayout) rootView, activityPosterShareMenu,
                    activityShareContentImg, ivBack, llShareFriends, llShareWechat,
                    posterShareWechat, posterShareWechatFrinds, textView);
        }
        // Only reached by a break, so id is always the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
