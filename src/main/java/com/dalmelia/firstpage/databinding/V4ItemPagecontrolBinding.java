/*
 * Holds the inflated v4_item_pagecontrol layout together with its single ImageView child, ivBtn,
 * which bind finds once. Both inflate overloads lead into bind, which either returns a complete
 * binding or throws.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ItemPagecontrolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    private V4ItemPagecontrolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4ItemPagecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4ItemPagecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false. A true flag with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.v4_item_pagecontrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4ItemPagecontrolBinding bind(@NonNull View rootView) {

        int missingId;
        missing_id: {
            // If iv_btn is missing anywhere in the subtree, control skips the return and reaches
            // the throw below, with the view's resource name in the message.
            ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
            if (ivBtn == null) {
                missingId = R.id.iv_btn;
                break missing_id;
            }
            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new V4ItemPagecontrolBinding((LinearLayout) rootView, ivBtn);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
