/*
 * Binds the fragment_print_preview layout: a RelativeLayout root with a ClipViewPager, a
 * FrameLayout, an ImageView, two TextViews and a plain View, each exposed as a final field. The
 * inflate overloads inflate R.layout.fragment_print_preview and delegate to bind. bind searches
 * for six ids in order and throws a NullPointerException naming the first one absent. Instances
 * exist only through bind, so a returned binding holds all six views.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ClipViewPager;

public final class FragmentPrintPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClipViewPager cvpPrintPreview;

    @NonNull
    public final FrameLayout flTopTip;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPrint;

    /**
     * Held as a plain View, so the layout may use any view class for view_ruler. It is the only
     * lookup in bind that has no cast.
     */
    @NonNull
    public final View viewRuler;

    private FragmentPrintPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ClipViewPager cvpPrintPreview, @NonNull FrameLayout flTopTip,
            @NonNull ImageView ivBack, @NonNull TextView tvEdit, @NonNull TextView tvPrint,
            @NonNull View viewRuler) {
        this.rootView = rootView;
        this.cvpPrintPreview = cvpPrintPreview;
        this.flTopTip = flTopTip;
        this.ivBack = ivBack;
        this.tvEdit = tvEdit;
        this.tvPrint = tvPrint;
        this.viewRuler = viewRuler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the caller gets an unattached root and must add it to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. The addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_print_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // On success the method returns from inside this block. Control passes its closing brace
        // only through a break, which keeps the throw below limited to missing views.
        missingId: {
            id = R.id.cvp_print_preview;
            // Cast to the project's ClipViewPager, so the cvp_print_preview element must be that
            // class or a subclass, or a ClassCastException is thrown.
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

            // Example: if only view_ruler is missing, the five earlier lookups succeed and id ends
            // as R.id.view_ruler, so the message names it.
            id = R.id.view_ruler;
            View viewRuler = rootView.findViewById(id);
            if (viewRuler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast fails after all six lookups
            // have passed.
            return new FragmentPrintPreviewBinding((RelativeLayout) rootView, cvpPrintPreview, flTopTip, ivBack, tvEdit, tvPrint, viewRuler);
        }
        // The name is resolved through the root's Resources. If id has no entry there,
        // getResourceName throws Resources.NotFoundException before the NullPointerException is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
