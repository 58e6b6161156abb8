/*
 * Binds the item_template_title layout, whose root must be a RelativeLayout, to its two TextViews,
 * found by id. inflate creates the root detached and hands it to bind, which throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemTemplateTitleBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout rather than LinearLayout, so getRoot returns that type as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final TextView textTv;

    private ItemTemplateTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView indicator, @NonNull TextView textTv) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.textTv = textTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation, so the binding always wraps the inflated
     * root; a null parent is valid only when attachToParent is false.
     */
    @NonNull
    public static ItemTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateTitleBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // indicator is looked up before text_tv, so when both are missing only indicator is
        // reported.
        missingId: {
            id = R.id.indicator;
            TextView indicator = (TextView) rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView textTv = (TextView) rootView.findViewById(R.id.text_tv);
            if (textTv == null) {
                break missingId;
            }

            // If the root is any class other than RelativeLayout, this cast throws
            // ClassCastException.
            return new ItemTemplateTitleBinding((RelativeLayout) rootView, indicator, textTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
