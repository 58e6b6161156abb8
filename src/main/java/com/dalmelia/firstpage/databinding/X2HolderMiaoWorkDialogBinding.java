/*
 * Wraps the x2_holder_miao_work_dialog view tree in a binding with a RelativeLayout root and four
 * children: a background View, a LinearLayout container and two TextViews. inflate creates the
 * tree and always passes it to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all four are present. Any lookup that fails ends in a
 * NullPointerException naming the missing id.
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

public final class X2HolderMiaoWorkDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any widget type under iv_dialog_background satisfies bind's
     * lookup.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final LinearLayout llMiaoDialogContainer;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvOkBtn;

    private X2HolderMiaoWorkDialogBinding(@NonNull RelativeLayout rootView,
                                          @NonNull View ivDialogBackground,
                                          @NonNull LinearLayout llMiaoDialogContainer,
                                          @NonNull TextView tvCancelBtn,
                                          @NonNull TextView tvOkBtn) {
        this.rootView = rootView;
        this.ivDialogBackground = ivDialogBackground;
        this.llMiaoDialogContainer = llMiaoDialogContainer;
        this.tvCancelBtn = tvCancelBtn;
        this.tvOkBtn = tvOkBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderMiaoWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails, because addView is then called on
     * null.
     */
    @NonNull
    public static X2HolderMiaoWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the dialog layout's root rather than
        // parent. The parent, if any, still provides layout params, and adding to it is done by
        // hand below.
        View root = inflater.inflate(R.layout.x2_holder_miao_work_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderMiaoWorkDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        // On a missing child, control breaks out with id holding that child's id and never reaches
        // the constructor.
        missingId: {
            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.ll_miao_dialog_container;
            LinearLayout llMiaoDialogContainer = rootView.findViewById(id);
            if (llMiaoDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_cancel_btn;
            TextView tvCancelBtn = rootView.findViewById(id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.tv_ok_btn;
            TextView tvOkBtn = rootView.findViewById(id);
            if (tvOkBtn == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after the four lookups pass, so a root of the
            // wrong type throws ClassCastException at this point.
            return new X2HolderMiaoWorkDialogBinding((RelativeLayout) rootView,
                    ivDialogBackground, llMiaoDialogContainer,
                    tvCancelBtn, tvOkBtn);
        }
        // getResourceName turns the failed id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
