/*
 * Binds the holder_layout_in_modle layout, a LinearLayout root holding a ScrollViewGridView and a
 * TextView for a tag name. Instances come only from bind, reached directly or through inflate.
 * Bind resolves gv_layouts, then tv_tag_name, and builds the binding when both exist. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first one missing.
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
import com.dalmelia.firstpage.view.ui.widget.ScrollViewGridView;

public final class HolderLayoutInModleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollViewGridView gvLayouts;

    @NonNull
    public final TextView tvTagName;

    private HolderLayoutInModleBinding(@NonNull LinearLayout rootView, @NonNull ScrollViewGridView gvLayouts,
            @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.gvLayouts = gvLayouts;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLayoutInModleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLayoutInModleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. The addView below does the attaching, so a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_layout_in_modle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLayoutInModleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ScrollViewGridView gvLayouts = rootView.findViewById(R.id.gv_layouts);
            if (gvLayouts == null) {
                id = R.id.gv_layouts;
                break missingId;
            }
            TextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
            if (tvTagName == null) {
                id = R.id.tv_tag_name;
                break missingId;
            }
            // This is reached only when both lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new HolderLayoutInModleBinding((LinearLayout) rootView, gvLayouts, tvTagName);
        }
        // If gv_layouts is absent, the message ends with id/gv_layouts and tv_tag_name is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
