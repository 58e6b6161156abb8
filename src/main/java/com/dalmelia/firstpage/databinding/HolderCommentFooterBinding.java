package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.holder_comment_footer: the root LinearLayout plus the input field,
 * reply avatar and send view, all non-null once bound.
 */
public final class HolderCommentFooterBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final EditText etInput;

    @f0
    public final ImageView ivReplyUserHeadPhoto;

    @f0
    public final TextView rlvSend;

    private HolderCommentFooterBinding(@f0 LinearLayout rootView, @f0 EditText etInput,
            @f0 ImageView ivReplyUserHeadPhoto, @f0 TextView rlvSend) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivReplyUserHeadPhoto = ivReplyUserHeadPhoto;
        this.rlvSend = rlvSend;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderCommentFooterBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderCommentFooterBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds to parent by hand, so bind() gets the layout root.
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.holder_comment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderCommentFooterBinding bind(@f0 View rootView) {
        // On a miss this still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.et_input;
            EditText etInput = rootView.findViewById(R.id.et_input);
            if (etInput != null) {
                id = R.id.iv_reply_user_head_photo;
                ImageView ivReplyUserHeadPhoto = rootView.findViewById(R.id.iv_reply_user_head_photo);
                if (ivReplyUserHeadPhoto != null) {
                    id = R.id.rlv_send;
                    TextView rlvSend = rootView.findViewById(R.id.rlv_send);
                    if (rlvSend != null) {
                        // The layout's root element has to be a LinearLayout, or this cast fails.
                        return new HolderCommentFooterBinding((LinearLayout) rootView, etInput, ivReplyUserHeadPhoto,
                                rlvSend);
                    }
                }
            }
            break missingId;
        }
        // Reports the first missing id by its resource name, for example "package:id/rlv_send".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
