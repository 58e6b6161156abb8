/*
 * Binds the dialog_interest layout's close image, background view, two containers and two text
 * views to final fields. Either inflate overload builds the tree and sends its root to bind. bind
 * looks up each id in a fixed order and casts the result to the field's type. It then constructs
 * the binding, or throws, naming the first id with no matching view. The fields are assigned once
 * and always point into the tree that getRoot returns.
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

public final class DialogInterestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as View, so any class of view under iv_dialog_background passes, with no cast.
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
    public final TextView tvToInterest;

    /**
     * Private, so an instance is always built by bind, after all six children have been found.
     */
    private DialogInterestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
            @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvCancle,
            @NonNull TextView tvToInterest) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBackground = ivDialogBackground;
        this.llCodeContainer = llCodeContainer;
        this.rlDialogContainer = rlDialogContainer;
        this.tvCancle = tvCancle;
        this.tvToInterest = tvToInterest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Both the parent and attaching are left out, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it only to build layout params. addView then
        // attaches root, so bind still gets the inflated root and not the parent. attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInterestBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the value left after a break is the failing id.
        int id;
        missingId: {
            id = R.id.iv_close;
            // The search includes rootView and its descendants. A view of another class under this
            // id throws ClassCastException, not the error below.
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

            id = R.id.tv_to_interest;
            TextView tvToInterest = (TextView) rootView.findViewById(id);
            if (tvToInterest == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout, so bind only accepts such a root.
            return new DialogInterestBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
                    llCodeContainer, rlDialogContainer, tvCancle, tvToInterest);
        }
        // For example, if tv_cancle is missing, the lookup stops there, and the message names
        // tv_cancle in package:id/entry form, without checking tv_to_interest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
