/*
 * Binds the views of the x2_holder_edit_button_select_work_item layout into one object, with a
 * typed final field for each view. Callers either call inflate, which builds the tree and passes
 * it to bind, or give an existing tree straight to bind. bind looks up each child by id and throws
 * at the first one it cannot find. Only when all five are present does it call the private
 * constructor.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 与 {@link android.widget.RelativeLayout RelativeLayout} 配套的 ViewBinding 类
 * 与 {@code x2_holder_edit_button_select_work_item.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link RelativeLayout}
 * Corresponds to {@code x2_holder_edit_button_select_work_item.xml}
 *
 * @see R.layout#x2_holder_edit_button_select_work_item
 */
public final class X2HolderEditButtonSelectWorkItemBinding implements ViewBinding {
    /**
     * This is the view that bind was given, cast to RelativeLayout, and getRoot returns this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * {@code R.id.ib_checked,}
     *
     * @see R.id#ib_checked
     */
    @NonNull
    public final ImageView ibChecked;
    /**
     * {@code R.id.iv_image,}
     *
     * @see R.id#iv_image
     */
    @NonNull
    public final LoadingBgImageView ivImage;
    /**
     * {@code R.id.rl_work_container,}
     *
     * @see R.id#rl_work_container
     */
    @NonNull
    public final RelativeLayout rlWorkContainer;
    /**
     * {@code R.id.tv_title,}
     *
     * @see R.id#tv_title
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * {@code R.id.v_shadow,}
     *
     * @see R.id#v_shadow
     */
    @NonNull
    public final View vShadow;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already confirmed that every argument was found.
     */
    private X2HolderEditButtonSelectWorkItemBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull ImageView ibChecked,
                                                    @NonNull LoadingBgImageView ivImage,
                                                    @NonNull RelativeLayout rlWorkContainer,
                                                    @NonNull TextView tvTitle,
                                                    @NonNull View vShadow) {
        this.rootView = rootView;
        this.ibChecked = ibChecked;
        this.ivImage = ivImage;
        this.rlWorkContainer = rlWorkContainer;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is null, so the root's layout_ attributes are not resolved against any container
     * and the returned tree is left detached.
     */
    @NonNull
    public static X2HolderEditButtonSelectWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderEditButtonSelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attaching happens in the addView below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.x2_holder_edit_button_select_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderEditButtonSelectWorkItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error path after it. The lookups run
        // in the order written, so only the first missing view is reported.
        missingId:
        {
            id = R.id.ib_checked;
            ImageView ibChecked = rootView.findViewById(id);
            if (ibChecked == null) {
                break missingId;
            }

            id = R.id.iv_image;
            LoadingBgImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_work_container;
            RelativeLayout rlWorkContainer = rootView.findViewById(id);
            if (rlWorkContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_shadow;
            View vShadow = rootView.findViewById(id);
            if (vShadow == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a root of any other type
            // fails here with a ClassCastException instead of the missing-view error.
            return new X2HolderEditButtonSelectWorkItemBinding((RelativeLayout) rootView, ibChecked,
                    ivImage, rlWorkContainer, tvTitle, vShadow);
        }
        // id still holds the id of the failed lookup. For example, if ib_checked is found but
        // iv_image is not, id equals R.id.iv_image and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
