package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the single title view of the text notification row, with a LinearLayout root.
 */
public final class X2HolderMsgNotificationTextItemBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final TextView tvTitle;

    private X2HolderMsgNotificationTextItemBinding(@f0 LinearLayout rootView,
            @f0 TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2HolderMsgNotificationTextItemBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2HolderMsgNotificationTextItemBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; it is added to the parent afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.x2_holder_msg_notification_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2HolderMsgNotificationTextItemBinding bind(@f0 View rootView) {
        // With one child there is nothing to skip, so the missing check throws directly instead of
        // using a labelled block.
        int id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; another type fails with ClassCastException here.
        return new X2HolderMsgNotificationTextItemBinding((LinearLayout) rootView, tvTitle);
    }
}
