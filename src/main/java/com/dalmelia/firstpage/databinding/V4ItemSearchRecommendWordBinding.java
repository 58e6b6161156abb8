/*
 * Wraps the v4_item_search_recommend_word layout, keeping its LinearLayout root with ivIcon and
 * tvText, so callers can set the icon and text without further lookups. bind resolves both
 * children and is the single place a binding is built. The inflate overloads only create the view
 * tree first.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemSearchRecommendWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    private V4ItemSearchRecommendWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemSearchRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemSearchRecommendWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. A true attachToParent adds the root through addView
        // instead, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.v4_item_search_recommend_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemSearchRecommendWordBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // iv_icon is checked before tv_text, so when both are missing, only iv_icon appears in
            // the exception.
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = R.id.iv_icon;
                break missing_id;
            }
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                missingId = R.id.tv_text;
                break missing_id;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new V4ItemSearchRecommendWordBinding((LinearLayout) rootView, ivIcon, tvText);
        }
        // getResourceName gives the full package:type/entry name of the id, which makes the
        // failure readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
