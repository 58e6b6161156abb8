/*
 * Binds the activity_font_more layout, exposing its root RelativeLayout plus a content
 * RelativeLayout and a title RelativeLayout found by id. inflate builds the view tree and hands it
 * to bind. bind either returns a binding with both children set or throws, naming the first id it
 * could not find.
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

/**
 * View binding for R.layout.activity_font_more
 */
public final class ActivityFontMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityFontMoreContentRl;

    @NonNull
    public final RelativeLayout activityFontMoreTitleRl;

    private ActivityFontMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityFontMoreContentRl,
            @NonNull RelativeLayout activityFontMoreTitleRl) {
        this.rootView = rootView;
        this.activityFontMoreContentRl = activityFontMoreContentRl;
        this.activityFontMoreTitleRl = activityFontMoreTitleRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFontMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added through parent.addView
     * after inflation.
     */
    @NonNull
    public static ActivityFontMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_font_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFontMoreBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break out of the labeled block the failing
        // id is known.
        int id;
        missingId: {
            id = R.id.activity_font_more_content_rl;
            // If the view with this id is not a RelativeLayout, this line throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout activityFontMoreContentRl = (RelativeLayout) rootView.findViewById(id);
            if (activityFontMoreContentRl == null) {
                break missingId;
            }

            id = R.id.activity_font_more_title_rl;
            RelativeLayout activityFontMoreTitleRl = (RelativeLayout) rootView.findViewById(id);
            if (activityFontMoreTitleRl == null) {
                break missingId;
            }

            return new ActivityFontMoreBinding((RelativeLayout) rootView, activityFontMoreContentRl,
                    activityFontMoreTitleRl);
        }
        // Reached only by a break. For example, a layout lacking activity_font_more_title_rl
        // leaves id pointing at that name, and the NullPointerException message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
