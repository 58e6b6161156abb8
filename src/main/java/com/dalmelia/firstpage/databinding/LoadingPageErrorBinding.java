/*
 * Binds the loading_page_error tree, a RelativeLayout root with four required children: two
 * ImageViews, the RippleView rvReload and a TextView for a message. Both inflate overloads pass
 * the new root to bind. bind checks iv_back, iv_face, rv_reload and tv_error_msg in that order and
 * builds the immutable holder only when each is found. The first id it cannot find is reported in
 * a NullPointerException.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class LoadingPageErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final RippleView rvReload;

    @NonNull
    public final TextView tvErrorMsg;

    private LoadingPageErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFace, @NonNull RippleView rvReload, @NonNull TextView tvErrorMsg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFace = ivFace;
        this.rvReload = rvReload;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingPageErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root rather than
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.loading_page_error, parent, false);
        // A null parent with attachToParent true throws NullPointerException when addView is
        // reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingPageErrorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // Each id is recorded before its lookup, so the reported view is the earliest missing one;
        // with iv_face and tv_error_msg both absent, only iv_face is named.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_face;
            ImageView ivFace = rootView.findViewById(id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.rv_reload;
            RippleView rvReload = rootView.findViewById(id);
            if (rvReload == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = rootView.findViewById(id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind was handed a root of
            // another type.
            return new LoadingPageErrorBinding((RelativeLayout) rootView, ivBack, ivFace, rvReload,
                    tvErrorMsg);
        }
        // Converts the failing int id to its full resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
