/*
 * Binds the views of the dialog_change_nickname layout: a close image, a background view, two
 * containers and three text views, stored as final fields. inflate creates the view tree and
 * passes the root to bind. bind looks up the seven ids in a fixed order, casting each result. It
 * either builds the binding through the private constructor or throws, naming the first id that
 * had no view. The fields are set once and are never refreshed from the tree.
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

public final class DialogChangeNicknameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Kept as a plain View, so no cast is applied and any view type under iv_dialog_background is
     * accepted.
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

    private DialogChangeNicknameBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull View ivDialogBackground,
            @NonNull LinearLayout llCodeContainer, @NonNull RelativeLayout rlDialogContainer,
            @NonNull TextView tvChangeNow, @NonNull TextView tvMsg,
            @NonNull TextView tvOpenVip) {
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
    public static DialogChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the layout's own root. The parent, if
        // given, still shapes that root's layout params. Adding it by hand keeps the return value
        // usable by bind. This needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_change_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeNicknameBinding bind(@NonNull View rootView) {
        // Each step below sets id first, so a break carries out exactly the id that failed.
        int id;
        missingId: {
            id = R.id.iv_close;
            // The search covers rootView and all its descendants. A view of the wrong class under
            // this id throws ClassCastException, not the error below.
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

            // The root itself is cast to RelativeLayout, so bind accepts only a view of that class
            // as root.
            return new DialogChangeNicknameBinding((RelativeLayout) rootView, ivClose,
                    ivDialogBackground, llCodeContainer, rlDialogContainer, tvChangeNow, tvMsg,
                    tvOpenVip);
        }
        // For example, if tv_change_now is missing, the lookup stops there, and the message names
        // tv_change_now, even if tv_open_vip is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
