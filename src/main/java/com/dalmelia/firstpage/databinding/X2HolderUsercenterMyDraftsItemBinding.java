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

/**
 * Typed handles to the views of layout x2_holder_usercenter_my_drafts_item. bind checks every
 * child, so all fields are non-null once construction succeeds.
 */
public final class X2HolderUsercenterMyDraftsItemBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final ImageView ivDraftThumbnail;

    @f0
    public final LinearLayout ll0;

    @f0
    public final LinearLayout ll1;

    @f0
    public final RelativeLayout rlInfoContainer;

    @f0
    public final TextView tvDelete;

    @f0
    public final TextView tvDraftCreateTime;

    @f0
    public final TextView tvDraftPublicTime;

    @f0
    public final TextView tvDraftTitle;

    @f0
    public final TextView tvEdit;

    @f0
    public final TextView tvPublish;

    @f0
    public final TextView tvPublishOrNot;

    /**
     * Private so that every instance goes through bind's lookups. rootView is the bound root, not
     * a looked-up child.
     */
    private X2HolderUsercenterMyDraftsItemBinding(@f0 LinearLayout rootView,
            @f0 ImageView ivDraftThumbnail, @f0 LinearLayout ll0,
            @f0 LinearLayout ll1, @f0 RelativeLayout rlInfoContainer,
            @f0 TextView tvDelete, @f0 TextView tvDraftCreateTime,
            @f0 TextView tvDraftPublicTime, @f0 TextView tvDraftTitle,
            @f0 TextView tvEdit, @f0 TextView tvPublish, @f0 TextView tvPublishOrNot) {
        this.rootView = rootView;
        this.ivDraftThumbnail = ivDraftThumbnail;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.rlInfoContainer = rlInfoContainer;
        this.tvDelete = tvDelete;
        this.tvDraftCreateTime = tvDraftCreateTime;
        this.tvDraftPublicTime = tvDraftPublicTime;
        this.tvDraftTitle = tvDraftTitle;
        this.tvEdit = tvEdit;
        this.tvPublish = tvPublish;
        this.tvPublishOrNot = tvPublishOrNot;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves the children in a fixed order and stops at the first missing one. The root is cast
     * to LinearLayout only at the end, so a root of another type fails with ClassCastException
     * only after every child was found.
     */
    @f0
    public static X2HolderUsercenterMyDraftsItemBinding bind(@f0 View rootView) {
        // id follows the current lookup so the failure message names the view that was missing.
        // Keep each assignment paired with its lookup.
        int id = R.id.iv_draft_thumbnail;
        ImageView ivDraftThumbnail = (ImageView)rootView.findViewById(R.id.iv_draft_thumbnail);
        if(ivDraftThumbnail != null) {
            id = R.id.ll_0;
            LinearLayout ll0 = (LinearLayout)rootView.findViewById(R.id.ll_0);
            if(ll0 != null) {
                id = R.id.ll_1;
                LinearLayout ll1 = (LinearLayout)rootView.findViewById(R.id.ll_1);
                if(ll1 != null) {
                    id = R.id.rl_info_container;
                    RelativeLayout rlInfoContainer = (RelativeLayout)rootView.findViewById(R.id.rl_info_container);
                    if(rlInfoContainer != null) {
                        id = R.id.tv_delete;
                        TextView tvDelete = (TextView)rootView.findViewById(R.id.tv_delete);
                        if(tvDelete != null) {
                            id = R.id.tv_draft_create_time;
                            TextView tvDraftCreateTime = (TextView)rootView.findViewById(R.id.tv_draft_create_time);
                            if(tvDraftCreateTime != null) {
                                id = R.id.tv_draft_public_time;
                                TextView tvDraftPublicTime = (TextView)rootView.findViewById(R.id.tv_draft_public_time);
                                if(tvDraftPublicTime != null) {
                                    id = R.id.tv_draft_title;
                                    TextView tvDraftTitle = (TextView)rootView.findViewById(R.id.tv_draft_title);
                                    if(tvDraftTitle != null) {
                                        id = R.id.tv_edit;
                                        TextView tvEdit = (TextView)rootView.findViewById(R.id.tv_edit);
                                        if(tvEdit != null) {
                                            id = R.id.tv_publish;
                                            TextView tvPublish = (TextView)rootView.findViewById(R.id.tv_publish);
                                            if(tvPublish != null) {
                                                id = R.id.tv_publish_or_not;
                                                TextView tvPublishOrNot = (TextView)rootView.findViewById(R.id.tv_publish_or_not);
                                                if(tvPublishOrNot != null) {
                                                    // The root is cast here, after all lookups have
                                                    // succeeded.
                                                    return new X2HolderUsercenterMyDraftsItemBinding(((LinearLayout)rootView), ivDraftThumbnail, ll0, ll1, rlInfoContainer, tvDelete, tvDraftCreateTime, tvDraftPublicTime, tvDraftTitle, tvEdit, tvPublish, tvPublishOrNot);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null. The message holds the resource name of the
        // last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @f0
    public static X2HolderUsercenterMyDraftsItemBinding inflate(@f0 LayoutInflater inflater) {
        // No parent, so there are no parent layout params and nothing is attached.
        return X2HolderUsercenterMyDraftsItemBinding.inflate(inflater, null, false);
    }

    @f0
    public static X2HolderUsercenterMyDraftsItemBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind. Attaching, when asked
        // for, is done by hand below.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_my_drafts_item, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if(attachToParent) {
            parent.addView(inflate);
        }
        return X2HolderUsercenterMyDraftsItemBinding.bind(inflate);
    }
}
