package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for R.layout.x2_fragment_preview_work. The root must be a RelativeLayout that contains
 * fl_context and ll_bottom.
 */
public final class X2FragmentPreviewWorkBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    @f0
    public final FrameLayout flContext;

    @f0
    public final LinearLayout llBottom;

    private X2FragmentPreviewWorkBinding(@f0 RelativeLayout rootView, @f0 FrameLayout flContext, @f0 LinearLayout llBottom) {
        this.rootView = rootView;
        this.flContext = flContext;
        this.llBottom = llBottom;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2FragmentPreviewWorkBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2FragmentPreviewWorkBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x2_fragment_preview_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2FragmentPreviewWorkBinding bind(@f0 View rootView) {
        int id;
        // The first null lookup ends the chain with id still set to that view, so the exception
        // below names it. If both views are missing, only fl_context is reported.
        missingId: {
            id = R.id.fl_context;
            FrameLayout flContext = rootView.findViewById(R.id.fl_context);
            if (flContext != null) {
                id = R.id.ll_bottom;
                LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
                if (llBottom != null) {
                    return new X2FragmentPreviewWorkBinding((RelativeLayout) rootView, flContext, llBottom);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
