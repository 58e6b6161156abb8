/*
 * Binds the holder_interest_label layout, whose root is itself a TextView with no child views to
 * look up. Inflate creates the view and passes it to bind, which only checks for null and casts,
 * so the binding is just a typed handle on that single TextView.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderInterestLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private HolderInterestLabelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInterestLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderInterestLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_interest_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderInterestLabelBinding bind(@NonNull View rootView) {
        // Enforces the annotated contract at run time: a null root throws here with the message
        // rootView instead of failing later at first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here; there is no missing-id
        // path because nothing is looked up.
        return new HolderInterestLabelBinding((TextView) rootView);
    }
}
