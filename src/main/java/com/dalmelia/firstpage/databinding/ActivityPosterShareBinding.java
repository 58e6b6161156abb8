/*
 * Binds the views of the activity_poster_share layout, whose root is a ConstraintLayout, to eight
 * typed fields. inflate builds the view tree and delegates to bind, which can also be used on a
 * tree inflated elsewhere. bind looks up each child ID in a fixed order and either constructs the
 * binding from all of them or throws naming the first ID it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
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

public final class ActivityPosterShareBinding implements ViewBinding {
    /**
     * bind casts the given view to this support-library ConstraintLayout, so a tree whose root is
     * another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout activityPosterShareMenu;

    @NonNull
    public final ImageView activityShareContentImg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llShareFriends;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final TextView posterShareWechat;

    @NonNull
    public final TextView posterShareWechatFrinds;

    /**
     * Bound from the ID named textView and required like every other field here.
     */
    @NonNull
    public final TextView textView;

    /**
     * Private; only bind calls it, and only after all eight views were found.
     */
    private ActivityPosterShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout activityPosterShareMenu,
            @NonNull ImageView activityShareContentImg, @NonNull ImageView ivBack,
            @NonNull LinearLayout llShareFriends, @NonNull LinearLayout llShareWechat,
            @NonNull TextView posterShareWechat, @NonNull TextView posterShareWechatFrinds,
            @NonNull TextView textView) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater gives the root no LayoutParams, so its layout_ attributes apply
     * only once the caller adds it to a container.
     */
    @NonNull
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPosterShareBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        // The first absent ID ends the search, e.g. if both ll_share_friends and textView are
        // missing, only ll_share_friends is named in the message.
        missingId: {
            id = R.id.activity_poster_share_menu;
            // A view with this ID that is not a LinearLayout throws ClassCastException here
            // instead of producing the missing-view message.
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

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Only reached with all eight locals non-null, which backs the @NonNull marks on the
            // fields.
            return new ActivityPosterShareBinding((ConstraintLayout) rootView, activityPosterShareMenu,
                    activityShareContentImg, ivBack, llShareFriends, llShareWechat,
                    posterShareWechat, posterShareWechatFrinds, textView);
        }
        // Converts the int ID to its package:type/entry resource name, so the message names the
        // layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
