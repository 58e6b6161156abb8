/*
 * Binds the four child views of the activity_print_preview layout, under a RelativeLayout root, to
 * typed fields. inflate builds the tree and delegates to bind, which checks the four IDs in order
 * and either returns a complete binding or throws with the first missing ID's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityPrintPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContentContainer;

    @NonNull
    public final RelativeLayout rlTittlesContainer;

    @NonNull
    public final TextView tvPageNum;

    @NonNull
    public final TextView tvPrint;

    /**
     * Private; bind calls it only once all four views are known to be non-null.
     */
    private ActivityPrintPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContentContainer, @NonNull RelativeLayout rlTittlesContainer,
            @NonNull TextView tvPageNum, @NonNull TextView tvPrint) {
        this.rootView = rootView;
        this.flContentContainer = flContentContainer;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvPageNum = tvPageNum;
        this.tvPrint = tvPrint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no LayoutParams, so its layout_ attributes apply only after
     * the caller adds it to a container.
     */
    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching, when asked
        // for, happens just below.
        View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
        // attachToParent true requires a non-null parent, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrintPreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        // Order matters only for the error: with rl_tittles_container and tv_print both absent,
        // the message names rl_tittles_container.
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

            // Reached with all four locals non-null; the root cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ActivityPrintPreviewBinding((RelativeLayout) rootView, flContentContainer,
                    rlTittlesContainer, tvPageNum, tvPrint);
        }
        // The int ID becomes its package:type/entry name, so the message reads as a layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
