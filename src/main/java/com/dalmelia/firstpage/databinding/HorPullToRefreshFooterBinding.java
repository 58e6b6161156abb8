/*
 * Gives typed access to the hor_pull_to_refresh_footer layout: a RelativeLayout root holding one
 * ProgressWheel. Both inflate overloads end in bind. bind finds the progress view, throws if it is
 * absent, and otherwise wraps it with the root.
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
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;

public final class HorPullToRefreshFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ProgressWheel, so the pull_to_refresh_progress element must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ProgressWheel pullToRefreshProgress;

    private HorPullToRefreshFooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressWheel pullToRefreshProgress) {
        this.rootView = rootView;
        this.pullToRefreshProgress = pullToRefreshProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HorPullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the footer is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorPullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the parent only shapes the layout params; addView then attaches
        // the root, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.hor_pull_to_refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorPullToRefreshFooterBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            // The single lookup; a null result breaks out to the exception, not to the cast.
            ProgressWheel pullToRefreshProgress = rootView.findViewById(R.id.pull_to_refresh_progress);
            if (pullToRefreshProgress == null) {
                id = R.id.pull_to_refresh_progress;
                break missingId;
            }

            // The root is cast only after the progress view is found; a root of another type
            // throws ClassCastException.
            return new HorPullToRefreshFooterBinding((RelativeLayout) rootView, pullToRefreshProgress);
        }
        // Turns the saved ID into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
