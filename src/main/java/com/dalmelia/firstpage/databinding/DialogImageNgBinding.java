/*
 * Binds the nine views of the dialog_image_ng layout, the root plus eight children, to final
 * fields for direct access. inflate creates the layout and passes its root to bind. bind fetches
 * each child by id in declaration order and casts it to its field type. When all are present, bind
 * passes them to the private constructor. Otherwise it throws on the first missing id. The binding
 * only holds these references and never looks them up again.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogImageNgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Left as a plain View, so bind performs no cast for it and any view class is accepted under
     * this id.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llCodeContainer;

    @NonNull
    public final RelativeLayout rlDialogContainer;

    @NonNull
    public final TextView tvBestSize;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCurrentSize;

    @NonNull
    public final TextView tvMsg;

    /**
     * Private; bind is the only caller, and it passes nothing that failed its null check.
     */
    private DialogImageNgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
            @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvBestSize,
            @NonNull TextView tvBtn, @NonNull TextView tvCurrentSize,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBackground = ivDialogBackground;
        this.llCodeContainer = llCodeContainer;
        this.rlDialogContainer = rlDialogContainer;
        this.tvBestSize = tvBestSize;
        this.tvBtn = tvBtn;
        this.tvCurrentSize = tvCurrentSize;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageNgBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout params, since both the parent and the
        // attach flag are off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageNgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to derive the root's layout params. Attaching
        // happens afterwards via addView, so root is still the layout's own root for bind.
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_image_ng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageNgBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id of the first
        // missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            // findViewById checks rootView and every descendant. A mismatched view class throws
            // ClassCastException instead of the missing-id error.
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.ll_code_container;
            LinearLayout llCodeContainer = (LinearLayout) rootView.findViewById(id);
            if (llCodeContainer == null) {
                break missingId;
            }

            id = R.id.rl_dialog_container;
            RelativeLayout rlDialogContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_best_size;
            TextView tvBestSize = (TextView) rootView.findViewById(id);
            if (tvBestSize == null) {
                break missingId;
            }

            // Lookups stop at the first failure. For example, if both tv_btn and tv_msg are
            // absent, only tv_btn is reported.
            id = R.id.tv_btn;
            TextView tvBtn = (TextView) rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_current_size;
            TextView tvCurrentSize = (TextView) rootView.findViewById(id);
            if (tvCurrentSize == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind requires a root of that class.
            return new DialogImageNgBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
                    llCodeContainer, rlDialogContainer, tvBestSize, tvBtn, tvCurrentSize, tvMsg);
        }
        // Turns the numeric id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
