/*
 * Binds the x2_holder_firstpage_card_container layout, which has a LinearLayout root and three
 * required children: two FrameLayouts under fl_body_container and fl_head_container, and a plain
 * View under split. inflate builds the tree and passes it to bind. bind looks up the three ids in
 * that order and throws a NullPointerException naming the first one it cannot find. Only when all
 * three are present does it call the private constructor.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 与 {@link android.widget.LinearLayout LinearLayout} 配套的 ViewBinding 类
 * 与 {@code x2_holder_firstpage_card_container.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link LinearLayout}
 * Corresponds to {@code x2_holder_firstpage_card_container.xml}
 *
 * @see R.layout#x2_holder_firstpage_card_container
 */
public final class X2HolderFirstpageCardContainerBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout, and it is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code R.id.fl_body_container,}
     *
     * @see R.id#fl_body_container
     */
    @NonNull
    public final FrameLayout flBodyContainer;
    /**
     * {@code R.id.fl_head_container,}
     *
     * @see R.id#fl_head_container
     */
    @NonNull
    public final FrameLayout flHeadContainer;
    /**
     * {@code R.id.split,}
     *
     * @see R.id#split
     */
    @NonNull
    public final View split;

    /**
     * flBodyContainer comes before flHeadContainer, and both are FrameLayout. Swapping these two
     * arguments would compile and silently exchange the fields.
     */
    private X2HolderFirstpageCardContainerBinding(@NonNull LinearLayout rootView,
                                                  @NonNull FrameLayout flBodyContainer,
                                                  @NonNull FrameLayout flHeadContainer,
                                                  @NonNull View split) {
        this.rootView = rootView;
        this.flBodyContainer = flBodyContainer;
        this.flHeadContainer = flHeadContainer;
        this.split = split;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent, so the result is detached and the root's layout_ attributes
     * have no container to be measured against.
     */
    @NonNull
    public static X2HolderFirstpageCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageCardContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent only supplies layout parameters, and parent must be
        // non-null when attachToParent is true because of the addView below.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_card_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderFirstpageCardContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups run body, head, then split. For example, if fl_head_container and split are both
        // absent, only fl_head_container is reported.
        missingId:
        {
            id = R.id.fl_body_container;
            FrameLayout flBodyContainer = rootView.findViewById(id);
            if (flBodyContainer == null) {
                break missingId;
            }

            id = R.id.fl_head_container;
            FrameLayout flHeadContainer = rootView.findViewById(id);
            if (flHeadContainer == null) {
                break missingId;
            }

            id = R.id.split;
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three children are found, so a root of
            // another type throws ClassCastException here instead of a missing-view error.
            return new X2HolderFirstpageCardContainerBinding((LinearLayout) rootView, flBodyContainer,
                    flHeadContainer, split);
        }
        // id holds the id of the lookup that failed, and its resource name becomes the suffix of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
