/*
 * Gives typed access to the activity_home layout, whose root is a LinearLayout, and to its eight
 * child views, four of them SelectImageView. Each inflate overload inflates the layout and passes
 * its root to bind. bind resolves the IDs in a fixed order and constructs the instance only when
 * all are found; the first missing ID ends binding with an exception carrying its name. The fields
 * are final, so the binding keeps the same views for as long as it lives.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.view.SelectImageView;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts it to LinearLayout, so a layout with any other root class fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bootomContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final SelectImageView ivHome;

    @NonNull
    public final SelectImageView ivMall;

    @NonNull
    public final SelectImageView ivMessage;

    @NonNull
    public final SelectImageView ivMine;

    @NonNull
    public final TextView msg;

    @NonNull
    public final FrameLayout pageContainer;

    /**
     * Private, so the only way to get an instance is through bind, after all eight views have been
     * found.
     */
    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bootomContainer,
            @NonNull ImageView ivAdd, @NonNull SelectImageView ivHome, @NonNull SelectImageView ivMall,
            @NonNull SelectImageView ivMessage, @NonNull SelectImageView ivMine, @NonNull TextView msg,
            @NonNull FrameLayout pageContainer) {
        this.rootView = rootView;
        this.bootomContainer = bootomContainer;
        this.ivAdd = ivAdd;
        this.ivHome = ivHome;
        this.ivMall = ivMall;
        this.ivMessage = ivMessage;
        this.ivMine = ivMine;
        this.msg = msg;
        this.pageContainer = pageContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root rather than the
        // parent. When a parent is given, it still determines the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Attaches only when attachToParent is true, and in that case dereferences parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup, so that after a break it identifies the view that was
        // not found.
        int id;
        // The first null lookup breaks out and skips construction, so later IDs are not checked
        // once one is missing.
        missingId: {
            id = R.id.bootom_container;
            LinearLayout bootomContainer = rootView.findViewById(id);
            if (bootomContainer == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_home;
            // Each of the four SelectImageView lookups throws ClassCastException if the view under
            // that ID is of another class, instead of taking the missing-view path.
            SelectImageView ivHome = rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_mall;
            SelectImageView ivMall = rootView.findViewById(id);
            if (ivMall == null) {
                break missingId;
            }

            id = R.id.iv_message;
            SelectImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            SelectImageView ivMine = rootView.findViewById(id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.page_container;
            FrameLayout pageContainer = rootView.findViewById(id);
            if (pageContainer == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded, so no @NonNull field is null.
            return new ActivityHomeBinding((LinearLayout) rootView, bootomContainer, ivAdd, ivHome, ivMall, ivMessage,
                    ivMine, msg, pageContainer);
        }
        // Converts the failing ID to its qualified resource name; for example, a missing
        // page_container is reported by that full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Makes a layout that lacks a required view fail at bind time rather than on later use of
        // the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
