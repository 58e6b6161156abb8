package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import support.annotation.nullness.NonNull2;
import support.annotation.nullness.Nullable2;
import support.viewbinding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for R.layout.activity_fusion_choice_time
 */
public final class ActivityFusionChoiceTimeBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final Button activityFusionChoiceTimeBottomOkBtn;

    @NonNull2
    public final FrameLayout activityFusionChoiceTimeContentRl;

    @NonNull2
    public final FrameLayout activityFusionChoiceTimeTopRl;

    private ActivityFusionChoiceTimeBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 Button activityFusionChoiceTimeBottomOkBtn,
            @NonNull2 FrameLayout activityFusionChoiceTimeContentRl,
            @NonNull2 FrameLayout activityFusionChoiceTimeTopRl) {
        this.rootView = rootView;
        this.activityFusionChoiceTimeBottomOkBtn = activityFusionChoiceTimeBottomOkBtn;
        this.activityFusionChoiceTimeContentRl = activityFusionChoiceTimeContentRl;
        this.activityFusionChoiceTimeTopRl = activityFusionChoiceTimeTopRl;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFusionChoiceTimeBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityFusionChoiceTimeBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching, then add explicitly, so attaching happens only when asked;
        // true with null parent throws.
        View root = inflater.inflate(R.layout.activity_fusion_choice_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFusionChoiceTimeBinding bind(@NonNull2 View rootView) {
        int id;
        // Shared failure path: any null lookup breaks out with id still set to that view's id.
        missingId: {
            id = R.id.activity_fusion_choice_time_bottom_ok_btn;
            Button activityFusionChoiceTimeBottomOkBtn = (Button) rootView.findViewById(id);
            if (activityFusionChoiceTimeBottomOkBtn == null) {
                break missingId;
            }

            id = R.id.activity_fusion_choice_time_content_rl;
            // Despite the Rl suffix, content and top views are cast to FrameLayout; a
            // RelativeLayout with these ids fails with ClassCastException.
            FrameLayout activityFusionChoiceTimeContentRl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionChoiceTimeContentRl == null) {
                break missingId;
            }

            id = R.id.activity_fusion_choice_time_top_rl;
            FrameLayout activityFusionChoiceTimeTopRl = (FrameLayout) rootView.findViewById(id);
            if (activityFusionChoiceTimeTopRl == null) {
                break missingId;
            }

            // The root cast needs a RelativeLayout; otherwise ClassCastException even though every
            // child was found.
            return new ActivityFusionChoiceTimeBinding((RelativeLayout) rootView,
                    activityFusionChoiceTimeBottomOkBtn, activityFusionChoiceTimeContentRl,
                    activityFusionChoiceTimeTopRl);
        }
        // Only reached after a break, naming the first absent view in order: ok button, content,
        // top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
