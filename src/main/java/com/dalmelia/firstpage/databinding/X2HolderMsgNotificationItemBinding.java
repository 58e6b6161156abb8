/*
 * Wraps the x2_holder_msg_notification_item view tree in a binding exposing its LinearLayout root
 * and seven children: an ImageView, two LinearLayouts and four TextViews. inflate creates the tree
 * and always ends in bind. bind looks up each required id in order and constructs the binding only
 * when every lookup returns a view. Otherwise it throws with the first missing id's resource name.
 * All fields are final and set once in the private constructor.
 */
package com.dalmelia.firstpage.databinding;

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

public final class X2HolderMsgNotificationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * Typed as LinearLayout, so ll_infos_cont must be a LinearLayout or a subclass for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout llInfosCont;

    @NonNull
    public final LinearLayout llMsgCont;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvJumpLink;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private X2HolderMsgNotificationItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivThumbnail, @NonNull LinearLayout llInfosCont,
            @NonNull LinearLayout llMsgCont, @NonNull TextView tvBody,
            @NonNull TextView tvJumpLink, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderMsgNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is called on it
     * unchecked.
     */
    @NonNull
    public static X2HolderMsgNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the layout's root and not parent. That root
        // is what bind expects, and a given parent still supplies layout params before the manual
        // add below.
        View root = inflater.inflate(R.layout.x2_holder_msg_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderMsgNotificationItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // Breaking out leaves id holding the child that was missing and skips the return at the
        // end of this block.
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

            // The root is cast only after all seven lookups pass, so a non-LinearLayout root
            // throws ClassCastException at this point.
            return new X2HolderMsgNotificationItemBinding((LinearLayout) rootView, ivThumbnail,
                    llInfosCont, llMsgCont, tvBody, tvJumpLink, tvSubtitle, tvTitle);
        }
        // For example, if tv_subtitle is absent, id equals R.id.tv_subtitle, and tv_title is never
        // looked up, because the break happens first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
