/*
 * Binds the holder_daub_menu layout and keeps references to its ok and top-center views, two image
 * buttons with their title texts, an eraser container and a RecyclerView named rvSwipe. inflate
 * produces the view tree, and bind resolves the eight children in order, so a binding exists only
 * when every one of them was found. The RecyclerView class comes from the android.support.v7
 * package, so the layout must use that same class under rv_swipe. getRoot returns the LinearLayout
 * root.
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

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderDaubMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView holderDaubMenuOkIv;

    /**
     * Typed as View, so the layout may place any view class under this id.
     */
    @NonNull
    public final View holderDaubMenuTopCenterIv;

    @NonNull
    public final ImageView ivDaubCustomBtn;

    @NonNull
    public final ImageView ivDaubFullBtn;

    @NonNull
    public final RelativeLayout rlEraserBtn;

    /**
     * Support-library RecyclerView; a RecyclerView from another package under rv_swipe would fail
     * the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final RecyclerView rvSwipe;

    @NonNull
    public final TextView tvDaubCustomBtnTitle;

    @NonNull
    public final TextView tvDaubFullBtnTitle;

    /**
     * Takes the root plus the eight children, in the same order that bind looks them up.
     */
    private HolderDaubMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView holderDaubMenuOkIv,
            @NonNull View holderDaubMenuTopCenterIv, @NonNull ImageView ivDaubCustomBtn, @NonNull ImageView ivDaubFullBtn,
            @NonNull RelativeLayout rlEraserBtn, @NonNull RecyclerView rvSwipe, @NonNull TextView tvDaubCustomBtnTitle,
            @NonNull TextView tvDaubFullBtnTitle) {
        this.rootView = rootView;
        this.holderDaubMenuOkIv = holderDaubMenuOkIv;
        this.holderDaubMenuTopCenterIv = holderDaubMenuTopCenterIv;
        this.ivDaubCustomBtn = ivDaubCustomBtn;
        this.ivDaubFullBtn = ivDaubFullBtn;
        this.rlEraserBtn = rlEraserBtn;
        this.rvSwipe = rvSwipe;
        this.tvDaubCustomBtnTitle = tvDaubCustomBtnTitle;
        this.tvDaubFullBtnTitle = tvDaubFullBtnTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object that bind received, returned as a LinearLayout.
        return rootView;
    }

    @NonNull
    public static HolderDaubMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root, and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderDaubMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs; with true it would return the parent.
        View root = inflater.inflate(R.layout.holder_daub_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderDaubMenuBinding bind(@NonNull View rootView) {
        int id;
        // Checking stops at the first null, and id then names that view. For example, if
        // rl_eraser_btn is missing, the four earlier lookups succeed, id is R.id.rl_eraser_btn,
        // and rv_swipe and both titles are never searched.
        missingId: {
            id = R.id.holder_daub_menu_ok_iv;
            ImageView holderDaubMenuOkIv = rootView.findViewById(R.id.holder_daub_menu_ok_iv);
            if (holderDaubMenuOkIv != null) {
                id = R.id.holder_daub_menu_top_center_iv;
                View holderDaubMenuTopCenterIv = rootView.findViewById(R.id.holder_daub_menu_top_center_iv);
                if (holderDaubMenuTopCenterIv != null) {
                    id = R.id.iv_daub_custom_btn;
                    ImageView ivDaubCustomBtn = rootView.findViewById(R.id.iv_daub_custom_btn);
                    if (ivDaubCustomBtn != null) {
                        id = R.id.iv_daub_full_btn;
                        ImageView ivDaubFullBtn = rootView.findViewById(R.id.iv_daub_full_btn);
                        if (ivDaubFullBtn != null) {
                            id = R.id.rl_eraser_btn;
                            RelativeLayout rlEraserBtn = rootView.findViewById(R.id.rl_eraser_btn);
                            if (rlEraserBtn != null) {
                                id = R.id.rv_swipe;
                                RecyclerView rvSwipe = rootView.findViewById(R.id.rv_swipe);
                                if (rvSwipe != null) {
                                    id = R.id.tv_daub_custom_btn_title;
                                    TextView tvDaubCustomBtnTitle = rootView.findViewById(R.id.tv_daub_custom_btn_title);
                                    if (tvDaubCustomBtnTitle != null) {
                                        id = R.id.tv_daub_full_btn_title;
                                        TextView tvDaubFullBtnTitle = rootView.findViewById(R.id.tv_daub_full_btn_title);
                                        if (tvDaubFullBtnTitle != null) {
                                            // All eight lookups succeeded; the cast also needs the
                                            // root to be a LinearLayout.
                                            return new HolderDaubMenuBinding((LinearLayout) rootView, holderDaubMenuOkIv,
                                                    holderDaubMenuTopCenterIv, ivDaubCustomBtn, ivDaubFullBtn, rlEraserBtn,
                                                    rvSwipe, tvDaubCustomBtnTitle, tvDaubFullBtnTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup; the resource name makes the message readable instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
