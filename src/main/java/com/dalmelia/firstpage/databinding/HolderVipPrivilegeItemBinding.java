/*
 * Gives typed access to the holder_vip_privilege_item layout, whose root is a LinearLayout, and to
 * its privilege image and privilege text. Both inflate overloads end in bind. bind finds the two
 * views by ID and stops at the first one absent, or else wraps them together with the root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderVipPrivilegeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final TextView tvPrivilege;

    /**
     * Private, so bind is the only way to build an instance, and every field is set to a view it
     * has already found.
     */
    private HolderVipPrivilegeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
        this.rootView = rootView;
        this.ivPrivilege = ivPrivilege;
        this.tvPrivilege = tvPrivilege;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so the parent only shapes the layout params before addView
        // attaches the root; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.holder_vip_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderVipPrivilegeItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // iv_privilege is checked first, so if both views are absent the exception names
            // iv_privilege only.
            ImageView ivPrivilege = rootView.findViewById(R.id.iv_privilege);
            if (ivPrivilege == null) {
                id = R.id.iv_privilege;
                break missingId;
            }


            TextView tvPrivilege = rootView.findViewById(R.id.tv_privilege);
            if (tvPrivilege == null) {
                id = R.id.tv_privilege;
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed; a root of another
            // type throws ClassCastException here.
            return new HolderVipPrivilegeItemBinding((LinearLayout) rootView, ivPrivilege,
                    tvPrivilege);
        }
        // Turns the ID saved before the break into its "package:id/entry" name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
