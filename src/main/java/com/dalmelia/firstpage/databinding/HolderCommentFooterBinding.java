/*
 * Binds the holder_comment_footer layout and holds its EditText input, a head-photo ImageView and
 * the rlvSend TextView, so callers can read the input and react to it without searching the tree.
 * inflate builds the views and hands the root to bind, which checks the three ids in turn and
 * throws a NullPointerException naming the first one not found.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderCommentFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivReplyUserHeadPhoto;

    /**
     * Held as a TextView, so the view under rlv_send must be a TextView or a subclass, or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final TextView rlvSend;

    private HolderCommentFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivReplyUserHeadPhoto, @NonNull TextView rlvSend) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivReplyUserHeadPhoto = ivReplyUserHeadPhoto;
        this.rlvSend = rlvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the returned root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the footer's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.holder_comment_footer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCommentFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup drops out to the break with id still set to that view's id; for
        // example, a missing et_input stops the search before iv_reply_user_head_photo is tried.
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
                        // The cast requires the layout's root to be a LinearLayout.
                        return new HolderCommentFooterBinding((LinearLayout) rootView, etInput, ivReplyUserHeadPhoto,
                                rlvSend);
                    }
                }
            }
            break missingId;
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
