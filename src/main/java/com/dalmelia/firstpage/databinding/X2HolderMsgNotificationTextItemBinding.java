/*
 * Wraps the x2_holder_msg_notification_text_item view tree in a binding holding its LinearLayout
 * root and a single TextView found by id, built through inflate or directly through bind.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderMsgNotificationTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private X2HolderMsgNotificationTextItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderMsgNotificationTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static X2HolderMsgNotificationTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflater returns this layout's root rather than parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.x2_holder_msg_notification_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderMsgNotificationTextItemBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labeled block used when several
        // ids are checked in turn.
        int id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
              // getResourceName gives the package:type/entry name of tv_title for the exception
              // message.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast runs only once tv_title is found, so a root of another type throws
        // ClassCastException here.
        return new X2HolderMsgNotificationTextItemBinding((LinearLayout) rootView, tvTitle);
    }
}
