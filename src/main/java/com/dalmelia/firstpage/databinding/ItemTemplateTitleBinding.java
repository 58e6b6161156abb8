package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.annotation.nullness.MaybeNull;
import common.annotation.nullness.NonNull2;
import common.binding.BindingRoot;

import com.dalmelia.firstpage.R;

/**
 * Holds the two id-bearing views of item_template_title; its root is a RelativeLayout, unlike most
 * of these bindings.
 */
public final class ItemTemplateTitleBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final TextView indicator;

    @NonNull2
    public final TextView textTv;

    private ItemTemplateTitleBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 TextView indicator, @NonNull2 TextView textTv) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.textTv = textTv;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemTemplateTitleBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemTemplateTitleBinding inflate(@NonNull2 LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template_title, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemTemplateTitleBinding bind(@NonNull2 View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // If both views are missing, only indicator is reported, because it is checked first.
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

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemTemplateTitleBinding((RelativeLayout) rootView, indicator, textTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
