/*
 * Binds the views of the dialog_keywords layout to final fields. It uses the same seven ids and
 * field types as DialogChangeNicknameBinding, but its own layout. inflate creates the tree and
 * passes the root to bind. bind looks up every id in order, casts each view and builds the binding
 * through the private constructor. It throws as soon as one id is not found. The fields are fixed
 * at construction and never looked up again.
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

public final class DialogKeywordsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * A plain View, so bind accepts any view class under iv_dialog_background without casting.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llCodeContainer;

    @NonNull
    public final RelativeLayout rlDialogContainer;

    @NonNull
    public final TextView tvChangeNow;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOpenVip;

    /**
     * Only bind calls this, and only once every argument has passed its null check.
     */
    private DialogKeywordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
            @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvChangeNow,
            @NonNull TextView tvMsg, @NonNull TextView tvOpenVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBackground = ivDialogBackground;
        this.llCodeContainer = llCodeContainer;
        this.rlDialogContainer = rlDialogContainer;
        this.tvChangeNow = tvChangeNow;
        this.tvMsg = tvMsg;
        this.tvOpenVip = tvOpenVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attach, so the root comes back detached, with no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKeywordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's own root. A given parent
        // still supplies its layout params. The manual addView needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_keywords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKeywordsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            // findViewById searches rootView and all descendants. A wrong view class under this id
            // throws ClassCastException, not the missing-id error.
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.ll_code_container;
            LinearLayout llCodeContainer = (LinearLayout) rootView.findViewById(id);
            if (llCodeContainer == null) {
                break missingId;
            }

            id = R.id.rl_dialog_container;
            RelativeLayout rlDialogContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_change_now;
            TextView tvChangeNow = (TextView) rootView.findViewById(id);
            if (tvChangeNow == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = (TextView) rootView.findViewById(id);
            if (tvOpenVip == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout means bind only accepts a root of that class.
            return new DialogKeywordsBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
                    llCodeContainer, rlDialogContainer, tvChangeNow, tvMsg, tvOpenVip);
        }
        // For example, if tv_open_vip alone is missing, the six earlier lookups succeed, and the
        // message then names tv_open_vip in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
