/*
 * Binds the x2_holder_edit_work_select_temp_item layout, which has a RelativeLayout root and one
 * required child under iv_temp. inflate builds the tree and passes it to bind. bind checks for
 * iv_temp, throwing a named NullPointerException if it is absent, then reuses the root as the
 * rlContainer field. As a result, rlContainer and getRoot return the same object.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 与 {@link android.widget.RelativeLayout RelativeLayout} 配套的 ViewBinding 类
 * 与 {@code x2_holder_edit_work_select_temp_item.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link RelativeLayout}
 * Corresponds to {@code x2_holder_edit_work_select_temp_item.xml}
 *
 * @see R.layout#x2_holder_edit_work_select_temp_item
 */
public final class X2HolderEditWorkSelectTempItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * {@code R.id.iv_temp,}
     *
     * @see R.id#iv_temp
     */
    @NonNull
    public final LoadingBgImageView ivTemp;
    /**
     * There is no id lookup for this field. bind fills it with the root cast to RelativeLayout, so
     * it is the same view that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * rootView and rlContainer receive the same object from bind. The two parameters are kept
     * separate only so that each field is filled.
     */
    private X2HolderEditWorkSelectTempItemBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull LoadingBgImageView ivTemp,
                                                  @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.ivTemp = ivTemp;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent, so the returned view is detached and its root layout_
     * attributes are not resolved against a container.
     */
    @NonNull
    public static X2HolderEditWorkSelectTempItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderEditWorkSelectTempItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the addView below does
        // the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.x2_holder_edit_work_select_temp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderEditWorkSelectTempItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // iv_temp is the only lookup that can fail, so it is the only id the error path can
        // report.
        missingId:
        {
            id = R.id.iv_temp;
            LoadingBgImageView ivTemp = rootView.findViewById(id);
            if (ivTemp == null) {
                break missingId;
            }

            // The root view itself serves as rlContainer.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            // The root is cast to RelativeLayout twice, once for rlContainer above and once here.
            // A root of another type fails at the first cast with a ClassCastException.
            return new X2HolderEditWorkSelectTempItemBinding((RelativeLayout) rootView, ivTemp,
                    rlContainer);
        }
        // This is reached only when iv_temp is missing, and getResourceName turns that id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
