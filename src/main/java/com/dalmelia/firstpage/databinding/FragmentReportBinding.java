/*
 * Binds the fragment_report layout: a LinearLayout root with one EditText, five ImageViews, five
 * RelativeLayouts numbered 0 to 4, and one TextView. Both inflate overloads build the tree from
 * R.layout.fragment_report and pass it to bind. bind looks up the twelve ids in a fixed order and
 * throws a NullPointerException naming the first one not found. The private constructor receives
 * only views that bind has already checked, so each field of a returned binding is non-null and
 * set once.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etReportContent;

    /**
     * The five ivCheckReport fields and the five rlReport fields are separate members, not arrays.
     * Code that handles them by number has to name each one, as bind does.
     */
    @NonNull
    public final ImageView ivCheckReport0;

    @NonNull
    public final ImageView ivCheckReport1;

    @NonNull
    public final ImageView ivCheckReport2;

    @NonNull
    public final ImageView ivCheckReport3;

    @NonNull
    public final ImageView ivCheckReport4;

    /**
     * Typed as RelativeLayout, so each rl_report_ element in the layout must be a RelativeLayout
     * or a subclass for its cast in bind to pass.
     */
    @NonNull
    public final RelativeLayout rlReport0;

    @NonNull
    public final RelativeLayout rlReport1;

    @NonNull
    public final RelativeLayout rlReport2;

    @NonNull
    public final RelativeLayout rlReport3;

    @NonNull
    public final RelativeLayout rlReport4;

    @NonNull
    public final TextView tvInputLimitReport;

    /**
     * Parameters follow the same order as the lookups in bind and the argument list of its return.
     * Adding a view means updating the field, this signature and that call together.
     */
    private FragmentReportBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etReportContent, @NonNull ImageView ivCheckReport0,
            @NonNull ImageView ivCheckReport1, @NonNull ImageView ivCheckReport2,
            @NonNull ImageView ivCheckReport3, @NonNull ImageView ivCheckReport4,
            @NonNull RelativeLayout rlReport0, @NonNull RelativeLayout rlReport1,
            @NonNull RelativeLayout rlReport2, @NonNull RelativeLayout rlReport3,
            @NonNull RelativeLayout rlReport4, @NonNull TextView tvInputLimitReport) {
        this.rootView = rootView;
        this.etReportContent = etReportContent;
        this.ivCheckReport0 = ivCheckReport0;
        this.ivCheckReport1 = ivCheckReport1;
        this.ivCheckReport2 = ivCheckReport2;
        this.ivCheckReport3 = ivCheckReport3;
        this.ivCheckReport4 = ivCheckReport4;
        this.rlReport0 = rlReport0;
        this.rlReport1 = rlReport1;
        this.rlReport2 = rlReport2;
        this.rlReport3 = rlReport3;
        this.rlReport4 = rlReport4;
        this.tvInputLimitReport = tvInputLimitReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams, and
     * the caller must add the root to a container itself.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create LayoutParams suited to it, while false keeps it
        // from attaching. The explicit addView below does the attaching, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing view therefore throws while the root is already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id naming the view just searched for,
        // so the throw after it reports exactly the first gap.
        missingId: {
            id = R.id.et_report_content;
            EditText etReportContent = (EditText) rootView.findViewById(id);
            if (etReportContent == null) {
                break missingId;
            }

            id = R.id.iv_check_report_0;
            ImageView ivCheckReport0 = (ImageView) rootView.findViewById(id);
            if (ivCheckReport0 == null) {
                break missingId;
            }

            id = R.id.iv_check_report_1;
            ImageView ivCheckReport1 = (ImageView) rootView.findViewById(id);
            if (ivCheckReport1 == null) {
                break missingId;
            }

            id = R.id.iv_check_report_2;
            ImageView ivCheckReport2 = (ImageView) rootView.findViewById(id);
            if (ivCheckReport2 == null) {
                break missingId;
            }

            id = R.id.iv_check_report_3;
            ImageView ivCheckReport3 = (ImageView) rootView.findViewById(id);
            if (ivCheckReport3 == null) {
                break missingId;
            }

            // Example: a layout that defines iv_check_report_0 to 3 but lacks iv_check_report_4
            // fails here after five successful lookups, and rl_report_0 onward are never searched.
            id = R.id.iv_check_report_4;
            ImageView ivCheckReport4 = (ImageView) rootView.findViewById(id);
            if (ivCheckReport4 == null) {
                break missingId;
            }

            id = R.id.rl_report_0;
            RelativeLayout rlReport0 = (RelativeLayout) rootView.findViewById(id);
            if (rlReport0 == null) {
                break missingId;
            }

            id = R.id.rl_report_1;
            RelativeLayout rlReport1 = (RelativeLayout) rootView.findViewById(id);
            if (rlReport1 == null) {
                break missingId;
            }

            id = R.id.rl_report_2;
            RelativeLayout rlReport2 = (RelativeLayout) rootView.findViewById(id);
            if (rlReport2 == null) {
                break missingId;
            }

            id = R.id.rl_report_3;
            RelativeLayout rlReport3 = (RelativeLayout) rootView.findViewById(id);
            if (rlReport3 == null) {
                break missingId;
            }

            id = R.id.rl_report_4;
            RelativeLayout rlReport4 = (RelativeLayout) rootView.findViewById(id);
            if (rlReport4 == null) {
                break missingId;
            }

            id = R.id.tv_input_limit_report;
            TextView tvInputLimitReport = (TextView) rootView.findViewById(id);
            if (tvInputLimitReport == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. If bind is handed a view of another type, this
            // throws a ClassCastException even after all twelve ids were found.
            return new FragmentReportBinding((LinearLayout) rootView, etReportContent, ivCheckReport0, ivCheckReport1, ivCheckReport2, ivCheckReport3, ivCheckReport4, rlReport0, rlReport1, rlReport2, rlReport3, rlReport4, tvInputLimitReport);
        }
        // getResourceName maps id back to its package:type/entry text for the message. It throws
        // Resources.NotFoundException itself if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
