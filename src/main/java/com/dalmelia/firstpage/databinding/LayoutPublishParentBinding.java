/*
 * Keeps direct references to the root LinearLayout of layout_publish_parent and its three required
 * children, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id once and builds the immutable holder. If any child is missing,
 * bind throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class LayoutPublishParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAt2;

    @NonNull
    public final ImageView ivSetVisibalityBtn;

    @NonNull
    public final RelativeLayout rlShareWorkVisibility;

    private LayoutPublishParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAt2, @NonNull ImageView ivSetVisibalityBtn, @NonNull RelativeLayout rlShareWorkVisibility) {
        this.rootView = rootView;
        this.ivAt2 = ivAt2;
        this.ivSetVisibalityBtn = ivSetVisibalityBtn;
        this.rlShareWorkVisibility = rlShareWorkVisibility;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only to resolve layout params and is never attached here, because
        // attaching through the inflater would return parent rather than the inflated root that
        // bind needs.
        View root = inflater.inflate(R.layout.layout_publish_parent, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishParentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the absent view;
        // if iv_at2 resolves but iv_set_visibality_btn does not, the message names
        // iv_set_visibality_btn.
        missingId: {
            id = R.id.iv_at2;
            ImageView ivAt2 = rootView.findViewById(id);
            if (ivAt2 == null) {
                break missingId;
            }

            id = R.id.iv_set_visibality_btn;
            ImageView ivSetVisibalityBtn = rootView.findViewById(id);
            if (ivSetVisibalityBtn == null) {
                break missingId;
            }

            id = R.id.rl_share_work_visibility;
            RelativeLayout rlShareWorkVisibility = rootView.findViewById(id);
            if (rlShareWorkVisibility == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a LinearLayout.
            return new LayoutPublishParentBinding((LinearLayout) rootView, ivAt2, ivSetVisibalityBtn,
                    rlShareWorkVisibility);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
