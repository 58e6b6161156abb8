/*
 * Binds the loading_page_loading tree, a RelativeLayout root holding a ProgressBar and a
 * RelativeLayout container, both required. inflate builds the tree and calls bind, which resolves
 * the two ids and builds the holder. If either id is missing, bind throws a NullPointerException
 * naming it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class LoadingPageLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlProgressContainer;

    private LoadingPageLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlProgressContainer) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rlProgressContainer = rlProgressContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated root; a non-null parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.loading_page_loading, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingPageLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported.
        int id;
        // pb_loading is checked first, so if both views are missing only pb_loading is named.
        missingId: {
            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_progress_container;
            RelativeLayout rlProgressContainer = rootView.findViewById(id);
            if (rlProgressContainer == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new LoadingPageLoadingBinding((RelativeLayout) rootView, pbLoading, rlProgressContainer);
        }
        // getResourceName converts the failing id to package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
