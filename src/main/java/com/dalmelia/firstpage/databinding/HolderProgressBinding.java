/*
 * Binds the holder_progress layout: a RelativeLayout root with a background view, a LinearLayout
 * container and a page-number TextView. inflate produces the tree and passes its root to bind,
 * which finds the three children by id in a fixed order and stores them with the root. If any id
 * is absent, bind throws a NullPointerException naming the first one missing, so the returned
 * binding always has all fields set.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any kind of view with id iv_dialog_background satisfies bind.
     */
    @NonNull
    public final View ivDialogBackground;

    /**
     * The field's declared type is LinearLayout; if the view carrying rl_dialog_container is
     * another class, bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final LinearLayout rlDialogContainer;

    @NonNull
    public final TextView tvPageNum;

    private HolderProgressBinding(@NonNull RelativeLayout rootView, @NonNull View ivDialogBackground, @NonNull LinearLayout rlDialogContainer, @NonNull TextView tvPageNum) {
        this.rootView = rootView;
        this.ivDialogBackground = ivDialogBackground;
        this.rlDialogContainer = rlDialogContainer;
        this.tvPageNum = tvPageNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false builds layout params for it but keeps the returned view as
        // the layout root, which bind needs.
        View root = inflater.inflate(R.layout.holder_progress, parent, false);
        if (attachToParent) {
            // A null parent here, reached with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderProgressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.rl_dialog_container;
            LinearLayout rlDialogContainer = rootView.findViewById(id);
            if (rlDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            TextView tvPageNum = rootView.findViewById(id);
            if (tvPageNum == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // RelativeLayout throws ClassCastException.
            return new HolderProgressBinding((RelativeLayout) rootView, ivDialogBackground,
                    rlDialogContainer, tvPageNum);
        }
        // id holds the last value assigned before the break; if rl_dialog_container is missing,
        // tv_page_num is never looked up and the message names rl_dialog_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
