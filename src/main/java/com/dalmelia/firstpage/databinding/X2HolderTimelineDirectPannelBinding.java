package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the x2_holder_timeline_direct_pannel layout. The root must be a LinearLayout,
 * and all seven child views are required.
 */
public final class X2HolderTimelineDirectPannelBinding implements c_2 {
    @f0
    private final LinearLayout rootView;

    @f0
    public final EditText etTimelineTitle;

    @f0
    public final LinearLayout llChangeProprity;

    @f0
    public final TextView tvChangeMusicBtn;

    @f0
    public final TextView tvCreateConfirm;

    @f0
    public final TextView tvDeleteConfirm;

    @f0
    public final TextView tvMusicFileName;

    @f0
    public final TextView tvMyPropertyType;

    private X2HolderTimelineDirectPannelBinding(@f0 LinearLayout rootView,
            @f0 EditText etTimelineTitle, @f0 LinearLayout llChangeProprity,
            @f0 TextView tvChangeMusicBtn, @f0 TextView tvCreateConfirm,
            @f0 TextView tvDeleteConfirm, @f0 TextView tvMusicFileName,
            @f0 TextView tvMyPropertyType) {
        this.rootView = rootView;
        this.etTimelineTitle = etTimelineTitle;
        this.llChangeProprity = llChangeProprity;
        this.tvChangeMusicBtn = tvChangeMusicBtn;
        this.tvCreateConfirm = tvCreateConfirm;
        this.tvDeleteConfirm = tvDeleteConfirm;
        this.tvMusicFileName = tvMusicFileName;
        this.tvMyPropertyType = tvMyPropertyType;
    }

    @Override
    @f0
    public LinearLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2HolderTimelineDirectPannelBinding inflate(@f0 LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @f0
    public static X2HolderTimelineDirectPannelBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. The LinearLayout cast in
        // bind() depends on this.
        View root = inflater.inflate(R.layout.x2_holder_timeline_direct_pannel, parent, false);
        // When attachToParent is true, a null parent causes addView to throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2HolderTimelineDirectPannelBinding bind(@f0 View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // Lookups run in declaration order. The first one to fail leaves its ID in id and ends the
        // block.
        missingId: {
            id = R.id.et_timeline_title;
            // etTimelineTitle is an EditText. A plain TextView under this ID fails the assignment
            // with a ClassCastException.
            EditText etTimelineTitle = rootView.findViewById(id);
            if (etTimelineTitle == null) {
                break missingId;
            }

            id = R.id.ll_change_proprity;
            LinearLayout llChangeProprity = rootView.findViewById(id);
            if (llChangeProprity == null) {
                break missingId;
            }

            id = R.id.tv_change_music_btn;
            TextView tvChangeMusicBtn = rootView.findViewById(id);
            if (tvChangeMusicBtn == null) {
                break missingId;
            }

            id = R.id.tv_create_confirm;
            TextView tvCreateConfirm = rootView.findViewById(id);
            if (tvCreateConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete_confirm;
            TextView tvDeleteConfirm = rootView.findViewById(id);
            if (tvDeleteConfirm == null) {
                break missingId;
            }

            id = R.id.tv_music_file_name;
            TextView tvMusicFileName = rootView.findViewById(id);
            if (tvMusicFileName == null) {
                break missingId;
            }

            id = R.id.tv_my_property_type;
            TextView tvMyPropertyType = rootView.findViewById(id);
            if (tvMyPropertyType == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the root is not a LinearLayout.
            return new X2HolderTimelineDirectPannelBinding((LinearLayout) rootView, etTimelineTitle,
                    llChangeProprity, tvChangeMusicBtn, tvCreateConfirm, tvDeleteConfirm,
                    tvMusicFileName, tvMyPropertyType);
        }
        // Reached only through a break, so id is the ID of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
