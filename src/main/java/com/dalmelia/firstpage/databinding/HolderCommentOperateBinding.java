package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.holder_comment_operate: a RelativeLayout root with a background view,
 * a dialog container and four action TextViews (cancel, delete, reply, report).
 */
public final class HolderCommentOperateBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final View ivDialogBackground;

    @f0
    public final LinearLayout llDialogContainer;

    @f0
    public final TextView tvCancelBtn;

    @f0
    public final TextView tvDeleteBtn;

    @f0
    public final TextView tvReplyBtn;

    @f0
    public final TextView tvReportBtn;

    /**
     * Only bind() calls this, after checking that every view exists.
     */
    private HolderCommentOperateBinding(@f0 RelativeLayout rootView, @f0 View ivDialogBackground,
            @f0 LinearLayout llDialogContainer, @f0 TextView tvCancelBtn, @f0 TextView tvDeleteBtn,
            @f0 TextView tvReplyBtn, @f0 TextView tvReportBtn) {
        this.rootView = rootView;
        this.ivDialogBackground = ivDialogBackground;
        this.llDialogContainer = llDialogContainer;
        this.tvCancelBtn = tvCancelBtn;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvReplyBtn = tvReplyBtn;
        this.tvReportBtn = tvReportBtn;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static HolderCommentOperateBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static HolderCommentOperateBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Adding the view happens below, so bind()
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.holder_comment_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static HolderCommentOperateBinding bind(@f0 View rootView) {
        // Holds the id currently looked up, and so the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_dialog_background;
            // This is looked up as a plain View, so any view type with this id in the layout will
            // do.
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
                                    // The root has to be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new HolderCommentOperateBinding((RelativeLayout) rootView, ivDialogBackground,
                                            llDialogContainer, tvCancelBtn, tvDeleteBtn, tvReplyBtn, tvReportBtn);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here names the absent view at once, before any caller can use a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
