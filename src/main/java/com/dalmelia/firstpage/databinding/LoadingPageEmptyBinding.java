/*
 * Binds the loading_page_empty tree, a RelativeLayout root with four required children: two
 * ImageViews, the RippleView rvReload and a TextView for a message. inflate builds the views and
 * passes the root to bind. bind resolves the four ids in turn and returns the holder only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id. It looks up
 * the same four ids as LoadingPageErrorBinding.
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

public final class LoadingPageEmptyBinding implements ViewBinding {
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

    private LoadingPageEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFace, @NonNull RippleView rvReload, @NonNull TextView tvErrorMsg) {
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
    public static LoadingPageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingPageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the inflated root; parent, if non-null,
        // is used only for layout params.
        View root = inflater.inflate(R.layout.loading_page_empty, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingPageEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // id is overwritten before each lookup, so after a break it names the absent view; if
        // iv_back and iv_face resolve but rv_reload does not, the message names rv_reload.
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

            // Built only after all four lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new LoadingPageEmptyBinding((RelativeLayout) rootView, ivBack, ivFace, rvReload,
                    tvErrorMsg);
        }
        // getResourceName expands the stored int id to its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
