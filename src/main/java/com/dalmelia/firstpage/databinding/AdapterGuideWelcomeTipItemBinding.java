/*
 * Binds the guide welcome tip item layout: a RelativeLayout root holding one ImageView. Each
 * inflate call creates a fresh tree and hands it to bind. bind checks that the image view exists,
 * then wraps root and child, or throws with the missing id's name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class AdapterGuideWelcomeTipItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adapterGuideTipItemIv;

    private AdapterGuideWelcomeTipItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView adapterGuideTipItemIv) {
        this.rootView = rootView;
        this.adapterGuideTipItemIv = adapterGuideTipItemIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGuideWelcomeTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-type layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGuideWelcomeTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches, so root is the item's own RelativeLayout, as the cast in bind
        // expects.
        View root = inflater.inflate(R.layout.adapter_guide_welcome_tip_item, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; a null parent with true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGuideWelcomeTipItemBinding bind(@NonNull View rootView) {
        int id = R.id.adapter_guide_tip_item_iv;
        ImageView adapterGuideTipItemIv = rootView.findViewById(id);
        if (adapterGuideTipItemIv == null) {
            // getResourceName gives the readable package:type/entry name of the id used in the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Runs only when the image view was found. A top element other than RelativeLayout throws
        // ClassCastException.
        return new AdapterGuideWelcomeTipItemBinding((RelativeLayout) rootView, adapterGuideTipItemIv);
    }
}
