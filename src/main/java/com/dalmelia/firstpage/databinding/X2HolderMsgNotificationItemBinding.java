package com.dalmelia.firstpage.databinding;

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
 * Holds the views of one notification row; bind creates it only after all seven children are
 * found, so the fields are non-null.
 */
public final class X2HolderMsgNotificationItemBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final ImageView ivThumbnail;

    @f0
    public final LinearLayout llInfosCont;

    @f0
    public final LinearLayout llMsgCont;

    @f0
    public final TextView tvBody;

    @f0
    public final TextView tvJumpLink;

    @f0
    public final TextView tvSubtitle;

    @f0
    public final TextView tvTitle;

    private X2HolderMsgNotificationItemBinding(@f0 LinearLayout rootView,
            @f0 ImageView ivThumbnail, @f0 LinearLayout llInfosCont,
            @f0 LinearLayout llMsgCont, @f0 TextView tvBody,
            @f0 TextView tvJumpLink, @f0 TextView tvSubtitle, @f0 TextView tvTitle) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.llInfosCont = llInfosCont;
        this.llMsgCont = llMsgCont;
        this.tvBody = tvBody;
        this.tvJumpLink = tvJumpLink;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2HolderMsgNotificationItemBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2HolderMsgNotificationItemBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params; it is attached below when requested,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.x2_holder_msg_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2HolderMsgNotificationItemBinding bind(@f0 View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // Lookups run in field order; the first that returns null exits this block with its id
        // kept for the message.
        missingId: {
            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.ll_infos_cont;
            LinearLayout llInfosCont = rootView.findViewById(id);
            if (llInfosCont == null) {
                break missingId;
            }

            id = R.id.ll_msg_cont;
            LinearLayout llMsgCont = rootView.findViewById(id);
            if (llMsgCont == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = rootView.findViewById(id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_jump_link;
            TextView tvJumpLink = rootView.findViewById(id);
            if (tvJumpLink == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException after all
            // lookups have passed.
            return new X2HolderMsgNotificationItemBinding((LinearLayout) rootView, ivThumbnail,
                    llInfosCont, llMsgCont, tvBody, tvJumpLink, tvSubtitle, tvTitle);
        }
        // Reports only the first missing id, by resource name, as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
