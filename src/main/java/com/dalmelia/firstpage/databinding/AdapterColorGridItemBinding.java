/*
 * Binds the color grid item layout: a LinearLayout root holding one FontEditItemView. Each inflate
 * call creates a fresh tree and passes it to bind. bind confirms the single child exists and wraps
 * both views, or throws naming the missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.FontEditItemView;

public final class AdapterColorGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontEditItemView adapterColorGridItemFdiv;

    private AdapterColorGridItemBinding(@NonNull LinearLayout rootView,
            @NonNull FontEditItemView adapterColorGridItemFdiv) {
        this.rootView = rootView;
        this.adapterColorGridItemFdiv = adapterColorGridItemFdiv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterColorGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root gets no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterColorGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by inflate, so root is the item's own LinearLayout, as bind
        // requires.
        View root = inflater.inflate(R.layout.adapter_color_grid_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterColorGridItemBinding bind(@NonNull View rootView) {
        int id = R.id.adapter_color_grid_item_fdiv;
        FontEditItemView adapterColorGridItemFdiv = rootView.findViewById(id);
        if (adapterColorGridItemFdiv == null) {
            // Converts the int id to its readable package:type/entry name so the error identifies
            // the absent view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the child exists. The cast fails with ClassCastException if the top
        // element is not a LinearLayout.
        return new AdapterColorGridItemBinding((LinearLayout) rootView, adapterColorGridItemFdiv);
    }
}
