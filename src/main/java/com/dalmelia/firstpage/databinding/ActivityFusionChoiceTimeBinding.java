/*
 * Binds activity_fusion_choice_time: a RelativeLayout root with an OK Button and two FrameLayouts.
 * inflate builds the tree and passes it to bind, which fetches the three children by id and
 * constructs a binding only when all are present. Otherwise bind throws with the name of the first
 * missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_fusion_choice_time
 */
public final class ActivityFusionChoiceTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button activityFusionChoiceTimeBottomOkBtn;

    @NonNull
    public final FrameLayout activityFusionChoiceTimeContentRl;

    @NonNull
    public final FrameLayout activityFusionChoiceTimeTopRl;

    private ActivityFusionChoiceTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button activityFusionChoiceTimeBottomOkBtn,
            @NonNull FrameLayout activityFusionChoiceTimeContentRl,
            @NonNull FrameLayout activityFusionChoiceTimeTopRl) {
        this.rootView = rootView;
        this.activityFusionChoiceTimeBottomOkBtn = activityFusionChoiceTimeBottomOkBtn;
        this.activityFusionChoiceTimeContentRl = activityFusionChoiceTimeContentRl;
        this.activityFusionChoiceTimeTopRl = activityFusionChoiceTimeTopRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFusionChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so attachToParent is false and the root is added
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFusionChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true, parent must be non-null
        // because parent.addView is then called on it.
        View root = inflater.inflate(R.layout.activity_fusion_choice_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFusionChoiceTimeBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id, and the labeled block's breaks carry it out to the error
        // path below.
        int id;
        missingId: {
            id = R.id.activity_fusion_choice_time_bottom_ok_btn;
            // Lookups run button first, then content, then top. If both the button and top are
            // absent, the button's id is the one reported.
            Button activityFusionChoiceTimeBottomOkBtn = (Button) rootView.findViewById(id);
            if (activityFusionChoiceTimeBottomOkBtn == null) {
                break missingId;
            }

            id = R.id.activity_fusion_choice_time_content_rl;
            FrameLayout activityFusionChoiceTimeContentRl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionChoiceTimeContentRl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_choice_time_top_rl;
            FrameLayout activityFusionChoiceTimeTopRl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionChoiceTimeTopRl == null) {
                break missingId;
            }

            // All three children are non-null at this point. Casting rootView to RelativeLayout
            // assumes the layout's root has that type.
            return new ActivityFusionChoiceTimeBinding((RelativeLayout) rootView,
                    activityFusionChoiceTimeBottomOkBtn, activityFusionChoiceTimeContentRl,
                    activityFusionChoiceTimeTopRl);
        }
        // Reachable only through a break, with id left at the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
