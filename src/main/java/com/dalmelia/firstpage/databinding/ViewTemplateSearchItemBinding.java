/*
 * Binds the view_template_search_item layout: a LinearLayout root with two ImageViews and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up iv_template_thumbnail,
 * iv_vip and tv_template_name in that order and returns a holder only when all three exist;
 * otherwise it throws for the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ViewTemplateSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTemplateThumbnail;

    /**
     * Required like the others: a layout without iv_vip makes bind throw rather than leave this
     * field null.
     */
    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvTemplateName;

    private ViewTemplateSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTemplateThumbnail, @NonNull ImageView ivVip,
            @NonNull TextView tvTemplateName) {
        this.rootView = rootView;
        this.ivTemplateThumbnail = ivTemplateThumbnail;
        this.ivVip = ivVip;
        this.tvTemplateName = tvTemplateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToRoot false, the inflater builds layout params for the root
        // from that parent without adding it.
        View root = inflater.inflate(R.layout.view_template_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateSearchItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            ImageView ivTemplateThumbnail = rootView.findViewById(R.id.iv_template_thumbnail);
            if (ivTemplateThumbnail == null) {
                id = R.id.iv_template_thumbnail;
                break missingId;
            }
            ImageView ivVip = rootView.findViewById(R.id.iv_vip);
            if (ivVip == null) {
                id = R.id.iv_vip;
                break missingId;
            }
            TextView tvTemplateName = rootView.findViewById(R.id.tv_template_name);
            if (tvTemplateName == null) {
                id = R.id.tv_template_name;
                break missingId;
            }
            // Reached only after all three lookups succeed; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ViewTemplateSearchItemBinding((LinearLayout) rootView, ivTemplateThumbnail,
                    ivVip, tvTemplateName);
        }
        // For instance, if only tv_template_name is missing, both image lookups succeed and this
        // names tv_template_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
