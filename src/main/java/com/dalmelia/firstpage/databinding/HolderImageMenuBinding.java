/*
 * Binds the holder_image_menu layout, rooted in a RelativeLayout, to typed fields for its image
 * buttons, their title texts, a top bar, a divider and a filter RecyclerView. Callers get an
 * instance only through inflate or bind. Inflate builds the view tree and delegates to bind, which
 * resolves each child by id in a fixed order and constructs the binding only when all twelve are
 * found. A missing child stops the lookup at once and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames an id fails at bind time rather
 * than at first use.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderImageMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so the layout element with this id may be any View subclass.
     */
    @NonNull
    public final View holderImageMenuLine;

    @NonNull
    public final ImageView holderImageMenuOkIv;

    /**
     * Declared LinearLayout, so the layout element with this id must be a LinearLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout holderImageMenuTopRl;

    @NonNull
    public final ImageView ivCenterUpdateBtn;

    @NonNull
    public final ImageView ivChangeImageBtn;

    @NonNull
    public final ImageView ivFilterBtn;

    @NonNull
    public final ImageView ivRotate;

    /**
     * This is the android.support.v7 RecyclerView, and the view in the layout must be of that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final RecyclerView rvFilters;

    @NonNull
    public final TextView tvCenterUpdateBtnTitle;

    @NonNull
    public final TextView tvChangeImageBtnTitle;

    @NonNull
    public final TextView tvFilterBtnTitle;

    @NonNull
    public final TextView tvRotate;

    /**
     * Private, and it does not recheck its arguments; it relies on bind having rejected every null
     * lookup first.
     */
    private HolderImageMenuBinding(@NonNull RelativeLayout rootView, @NonNull View holderImageMenuLine,
            @NonNull ImageView holderImageMenuOkIv, @NonNull LinearLayout holderImageMenuTopRl,
            @NonNull ImageView ivCenterUpdateBtn, @NonNull ImageView ivChangeImageBtn,
            @NonNull ImageView ivFilterBtn, @NonNull ImageView ivRotate, @NonNull RecyclerView rvFilters,
            @NonNull TextView tvCenterUpdateBtnTitle, @NonNull TextView tvChangeImageBtnTitle,
            @NonNull TextView tvFilterBtnTitle, @NonNull TextView tvRotate) {
        this.rootView = rootView;
        this.holderImageMenuLine = holderImageMenuLine;
        this.holderImageMenuOkIv = holderImageMenuOkIv;
        this.holderImageMenuTopRl = holderImageMenuTopRl;
        this.ivCenterUpdateBtn = ivCenterUpdateBtn;
        this.ivChangeImageBtn = ivChangeImageBtn;
        this.ivFilterBtn = ivFilterBtn;
        this.ivRotate = ivRotate;
        this.rvFilters = rvFilters;
        this.tvCenterUpdateBtnTitle = tvCenterUpdateBtnTitle;
        this.tvChangeImageBtnTitle = tvChangeImageBtnTitle;
        this.tvFilterBtnTitle = tvFilterBtnTitle;
        this.tvRotate = tvRotate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderImageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderImageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the explicit addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_image_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderImageMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so on a break id already names the view that was
        // not found. The check order therefore decides which id is reported when several are
        // missing: with both iv_rotate and tv_rotate absent, the message names iv_rotate.
        missingId: {
            id = R.id.holder_image_menu_line;
            // findViewById returns the first match under rootView, the root itself included, so an
            // id reused deeper in the tree can bind the wrong view.
            View holderImageMenuLine = rootView.findViewById(id);
            if (holderImageMenuLine == null) {
                break missingId;
            }
            id = R.id.holder_image_menu_ok_iv;
            ImageView holderImageMenuOkIv = rootView.findViewById(id);
            if (holderImageMenuOkIv == null) {
                break missingId;
            }
            id = R.id.holder_image_menu_top_rl;
            LinearLayout holderImageMenuTopRl = rootView.findViewById(id);
            if (holderImageMenuTopRl == null) {
                break missingId;
            }
            id = R.id.iv_center_update_btn;
            ImageView ivCenterUpdateBtn = rootView.findViewById(id);
            if (ivCenterUpdateBtn == null) {
                break missingId;
            }
            id = R.id.iv_change_image_btn;
            ImageView ivChangeImageBtn = rootView.findViewById(id);
            if (ivChangeImageBtn == null) {
                break missingId;
            }
            id = R.id.iv_filter_btn;
            ImageView ivFilterBtn = rootView.findViewById(id);
            if (ivFilterBtn == null) {
                break missingId;
            }
            id = R.id.iv_rotate;
            ImageView ivRotate = rootView.findViewById(id);
            if (ivRotate == null) {
                break missingId;
            }
            id = R.id.rv_filters;
            RecyclerView rvFilters = rootView.findViewById(id);
            if (rvFilters == null) {
                break missingId;
            }
            id = R.id.tv_center_update_btn_title;
            TextView tvCenterUpdateBtnTitle = rootView.findViewById(id);
            if (tvCenterUpdateBtnTitle == null) {
                break missingId;
            }
            id = R.id.tv_change_image_btn_title;
            TextView tvChangeImageBtnTitle = rootView.findViewById(id);
            if (tvChangeImageBtnTitle == null) {
                break missingId;
            }
            id = R.id.tv_filter_btn_title;
            TextView tvFilterBtnTitle = rootView.findViewById(id);
            if (tvFilterBtnTitle == null) {
                break missingId;
            }
            id = R.id.tv_rotate;
            TextView tvRotate = rootView.findViewById(id);
            if (tvRotate == null) {
                break missingId;
            }
            // This is reached only after all twelve lookups returned non-null; the root cast
            // requires the layout's top element to be a RelativeLayout.
            return new HolderImageMenuBinding((RelativeLayout) rootView, holderImageMenuLine, holderImageMenuOkIv,
                    holderImageMenuTopRl, ivCenterUpdateBtn, ivChangeImageBtn, ivFilterBtn, ivRotate, rvFilters,
                    tvCenterUpdateBtnTitle, tvChangeImageBtnTitle, tvFilterBtnTitle, tvRotate);
        }
        // The numeric id is resolved to its package:type/entry name so the exception tells which
        // layout id to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
