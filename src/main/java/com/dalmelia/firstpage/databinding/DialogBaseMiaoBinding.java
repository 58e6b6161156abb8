/*
 * Binds the views of the dialog_base_miao layout to typed, final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id, casts it and hands them all to the private
 * constructor. A caller that already holds the inflated view can call bind directly. After that
 * the object only keeps references, so every field points into the one tree returned by getRoot.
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

public final class DialogBaseMiaoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as a plain View, so bind looks it up with no cast and accepts any view class under
     * this id.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llCodeContainer;

    @NonNull
    public final RelativeLayout rlDialogContainer;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvToInterest;

    /**
     * Private, so an instance can only come from bind, after bind has checked every reference for
     * null.
     */
    private DialogBaseMiaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
            @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvCancle,
            @NonNull TextView tvMsg, @NonNull TextView tvToInterest) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBackground = ivDialogBackground;
        this.llCodeContainer = llCodeContainer;
        this.rlDialogContainer = rlDialogContainer;
        this.tvCancle = tvCancle;
        this.tvMsg = tvMsg;
        this.tvToInterest = tvToInterest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseMiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseMiaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only to build the root's layout params. Attaching happens by hand
        // below, so that root stays the inflated view and not the parent, which is what bind
        // needs. If attachToParent is true, parent must not be null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.dialog_base_miao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseMiaoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_close;
            // findViewById searches rootView and its descendants. If a view of another class has
            // this id, the cast throws ClassCastException, not the missing-id error below.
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

            id = R.id.tv_cancle;
            TextView tvCancle = (TextView) rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_to_interest;
            TextView tvToInterest = (TextView) rootView.findViewById(id);
            if (tvToInterest == null) {
                break missingId;
            }

            return new DialogBaseMiaoBinding((RelativeLayout) rootView, ivClose,
                    ivDialogBackground, llCodeContainer, rlDialogContainer, tvCancle, tvMsg,
                    tvToInterest);
        }
        // For example, if tv_msg is absent, id still holds R.id.tv_msg, and the message ends with
        // its name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
