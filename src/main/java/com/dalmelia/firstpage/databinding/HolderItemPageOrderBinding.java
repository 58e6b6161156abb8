/*
 * Binds the holder_item_page_order layout: a LinearLayout root containing an InterceptTouchView
 * container and a TextView for the page index. Inflate creates the view and calls bind, which
 * checks fl_container first and tv_page_index second and then constructs the binding. The first
 * absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.view.InterceptTouchView;

public final class HolderItemPageOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InterceptTouchView flContainer;

    /**
     * This refers to the same object as rootView, obtained by casting the root in bind and not by
     * an id lookup.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView tvPageIndex;

    private HolderItemPageOrderBinding(@NonNull LinearLayout rootView, @NonNull InterceptTouchView flContainer,
            @NonNull LinearLayout itemLayout, @NonNull TextView tvPageIndex) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.itemLayout = itemLayout;
        this.tvPageIndex = tvPageIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemPageOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemPageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attaching happens through the explicit
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_page_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemPageOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Here id is assigned only on the failure path, after the lookup. Either way it holds
            // the missing id when the labelled block is left.
            InterceptTouchView flContainer = rootView.findViewById(R.id.fl_container);
            if (flContainer == null) {
                id = R.id.fl_container;
                break missingId;
            }
            // The root cast sits between the two lookups, so a wrong root type is reported as
            // ClassCastException only after fl_container was found.
            LinearLayout itemLayout = (LinearLayout) rootView;
            TextView tvPageIndex = rootView.findViewById(R.id.tv_page_index);
            if (tvPageIndex == null) {
                id = R.id.tv_page_index;
                break missingId;
            }
            return new HolderItemPageOrderBinding((LinearLayout) rootView, flContainer, itemLayout, tvPageIndex);
        }
        // The id is resolved to its resource name so the message names the missing view instead of
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
