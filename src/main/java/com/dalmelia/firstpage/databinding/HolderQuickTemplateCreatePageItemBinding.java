/*
 * Binds the holder_quick_template_create_page_item layout: a RelativeLayout root holding three
 * ImageViews, a ProgressBar and a nested RelativeLayout, each found by id. inflate builds the tree
 * from the layout and gives its root to bind; bind looks up the five ids in a fixed order and
 * builds the binding only when all are present. The first missing id stops the lookups and becomes
 * the resource name in a NullPointerException, so a returned binding never holds a null field. A
 * caller can also call bind on a tree it inflated itself, provided the root is a RelativeLayout.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderQuickTemplateCreatePageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the private constructor, so a binding keeps the
     * views found at bind time for its whole life.
     */
    @NonNull
    public final ImageView holderQuickTemplateCreatePageItemBgIv;

    @NonNull
    public final ImageView holderQuickTemplateCreatePageItemPlayIv;

    /**
     * Typed ProgressBar; a view with this id of another class makes bind throw ClassCastException
     * at the assignment instead of the missing-view error.
     */
    @NonNull
    public final ProgressBar holderQuickTemplateCreatePageItemPlayLoadingPb;

    /**
     * Declared as RelativeLayout; it is a separate lookup from rootView, although both share that
     * type.
     */
    @NonNull
    public final RelativeLayout holderQuickTemplateCreatePageItemRl;

    @NonNull
    public final ImageView holderQuickTemplateCreatePageItemVipIv;

    private HolderQuickTemplateCreatePageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView holderQuickTemplateCreatePageItemBgIv, @NonNull ImageView holderQuickTemplateCreatePageItemPlayIv, @NonNull ProgressBar holderQuickTemplateCreatePageItemPlayLoadingPb, @NonNull RelativeLayout holderQuickTemplateCreatePageItemRl, @NonNull ImageView holderQuickTemplateCreatePageItemVipIv) {
        this.rootView = rootView;
        this.holderQuickTemplateCreatePageItemBgIv = holderQuickTemplateCreatePageItemBgIv;
        this.holderQuickTemplateCreatePageItemPlayIv = holderQuickTemplateCreatePageItemPlayIv;
        this.holderQuickTemplateCreatePageItemPlayLoadingPb = holderQuickTemplateCreatePageItemPlayLoadingPb;
        this.holderQuickTemplateCreatePageItemRl = holderQuickTemplateCreatePageItemRl;
        this.holderQuickTemplateCreatePageItemVipIv = holderQuickTemplateCreatePageItemVipIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderQuickTemplateCreatePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container for layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderQuickTemplateCreatePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root; asking it to
        // attach would return the parent, which bind cannot use.
        View root = inflater.inflate(R.layout.holder_quick_template_create_page_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderQuickTemplateCreatePageItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The five lookups run in the order below: background image, play image, loading bar,
            // container, vip image.
            id = R.id.holder_quick_template_create_page_item_bg_iv;
            ImageView holderQuickTemplateCreatePageItemBgIv = rootView.findViewById(id);
            if (holderQuickTemplateCreatePageItemBgIv == null) {
                break missingId;
            }

            id = R.id.holder_quick_template_create_page_item_play_iv;
            ImageView holderQuickTemplateCreatePageItemPlayIv = rootView.findViewById(id);
            if (holderQuickTemplateCreatePageItemPlayIv == null) {
                break missingId;
            }

            id = R.id.holder_quick_template_create_page_item_play_loading_pb;
            // If this lookup fails, the container and vip image are never searched, and the error
            // names the loading bar's id.
            ProgressBar holderQuickTemplateCreatePageItemPlayLoadingPb = rootView.findViewById(id);
            if (holderQuickTemplateCreatePageItemPlayLoadingPb == null) {
                break missingId;
            }

            id = R.id.holder_quick_template_create_page_item_rl;
            RelativeLayout holderQuickTemplateCreatePageItemRl = rootView.findViewById(id);
            if (holderQuickTemplateCreatePageItemRl == null) {
                break missingId;
            }

            id = R.id.holder_quick_template_create_page_item_vip_iv;
            ImageView holderQuickTemplateCreatePageItemVipIv = rootView.findViewById(id);
            if (holderQuickTemplateCreatePageItemVipIv == null) {
                break missingId;
            }

            // All five children were found; the root is cast last, and a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new HolderQuickTemplateCreatePageItemBinding((RelativeLayout) rootView,
                    holderQuickTemplateCreatePageItemBgIv, holderQuickTemplateCreatePageItemPlayIv,
                    holderQuickTemplateCreatePageItemPlayLoadingPb, holderQuickTemplateCreatePageItemRl,
                    holderQuickTemplateCreatePageItemVipIv);
        }
        // id holds the value assigned just before the failed lookup; for example, with both
        // play_iv and vip_iv absent, the message names play_iv because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
