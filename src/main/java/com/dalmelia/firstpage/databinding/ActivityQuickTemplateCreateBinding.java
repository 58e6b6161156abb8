/*
 * Binds the six child views of the activity_quick_template_create layout, under a RelativeLayout
 * root, to typed fields. inflate inflates the layout, optionally adds it to a parent, and passes
 * it to bind; bind can also take a tree inflated elsewhere. bind looks up each ID in a fixed order
 * and throws on the first absent one, so a returned binding has all six fields set.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityQuickTemplateCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityQuickTemplateCreateBottomRl;

    @NonNull
    public final RelativeLayout activityQuickTemplateCreateContentRl;

    @NonNull
    public final TextView activityQuickTemplateCreateNameTv;

    /**
     * The view with this ID must be a Button or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Button activityQuickTemplateCreateOperationBtn;

    /**
     * Typed as plain View, so only the presence of activity_quick_template_create_ruler is
     * checked, not its class.
     */
    @NonNull
    public final View activityQuickTemplateCreateRuler;

    @NonNull
    public final RelativeLayout activityQuickTemplateCreateTitleRl;

    /**
     * Private; bind is the only caller and has already checked each argument for null.
     */
    private ActivityQuickTemplateCreateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityQuickTemplateCreateBottomRl,
            @NonNull RelativeLayout activityQuickTemplateCreateContentRl,
            @NonNull TextView activityQuickTemplateCreateNameTv,
            @NonNull Button activityQuickTemplateCreateOperationBtn,
            @NonNull View activityQuickTemplateCreateRuler,
            @NonNull RelativeLayout activityQuickTemplateCreateTitleRl) {
        this.rootView = rootView;
        this.activityQuickTemplateCreateBottomRl = activityQuickTemplateCreateBottomRl;
        this.activityQuickTemplateCreateContentRl = activityQuickTemplateCreateContentRl;
        this.activityQuickTemplateCreateNameTv = activityQuickTemplateCreateNameTv;
        this.activityQuickTemplateCreateOperationBtn = activityQuickTemplateCreateOperationBtn;
        this.activityQuickTemplateCreateRuler = activityQuickTemplateCreateRuler;
        this.activityQuickTemplateCreateTitleRl = activityQuickTemplateCreateTitleRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root has no LayoutParams until the caller adds
     * it to a container.
     */
    @NonNull
    public static ActivityQuickTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would return the parent; the parent
        // here only supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_quick_template_create, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickTemplateCreateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        // Checks stop at the first null, e.g. with both the name TextView and the title
        // RelativeLayout absent, only activity_quick_template_create_name_tv is reported.
        missingId: {
            id = R.id.activity_quick_template_create_bottom_rl;
            // findViewById searches rootView and its descendants and casts the result to the
            // local's type; a view of another class under this ID throws ClassCastException
            // instead of the missing-view message.
            RelativeLayout activityQuickTemplateCreateBottomRl = rootView.findViewById(id);
            if (activityQuickTemplateCreateBottomRl == null) {
                break missingId;
            }

            id = R.id.activity_quick_template_create_content_rl;
            RelativeLayout activityQuickTemplateCreateContentRl = rootView.findViewById(id);
            if (activityQuickTemplateCreateContentRl == null) {
                break missingId;
            }

            id = R.id.activity_quick_template_create_name_tv;
            TextView activityQuickTemplateCreateNameTv = rootView.findViewById(id);
            if (activityQuickTemplateCreateNameTv == null) {
                break missingId;
            }

            id = R.id.activity_quick_template_create_operation_btn;
            Button activityQuickTemplateCreateOperationBtn = rootView.findViewById(id);
            if (activityQuickTemplateCreateOperationBtn == null) {
                break missingId;
            }

            id = R.id.activity_quick_template_create_ruler;
            View activityQuickTemplateCreateRuler = rootView.findViewById(id);
            if (activityQuickTemplateCreateRuler == null) {
                break missingId;
            }

            id = R.id.activity_quick_template_create_title_rl;
            RelativeLayout activityQuickTemplateCreateTitleRl = rootView.findViewById(id);
            if (activityQuickTemplateCreateTitleRl == null) {
                break missingId;
            }

            // Reached only with all six locals non-null; the root cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ActivityQuickTemplateCreateBinding((RelativeLayout) rootView,
                    activityQuickTemplateCreateBottomRl, activityQuickTemplateCreateContentRl,
                    activityQuickTemplateCreateNameTv, activityQuickTemplateCreateOperationBtn,
                    activityQuickTemplateCreateRuler, activityQuickTemplateCreateTitleRl);
        }
        // getResourceName yields the package:type/entry name, e.g. one ending in
        // id/activity_quick_template_create_ruler when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
