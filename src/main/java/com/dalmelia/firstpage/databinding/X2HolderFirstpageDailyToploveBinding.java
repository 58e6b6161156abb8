/*
 * Wraps the view tree of layout x2_holder_firstpage_daily_toplove and exposes its RelativeLayout
 * root and eight child views as final fields. inflate builds the tree from the layout and hands
 * its root to bind. bind looks up each child by id and either returns a new instance through the
 * private constructor or throws for the first id that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * x2_holder_firstpage_daily_toplove 对应的ViewBinding
 */
public final class X2HolderFirstpageDailyToploveBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseBtn;

    /**
     * Held as a plain View, so any View subclass under iv_dialog_background satisfies the lookup.
     */
    @NonNull
    public final View ivDialogBackground;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * Held as a TextView despite its prefix; bind assigns the view found under iv_work_descript,
     * which must be a TextView.
     */
    @NonNull
    public final TextView ivWorkDescript;

    @NonNull
    public final LinearLayout llInfoContainer;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWorkTittle;

    private X2HolderFirstpageDailyToploveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseBtn, @NonNull View ivDialogBackground, @NonNull ImageView ivThumbnail, @NonNull ImageView ivUserPhoto, @NonNull TextView ivWorkDescript, @NonNull LinearLayout llInfoContainer, @NonNull TextView tvUserName, @NonNull TextView tvWorkTittle) {
        this.rootView = rootView;
        this.ivCloseBtn = ivCloseBtn;
        this.ivDialogBackground = ivDialogBackground;
        this.ivThumbnail = ivThumbnail;
        this.ivUserPhoto = ivUserPhoto;
        this.ivWorkDescript = ivWorkDescript;
        this.llInfoContainer = llInfoContainer;
        this.tvUserName = tvUserName;
        this.tvWorkTittle = tvWorkTittle;
    }

    /**
     * Checks the eight ids in the order the fields are declared and stops at the first one
     * findViewById cannot find in the root or its descendants. A view found under an id but of a
     * different class fails with ClassCastException at the assignment rather than with the
     * missing-id message.
     */
    @NonNull
    public static X2HolderFirstpageDailyToploveBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Leaving this block by break bypasses the return, and the code after it turns id into a
        // resource name for the error.
        missingId: {
            id = R.id.iv_close_btn;
            ImageView ivCloseBtn = rootView.findViewById(id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.iv_dialog_background;
            View ivDialogBackground = rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_user_photo;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            id = R.id.iv_work_descript;
            TextView ivWorkDescript = rootView.findViewById(id);
            if (ivWorkDescript == null) {
                break missingId;
            }

            id = R.id.ll_info_container;
            LinearLayout llInfoContainer = rootView.findViewById(id);
            if (llInfoContainer == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Example: with a root holding all ids except tv_work_tittle, the first seven lookups
            // pass, this one returns null, and id stays R.id.tv_work_tittle for the message.
            id = R.id.tv_work_tittle;
            TextView tvWorkTittle = rootView.findViewById(id);
            if (tvWorkTittle == null) {
                break missingId;
            }

            return new X2HolderFirstpageDailyToploveBinding((RelativeLayout) rootView, ivCloseBtn,
                    ivDialogBackground, ivThumbnail, ivUserPhoto, ivWorkDescript, llInfoContainer,
                    tvUserName, tvWorkTittle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever sees an instance with an unbound
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDailyToploveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDailyToploveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater apply the root's layout_
        // attributes without adding the view.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_daily_toplove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
