/*
 * Binds the holder_comment_operate layout: a RelativeLayout root holding a background view, a
 * LinearLayout container and four TextViews under the cancel, delete, reply and report button ids.
 * inflate creates the tree, and bind looks up the six children in declaration order. bind returns
 * a binding only when all six are present, and otherwise throws a NullPointerException naming the
 * first absent id. Callers reach the root through getRoot, typed as RelativeLayout.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderCommentOperateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any view class under iv_dialog_background satisfies bind, but
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llDialogContainer;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvDeleteBtn;

    @NonNull
    public final TextView tvReplyBtn;

    @NonNull
    public final TextView tvReportBtn;

    /**
     * Only bind calls this, after confirming that every argument is non-null.
     */
    private HolderCommentOperateBinding(@NonNull RelativeLayout rootView, @NonNull View ivDialogBackground,
            @NonNull LinearLayout llDialogContainer, @NonNull TextView tvCancelBtn, @NonNull TextView tvDeleteBtn,
            @NonNull TextView tvReplyBtn, @NonNull TextView tvReportBtn) {
        this.rootView = rootView;
        this.ivDialogBackground = ivDialogBackground;
        this.llDialogContainer = llDialogContainer;
        this.tvCancelBtn = tvCancelBtn;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvReplyBtn = tvReplyBtn;
        this.tvReportBtn = tvReportBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCommentOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCommentOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below rather than by the inflater, so the returned root is
        // the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.holder_comment_operate, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCommentOperateBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup leave the nested checks with one break, with id holding
        // that lookup's id. For example, if the first five views are present and tv_report_btn is
        // missing, id is R.id.tv_report_btn.
        missingId: {
            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(R.id.iv_dialog_background);
            if (ivDialogBackground != null) {
                id = R.id.ll_dialog_container;
                LinearLayout llDialogContainer = rootView.findViewById(R.id.ll_dialog_container);
                if (llDialogContainer != null) {
                    id = R.id.tv_cancel_btn;
                    TextView tvCancelBtn = rootView.findViewById(R.id.tv_cancel_btn);
                    if (tvCancelBtn != null) {
                        id = R.id.tv_delete_btn;
                        TextView tvDeleteBtn = rootView.findViewById(R.id.tv_delete_btn);
                        if (tvDeleteBtn != null) {
                            id = R.id.tv_reply_btn;
                            TextView tvReplyBtn = rootView.findViewById(R.id.tv_reply_btn);
                            if (tvReplyBtn != null) {
                                id = R.id.tv_report_btn;
                                TextView tvReportBtn = rootView.findViewById(R.id.tv_report_btn);
                                if (tvReportBtn != null) {
                                    // The cast requires the layout's root to be a RelativeLayout.
                                    return new HolderCommentOperateBinding((RelativeLayout) rootView, ivDialogBackground,
                                            llDialogContainer, tvCancelBtn, tvDeleteBtn, tvReplyBtn, tvReportBtn);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
