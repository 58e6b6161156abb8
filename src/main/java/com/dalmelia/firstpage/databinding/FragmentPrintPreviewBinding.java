package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ClipViewPager;

/**
 * Holds the print-preview fragment's views. All six are checked in bind() before an instance is
 * built.
 */
public final class FragmentPrintPreviewBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final ClipViewPager cvpPrintPreview;

    @f0
    public final FrameLayout flTopTip;

    @f0
    public final ImageView ivBack;

    @f0
    public final TextView tvEdit;

    @f0
    public final TextView tvPrint;

    @f0
    public final View viewRuler;

    /**
     * Only bind() calls this, so every argument has already been tested for null.
     */
    private FragmentPrintPreviewBinding(@f0 RelativeLayout rootView,
            @f0 ClipViewPager cvpPrintPreview, @f0 FrameLayout flTopTip,
            @f0 ImageView ivBack, @f0 TextView tvEdit, @f0 TextView tvPrint,
            @f0 View viewRuler) {
        this.rootView = rootView;
        this.cvpPrintPreview = cvpPrintPreview;
        this.flTopTip = flTopTip;
        this.ivBack = ivBack;
        this.tvEdit = tvEdit;
        this.tvPrint = tvPrint;
        this.viewRuler = viewRuler;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static FragmentPrintPreviewBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static FragmentPrintPreviewBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params only. The manual addView below attaches
        // the root, and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_print_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static FragmentPrintPreviewBinding bind(@f0 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Views are looked up in field order. The first one not found stops the search and is the
        // only one reported.
        missingId: {
            id = R.id.cvp_print_preview;
            ClipViewPager cvpPrintPreview = (ClipViewPager) rootView.findViewById(id);
            if (cvpPrintPreview == null) {
                break missingId;
            }

            id = R.id.fl_top_tip;
            FrameLayout flTopTip = (FrameLayout) rootView.findViewById(id);
            if (flTopTip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_print;
            TextView tvPrint = (TextView) rootView.findViewById(id);
            if (tvPrint == null) {
                break missingId;
            }

            id = R.id.view_ruler;
            // No cast is needed here, so the ruler may be any View subclass in the layout.
            View viewRuler = rootView.findViewById(id);
            if (viewRuler == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentPrintPreviewBinding((RelativeLayout) rootView, cvpPrintPreview, flTopTip, ivBack, tvEdit, tvPrint, viewRuler);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
