/*
 * Wraps the root LinearLayout of line_dcdc, looking up no children, so the binding exposes only
 * getRoot(). Because no id lookups run, bind checks for null and casts the root.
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

public final class LineDcdcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LineDcdcBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineDcdcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineDcdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the new root even when parent is
        // given.
        View root = inflater.inflate(R.layout.line_dcdc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineDcdcBinding bind(@NonNull View rootView) {
        // No child lookup here would ever dereference rootView, and casting null succeeds, so this
        // explicit check is the only thing that rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException.
        return new LineDcdcBinding((LinearLayout) rootView);
    }
}
