/*
 * Binds the holder_print_preview_item layout: a RelativeLayout root holding an ImageView, a
 * RelativeLayout and a TextView, each found by id. inflate creates the tree and passes the root to
 * bind; bind checks the three ids in order and returns only when all are present. A missing id
 * stops binding at that point with a NullPointerException naming it, and the root cast happens
 * last.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderPrintPreviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPrint;

    /**
     * Typed RelativeLayout; a view with id rl_container of another class makes the assignment in
     * bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvPageNum;

    private HolderPrintPreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrint, @NonNull RelativeLayout rlContainer, @NonNull TextView tvPageNum) {
        this.rootView = rootView;
        this.ivPrint = ivPrint;
        this.rlContainer = rlContainer;
        this.tvPageNum = tvPageNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPrintPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPrintPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always passes false to the inflater so it returns the layout root, then attaches
        // by hand if asked; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.holder_print_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPrintPreviewItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order iv_print, rl_container, tv_page_num, so this order decides
            // which id the error names when several are missing.
            id = R.id.iv_print;
            ImageView ivPrint = rootView.findViewById(id);
            if (ivPrint == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            TextView tvPageNum = rootView.findViewById(id);
            if (tvPageNum == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new HolderPrintPreviewItemBinding((RelativeLayout) rootView, ivPrint,
                    rlContainer, tvPageNum);
        }
        // For example, if only tv_page_num is absent, id still equals R.id.tv_page_num here and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
