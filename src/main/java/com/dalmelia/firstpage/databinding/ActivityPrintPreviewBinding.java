package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the four views of the activity_print_preview layout that bind() requires; fields are final
 * and non-null once built.
 */
public final class ActivityPrintPreviewBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final FrameLayout flContentContainer;

    @f0
    public final RelativeLayout rlTittlesContainer;

    @f0
    public final TextView tvPageNum;

    @f0
    public final TextView tvPrint;

    /**
     * Private so every instance has passed the null checks in bind().
     */
    private ActivityPrintPreviewBinding(@f0 RelativeLayout rootView,
            @f0 FrameLayout flContentContainer, @f0 RelativeLayout rlTittlesContainer,
            @f0 TextView tvPageNum, @f0 TextView tvPrint) {
        this.rootView = rootView;
        this.flContentContainer = flContentContainer;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvPageNum = tvPageNum;
        this.tvPrint = tvPrint;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static ActivityPrintPreviewBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static ActivityPrintPreviewBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so inflate returns the layout root; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
        // The parent must be non-null when attaching, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing ID, in field order, and throws with its resource name.
     */
    @f0
    public static ActivityPrintPreviewBinding bind(@f0 View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.fl_content_container;
            FrameLayout flContentContainer = rootView.findViewById(id);
            if (flContentContainer == null) {
                break missingId;
            }

            id = R.id.rl_tittles_container;
            RelativeLayout rlTittlesContainer = rootView.findViewById(id);
            if (rlTittlesContainer == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            TextView tvPageNum = rootView.findViewById(id);
            if (tvPageNum == null) {
                break missingId;
            }

            id = R.id.tv_print;
            TextView tvPrint = rootView.findViewById(id);
            if (tvPrint == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityPrintPreviewBinding((RelativeLayout) rootView, flContentContainer,
                    rlTittlesContainer, tvPageNum, tvPrint);
        }
        // Only reached by a break, so id is always the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
