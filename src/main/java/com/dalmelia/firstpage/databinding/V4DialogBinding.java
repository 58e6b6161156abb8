package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the content text and the left and right buttons of the dialog layout.
 */
public final class V4DialogBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final TextView tvContent;

    @f0
    public final TextView tvLeft;

    @f0
    public final TextView tvRight;

    private V4DialogBinding(@f0 RelativeLayout rootView, @f0 TextView tvContent,
            @f0 TextView tvLeft, @f0 TextView tvRight) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static V4DialogBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root afterwards; attaching needs a non-null parent.
     */
    @f0
    public static V4DialogBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v4_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires content, left and right in that order, and throws naming the first missing id; the
     * root must be a RelativeLayout.
     */
    @f0
    public static V4DialogBinding bind(@f0 View rootView) {
        // Leaves the labeled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(R.id.tv_left);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            return new V4DialogBinding((RelativeLayout) rootView, tvContent, tvLeft, tvRight);
        }
        // Only reached by a break, so id is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
