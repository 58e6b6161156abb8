/*
 * Binds the activity_greeting_card layout to its root and two child views: an ImageView and a
 * MyWebView. Both inflate methods inflate the layout and pass the root to bind. bind finds the two
 * children by ID and either builds the instance or throws, naming the first missing ID.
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
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

/**
 * The root must be a RelativeLayout, because bind casts to it unchecked.
 */
public final class ActivityGreetingCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyWebView wvOrder;

    private ActivityGreetingCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull MyWebView wvOrder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.wvOrder = wvOrder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreetingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreetingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root; attaching happens
        // on the next line only when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_greeting_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreetingCardBinding bind(@NonNull View rootView) {
        int id;
        // A null result from either lookup breaks here; id still holds that lookup's ID for the
        // error message.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.wv_order;
            MyWebView wvOrder = rootView.findViewById(id);
            if (wvOrder == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new ActivityGreetingCardBinding((RelativeLayout) rootView, ivBack, wvOrder);
        }
        // Reports the qualified resource name of the missing view, not its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
