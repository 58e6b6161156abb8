/*
 * Binds the v4_item_search_bytype_head layout: a LinearLayout root plus three children,
 * rlTitleContainer, tvMore and tvTitle, which are looked up once and exposed as final public
 * fields. Either inflate overload ends in bind. bind checks each child in declaration order and
 * throws with the name of the first one that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemSearchBytypeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTitleContainer;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private V4ItemSearchBytypeHeadBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlTitleContainer, @NonNull TextView tvMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlTitleContainer = rlTitleContainer;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemSearchBytypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are built for the root from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemSearchBytypeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params. The view is attached afterwards with
        // addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.v4_item_search_bytype_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemSearchBytypeHeadBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // The order decides the error. If rl_title_container and tv_title are both absent, the
            // message names rl_title_container because it is checked first.
            RelativeLayout rlTitleContainer = rootView.findViewById(R.id.rl_title_container);
            if (rlTitleContainer == null) {
                missingId = R.id.rl_title_container;
                break missing_id;
            }
            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                missingId = R.id.tv_more;
                break missing_id;
            }
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = R.id.tv_title;
                break missing_id;
            }
            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new V4ItemSearchBytypeHeadBinding((LinearLayout) rootView, rlTitleContainer, tvMore, tvTitle);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
