/*
 * Holds typed references to the eleven required child views of one
 * R.layout.x2_holder_usercenter_my_drafts_item tree. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up each child by id in a fixed order, then either constructs
 * the binding or throws an exception naming the first missing id. The root LinearLayout has no
 * public field and is reached only through getRoot. All fields are final and set once, so a
 * binding never switches to another tree.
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

public final class X2HolderUsercenterMyDraftsItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is not repeated in a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDraftThumbnail;

    @NonNull
    public final LinearLayout ll0;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RelativeLayout rlInfoContainer;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDraftCreateTime;

    @NonNull
    public final TextView tvDraftPublicTime;

    @NonNull
    public final TextView tvDraftTitle;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvPublishOrNot;

    /**
     * Only bind calls this, and only once all eleven lookups have returned non-null.
     */
    private X2HolderUsercenterMyDraftsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDraftThumbnail, @NonNull LinearLayout ll0,
            @NonNull LinearLayout ll1, @NonNull RelativeLayout rlInfoContainer,
            @NonNull TextView tvDelete, @NonNull TextView tvDraftCreateTime,
            @NonNull TextView tvDraftPublicTime, @NonNull TextView tvDraftTitle,
            @NonNull TextView tvEdit, @NonNull TextView tvPublish, @NonNull TextView tvPublishOrNot) {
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
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nested ifs run the lookups in order, and the first null result drops straight to the
     * throw. For example, if tv_edit is missing, the first eight lookups succeed, id becomes
     * R.id.tv_edit, and the exception names tv_edit. None of the later ids is looked up.
     */
    @NonNull
    public static X2HolderUsercenterMyDraftsItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception can name the view that failed.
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
                                                    // The root is cast to LinearLayout only here, after
                                                    // every child was found. A root of another type
                                                    // passes all eleven lookups and then fails this cast
                                                    // with ClassCastException.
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

        // This line is reached only when some lookup returned null. getResourceName converts the
        // numeric id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, no layout params are generated and the root stays detached.
     */
    @NonNull
    public static X2HolderUsercenterMyDraftsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return X2HolderUsercenterMyDraftsItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderUsercenterMyDraftsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params and the call returns
        // the inflated root that bind needs. Attaching, when requested, happens in the next step.
        View inflate = inflater.inflate(R.layout.x2_holder_usercenter_my_drafts_item, parent, false);
        if(attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(inflate);
        }
        return X2HolderUsercenterMyDraftsItemBinding.bind(inflate);
    }
}
