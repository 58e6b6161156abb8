/*
 * Binds the two required children of the x2_fragment_preview_work layout, a FrameLayout and a
 * LinearLayout, under a RelativeLayout root; both inflate overloads end in bind, which throws if
 * either child is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2FragmentPreviewWorkBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContext;

    @NonNull
    public final LinearLayout llBottom;

    private X2FragmentPreviewWorkBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContext, @NonNull LinearLayout llBottom) {
        this.rootView = rootView;
        this.flContext = flContext;
        this.llBottom = llBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2FragmentPreviewWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added to it by hand
     * after a detached inflate.
     */
    @NonNull
    public static X2FragmentPreviewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind expects.
        View root = inflater.inflate(R.layout.x2_fragment_preview_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2FragmentPreviewWorkBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the throw below can name the one that returned
        // null.
        int id;
        missingId: {
            id = R.id.fl_context;
            FrameLayout flContext = rootView.findViewById(R.id.fl_context);
            if (flContext != null) {
                id = R.id.ll_bottom;
                LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
                if (llBottom != null) {
                    // Reached only if both lookups succeed; the cast then requires the root to be
                    // a RelativeLayout.
                    return new X2FragmentPreviewWorkBinding((RelativeLayout) rootView, flContext, llBottom);
                }
            }
        }
        // If fl_context is missing, ll_bottom is never looked up, so the message names fl_context
        // even when both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
