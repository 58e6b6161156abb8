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
 * Holds the views of R.layout.dialog_base_miao that carry an ID. Build it with inflate or bind,
 * since the constructor is private and bind checks every view first.
 */
public final class DialogBaseMiaoBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final ImageView ivClose;

    @f0
    public final View ivDialogBackground;

    @f0
    public final LinearLayout llCodeContainer;

    @f0
    public final RelativeLayout rlDialogContainer;

    @f0
    public final TextView tvCancle;

    @f0
    public final TextView tvMsg;

    @f0
    public final TextView tvToInterest;

    private DialogBaseMiaoBinding(@f0 RelativeLayout rootView, @f0 ImageView ivClose,
            @f0 View ivDialogBackground, @f0 LinearLayout llCodeContainer,
            @f0 RelativeLayout rlDialogContainer, @f0 TextView tvCancle,
            @f0 TextView tvMsg, @f0 TextView tvToInterest) {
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
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static DialogBaseMiaoBinding inflate(@f0 LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root has no parent until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @f0
    public static DialogBaseMiaoBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true and calls addView itself, so the returned
        // root is the inflated layout and not the parent. The parent is still passed so its layout
        // params apply. With attachToParent true, a null parent throws on addView.
        View root = inflater.inflate(R.layout.dialog_base_miao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static DialogBaseMiaoBinding bind(@f0 View rootView) {
        int id;
        // Each lookup sets id before the check, so a break leaves id on the first view not found.
        // Lookups run in declaration order, and the first missing one stops the rest.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_background;
            // Looked up as a plain View, so any widget type under this ID is accepted here. The
            // other lookups cast, and a widget of the wrong type throws ClassCastException rather
            // than the missing-view error.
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

            // The root is cast to RelativeLayout, so the layout's top element must be a
            // RelativeLayout or this throws ClassCastException.
            return new DialogBaseMiaoBinding((RelativeLayout) rootView, ivClose,
                    ivDialogBackground, llCodeContainer, rlDialogContainer, tvCancle, tvMsg,
                    tvToInterest);
        }
        // Reports the resource name of the missing ID, such as package:id/tv_msg, so a layout that
        // lost a view fails here at bind time and not later at first use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
