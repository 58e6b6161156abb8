/*
 * Binds the views of the activity_poster layout to typed fields, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout, optionally
 * adds it to a parent and then calls bind, or from bind directly on a view tree that already holds
 * the layout. bind resolves sixteen child IDs in a fixed order and either builds the object from
 * all of them or throws on the first one it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.dialog.HelpView;

public final class ActivityPosterBinding implements ViewBinding {
    /**
     * Root of the layout, narrowed to RelativeLayout by the cast in bind; kept private and handed
     * out through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityEditWorkBottomMenuRl;

    @NonNull
    public final RelativeLayout activityEditWorkEditFontContainerRl;

    @NonNull
    public final RelativeLayout activityEditWorkLoadingRl;

    @NonNull
    public final RelativeLayout activityEditWorkMoreRl;

    @NonNull
    public final ProgressBar activityEditWorkPb;

    @NonNull
    public final RelativeLayout activityEditWorkTopToolsRl;

    @NonNull
    public final RelativeLayout activityPosterEditMenu;

    @NonNull
    public final View activityPosterRuler;

    @NonNull
    public final FrameLayout flEditButtons;

    /**
     * Uses the app's own HelpView type, so the view with ID help_view in the layout must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HelpView helpView;

    @NonNull
    public final FrameLayout holderEditWorkPageItemRl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView posterAddPaster;

    @NonNull
    public final TextView posterAddText;

    @NonNull
    public final RelativeLayout posterSave;

    @NonNull
    public final TextView tvNext;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; nothing is checked again here.
     */
    private ActivityPosterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityEditWorkBottomMenuRl,
            @NonNull RelativeLayout activityEditWorkEditFontContainerRl,
            @NonNull RelativeLayout activityEditWorkLoadingRl,
            @NonNull RelativeLayout activityEditWorkMoreRl, @NonNull ProgressBar activityEditWorkPb,
            @NonNull RelativeLayout activityEditWorkTopToolsRl,
            @NonNull RelativeLayout activityPosterEditMenu, @NonNull View activityPosterRuler,
            @NonNull FrameLayout flEditButtons, @NonNull HelpView helpView,
            @NonNull FrameLayout holderEditWorkPageItemRl, @NonNull ImageView ivBack,
            @NonNull TextView posterAddPaster, @NonNull TextView posterAddText,
            @NonNull RelativeLayout posterSave, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.activityEditWorkBottomMenuRl = activityEditWorkBottomMenuRl;
        this.activityEditWorkEditFontContainerRl = activityEditWorkEditFontContainerRl;
        this.activityEditWorkLoadingRl = activityEditWorkLoadingRl;
        this.activityEditWorkMoreRl = activityEditWorkMoreRl;
        this.activityEditWorkPb = activityEditWorkPb;
        this.activityEditWorkTopToolsRl = activityEditWorkTopToolsRl;
        this.activityPosterEditMenu = activityPosterEditMenu;
        this.activityPosterRuler = activityPosterRuler;
        this.flEditButtons = flEditButtons;
        this.helpView = helpView;
        this.holderEditWorkPageItemRl = holderEditWorkPageItemRl;
        this.ivBack = ivBack;
        this.posterAddPaster = posterAddPaster;
        this.posterAddText = posterAddText;
        this.posterSave = posterSave;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so LayoutInflater creates no LayoutParams for the root
     * and its layout_ attributes take effect only once the caller adds it to a container.
     */
    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return the parent
        // instead of this layout's root; the parent, when given, still supplies LayoutParams for
        // the root.
        View root = inflater.inflate(R.layout.activity_poster, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; rootView itself must be a RelativeLayout for the
     * final cast, otherwise ClassCastException is thrown after all lookups succeed.
     */
    @NonNull
    public static ActivityPosterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its ID left in id.
        int id;
        // Lookups stop at the first null, so when several views are absent only the earliest in
        // this order is reported, e.g. with both iv_back and tv_next absent the message names
        // iv_back.
        missingId: {
            id = R.id.activity_edit_work_bottom_menu_rl;
            // findViewById matches rootView or any descendant and its generic return is cast to
            // the local's type, so a view with this ID but of another class fails with
            // ClassCastException, not the missing-view message.
            RelativeLayout activityEditWorkBottomMenuRl = rootView.findViewById(id);
            if (activityEditWorkBottomMenuRl == null) {
                break missingId;
            }

            id = R.id.activity_edit_work_edit_font_container_rl;
            RelativeLayout activityEditWorkEditFontContainerRl = rootView.findViewById(id);
            if (activityEditWorkEditFontContainerRl == null) {
                break missingId;
            }

            id = R.id.activity_edit_work_loading_rl;
            RelativeLayout activityEditWorkLoadingRl = rootView.findViewById(id);
            if (activityEditWorkLoadingRl == null) {
                break missingId;
            }

            id = R.id.activity_edit_work_more_rl;
            RelativeLayout activityEditWorkMoreRl = rootView.findViewById(id);
            if (activityEditWorkMoreRl == null) {
                break missingId;
            }

            id = R.id.activity_edit_work_pb;
            ProgressBar activityEditWorkPb = rootView.findViewById(id);
            if (activityEditWorkPb == null) {
                break missingId;
            }

            id = R.id.activity_edit_work_top_tools_rl;
            RelativeLayout activityEditWorkTopToolsRl = rootView.findViewById(id);
            if (activityEditWorkTopToolsRl == null) {
                break missingId;
            }

            id = R.id.activity_poster_edit_menu;
            RelativeLayout activityPosterEditMenu = rootView.findViewById(id);
            if (activityPosterEditMenu == null) {
                break missingId;
            }

            id = R.id.activity_poster_ruler;
            View activityPosterRuler = rootView.findViewById(id);
            if (activityPosterRuler == null) {
                break missingId;
            }

            id = R.id.fl_edit_buttons;
            FrameLayout flEditButtons = rootView.findViewById(id);
            if (flEditButtons == null) {
                break missingId;
            }

            id = R.id.help_view;
            HelpView helpView = rootView.findViewById(id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.holder_edit_work_page_item_rl;
            FrameLayout holderEditWorkPageItemRl = rootView.findViewById(id);
            if (holderEditWorkPageItemRl == null) {
                break missingId;
            }

            // R IDs are shared app-wide and iv_back is also used by other layouts, but the search
            // stays inside rootView; if the ID appears twice in this tree, the first match found
            // is taken.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.poster_add_paster;
            TextView posterAddPaster = rootView.findViewById(id);
            if (posterAddPaster == null) {
                break missingId;
            }

            id = R.id.poster_add_text;
            TextView posterAddText = rootView.findViewById(id);
            if (posterAddText == null) {
                break missingId;
            }

            id = R.id.poster_save;
            RelativeLayout posterSave = rootView.findViewById(id);
            if (posterSave == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null, which is what backs the
            // @NonNull marks on every public field.
            return new ActivityPosterBinding((RelativeLayout) rootView, activityEditWorkBottomMenuRl,
                    activityEditWorkEditFontContainerRl, activityEditWorkLoadingRl,
                    activityEditWorkMoreRl, activityEditWorkPb, activityEditWorkTopToolsRl,
                    activityPosterEditMenu, activityPosterRuler, flEditButtons, helpView,
                    holderEditWorkPageItemRl, ivBack, posterAddPaster, posterAddText, posterSave,
                    tvNext);
        }
        // getResourceName turns the int ID into its package:type/entry name, e.g. a missing
        // tv_next yields a message ending in id/tv_next.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so a caller either gets every field set or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
