/*
 * Wraps one inflated x2_holder_interaction_work_content view tree in an object whose final fields
 * point at its RelativeLayout root and two RelativeLayout children found by id. The root is also
 * exposed a second time as rlReplyRoot. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an existing tree straight to bind. bind resolves every field and
 * throws rather than return a binding with an absent child, so a returned binding never holds
 * null.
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

public final class X2HolderInteractionWorkContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlHeaderContainer;

    /**
     * Refers to the same object that getRoot() returns, because bind passes the cast root view for
     * both constructor arguments.
     */
    @NonNull
    public final RelativeLayout rlReplyRoot;

    private X2HolderInteractionWorkContentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlHeaderContainer, @NonNull RelativeLayout rlReplyRoot) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.rlHeaderContainer = rlHeaderContainer;
        this.rlReplyRoot = rlReplyRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderInteractionWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static X2HolderInteractionWorkContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the layout's own root
        // instead of parent, which bind needs. A non-null parent still supplies the root's layout
        // params, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.x2_holder_interaction_work_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderInteractionWorkContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the throw below.
        int id;
        missingId: {
            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_header_container;
            RelativeLayout rlHeaderContainer = rootView.findViewById(id);
            if (rlHeaderContainer == null) {
                break missingId;
            }

            // The reply root is the layout's root view itself.
            RelativeLayout rlReplyRoot = (RelativeLayout) rootView;

            // The cast throws ClassCastException if the root is not a RelativeLayout, and this can
            // happen only after both child lookups have succeeded.
            return new X2HolderInteractionWorkContentBinding((RelativeLayout) rootView, rlContent,
                    rlHeaderContainer, rlReplyRoot);
        }
        // id still holds the lookup that failed, so getResourceName reports that child's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
