/*
 * Binds the holder_layout_item layout, a RelativeLayout root with three ImageView children.
 * Inflate builds the tree and passes it to bind, which looks the children up in the order
 * holder_template_list_item_vip_iv, iv_delete, riv_thumail. It constructs the binding only when
 * all three are found. The first missing id is reported by resource name in a
 * NullPointerException, so a later missing id shows up only once the earlier one is present.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderLayoutItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView holderTemplateListItemVipIv;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView rivThumail;

    /**
     * Private and unchecked, so bind's null checks are the only guard that every field is
     * non-null.
     */
    private HolderLayoutItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView holderTemplateListItemVipIv, @NonNull ImageView ivDelete,
            @NonNull ImageView rivThumail) {
        this.rootView = rootView;
        this.holderTemplateListItemVipIv = holderTemplateListItemVipIv;
        this.ivDelete = ivDelete;
        this.rivThumail = rivThumail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching is the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLayoutItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The id is assigned only when a lookup fails, so each branch must name the same id it
            // searched for, or the message points at the wrong view.
            ImageView holderTemplateListItemVipIv = rootView.findViewById(R.id.holder_template_list_item_vip_iv);
            if (holderTemplateListItemVipIv == null) {
                id = R.id.holder_template_list_item_vip_iv;
                break missingId;
            }
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                id = R.id.iv_delete;
                break missingId;
            }
            ImageView rivThumail = rootView.findViewById(R.id.riv_thumail);
            if (rivThumail == null) {
                id = R.id.riv_thumail;
                break missingId;
            }
            // The cast requires the layout's top element to be a RelativeLayout; any other type
            // throws ClassCastException.
            return new HolderLayoutItemBinding((RelativeLayout) rootView, holderTemplateListItemVipIv, ivDelete,
                    rivThumail);
        }
        // The integer id becomes its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
