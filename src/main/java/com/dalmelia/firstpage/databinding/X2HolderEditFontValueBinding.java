/*
 * Binds the thirteen views of the x2_holder_edit_font_value layout to typed final fields behind a
 * RelativeLayout root. Both inflate overloads end in bind. bind runs thirteen lookups in a fixed
 * order and stops at the first id it cannot find, throwing a NullPointerException that names that
 * id. Only a fully resolved set reaches the private constructor. After that, the binding holds the
 * views and does nothing further with them.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 与 {@link android.widget.RelativeLayout RelativeLayout} 配套的 ViewBinding 类
 * 与 {@code x2_holder_edit_font_value.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link RelativeLayout}
 * Corresponds to {@code x2_holder_edit_font_value.xml}
 *
 * @see R.layout#x2_holder_edit_font_value
 */
public final class X2HolderEditFontValueBinding implements ViewBinding {
    /**
     * This is the same object that bind received, cast to RelativeLayout. It is kept private and
     * exposed only through getRoot, while the child views are public fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * {@code R.id.edit_font_cancel_iv,}
     *
     * @see R.id#edit_font_cancel_iv
     */
    @NonNull
    public final ImageView editFontCancelIv;
    /**
     * {@code R.id.et_input,}
     *
     * @see R.id#et_input
     */
    @NonNull
    public final EditText etInput;
    /**
     * {@code R.id.iv_clear_text,}
     *
     * @see R.id#iv_clear_text
     */
    @NonNull
    public final ImageView ivClearText;
    /**
     * {@code R.id.iv_video_hint,}
     *
     * @see R.id#iv_video_hint
     */
    @NonNull
    public final ImageView ivVideoHint;
    /**
     * {@code R.id.ll_link_container,}
     *
     * @see R.id#ll_link_container
     */
    @NonNull
    public final LinearLayout llLinkContainer;
    /**
     * {@code R.id.ll_video_container,}
     *
     * @see R.id#ll_video_container
     */
    @NonNull
    public final LinearLayout llVideoContainer;
    /**
     * {@code R.id.rl_input_container,}
     *
     * @see R.id#rl_input_container
     */
    @NonNull
    public final RelativeLayout rlInputContainer;
    /**
     * {@code R.id.tv_action_buttom,}
     *
     * @see R.id#tv_action_buttom
     */
    @NonNull
    public final TextView tvActionButtom;
    /**
     * {@code R.id.tv_action_center,}
     *
     * @see R.id#tv_action_center
     */
    @NonNull
    public final TextView tvActionCenter;
    /**
     * {@code R.id.tv_action_top,}
     *
     * @see R.id#tv_action_top
     */
    @NonNull
    public final TextView tvActionTop;
    /**
     * {@code R.id.tv_finish,}
     *
     * @see R.id#tv_finish
     */
    @NonNull
    public final ImageView tvFinish;
    /**
     * {@code R.id.tv_input_limit,}
     *
     * @see R.id#tv_input_limit
     */
    @NonNull
    public final TextView tvInputLimit;
    /**
     * {@code R.id.v,}
     *
     * @see R.id#v
     */
    @NonNull
    public final View v;

    /**
     * The arguments follow the same order as the lookups in bind. A new view added to the layout
     * has to be added in the field list, this parameter list, the assignments, a new lookup and
     * the constructor call in bind, all in matching positions.
     */
    private X2HolderEditFontValueBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView editFontCancelIv,
                                         @NonNull EditText etInput,
                                         @NonNull ImageView ivClearText,
                                         @NonNull ImageView ivVideoHint,
                                         @NonNull LinearLayout llLinkContainer,
                                         @NonNull LinearLayout llVideoContainer,
                                         @NonNull RelativeLayout rlInputContainer,
                                         @NonNull TextView tvActionButtom,
                                         @NonNull TextView tvActionCenter,
                                         @NonNull TextView tvActionTop,
                                         @NonNull ImageView tvFinish,
                                         @NonNull TextView tvInputLimit,
                                         @NonNull View v) {
        this.rootView = rootView;
        this.editFontCancelIv = editFontCancelIv;
        this.etInput = etInput;
        this.ivClearText = ivClearText;
        this.ivVideoHint = ivVideoHint;
        this.llLinkContainer = llLinkContainer;
        this.llVideoContainer = llVideoContainer;
        this.rlInputContainer = rlInputContainer;
        this.tvActionButtom = tvActionButtom;
        this.tvActionCenter = tvActionCenter;
        this.tvActionTop = tvActionTop;
        this.tvFinish = tvFinish;
        this.tvInputLimit = tvInputLimit;
        this.v = v;
    }

    /**
     * This returns the stored root, not a fresh lookup, so repeated calls give the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is a shortcut for inflating with no parent and no attachment. The root's layout_
     * attributes then have no container to be measured against until the caller adds the view
     * somewhere.
     */
    @NonNull
    public static X2HolderEditFontValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderEditFontValueBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout
        // parameters that suit parent without adding the view yet.
        View root = inflater.inflate(R.layout.x2_holder_edit_font_value, parent, false);
        // parent is declared nullable but is dereferenced here, so a call with attachToParent true
        // and a null parent fails with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called on the inflated root whether or not it was attached, so the same lookup
        // and validation apply to both paths.
        return bind(root);
    }

    @NonNull
    public static X2HolderEditFontValueBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // This labeled block holds every lookup. Any null result breaks to the throw after the
        // block, and the return inside runs only if all thirteen views were found.
        missingId:
        {
            id = R.id.edit_font_cancel_iv;
            ImageView editFontCancelIv = rootView.findViewById(id);
            if (editFontCancelIv == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = rootView.findViewById(id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.iv_video_hint;
            ImageView ivVideoHint = rootView.findViewById(id);
            if (ivVideoHint == null) {
                break missingId;
            }

            id = R.id.ll_link_container;
            LinearLayout llLinkContainer = rootView.findViewById(id);
            if (llLinkContainer == null) {
                break missingId;
            }

            id = R.id.ll_video_container;
            LinearLayout llVideoContainer = rootView.findViewById(id);
            if (llVideoContainer == null) {
                break missingId;
            }

            id = R.id.rl_input_container;
            RelativeLayout rlInputContainer = rootView.findViewById(id);
            if (rlInputContainer == null) {
                break missingId;
            }

            id = R.id.tv_action_buttom;
            TextView tvActionButtom = rootView.findViewById(id);
            if (tvActionButtom == null) {
                break missingId;
            }

            id = R.id.tv_action_center;
            TextView tvActionCenter = rootView.findViewById(id);
            if (tvActionCenter == null) {
                break missingId;
            }

            id = R.id.tv_action_top;
            TextView tvActionTop = rootView.findViewById(id);
            if (tvActionTop == null) {
                break missingId;
            }

            // The tv_finish id is read into an ImageView. Because findViewById's result is
            // assigned to that type, the view under this id has to be an ImageView, or the
            // assignment throws ClassCastException.
            id = R.id.tv_finish;
            ImageView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_input_limit;
            TextView tvInputLimit = rootView.findViewById(id);
            if (tvInputLimit == null) {
                break missingId;
            }

            // R.id.v is the last lookup, so a layout missing both v and an earlier id reports only
            // the earlier one.
            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only now, after every child was found. A
            // root of the wrong type is therefore caught only once all the lookups have succeeded.
            return new X2HolderEditFontValueBinding((RelativeLayout) rootView, editFontCancelIv, etInput,
                    ivClearText, ivVideoHint, llLinkContainer, llVideoContainer, rlInputContainer,
                    tvActionButtom, tvActionCenter, tvActionTop, tvFinish, tvInputLimit, v);
        }
        // getResourceName turns the failed numeric id into its resource name, so the message names
        // the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
