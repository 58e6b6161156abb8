/*
 * Holds typed references to the views of the activity_gallery layout, so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, both of which end
 * in bind, or pass an already inflated tree straight to bind. bind looks up eleven child views by
 * ID in a fixed order. It builds an instance only when every lookup succeeds; otherwise it throws
 * and names the first absent ID. All fields are final and set once in the private constructor, so
 * an instance never changes after bind returns.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityGalleryBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the root it receives to RelativeLayout, so the
     * layout's top element must be one or the cast throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gvImgList;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ListView lvFolderList;

    @NonNull
    public final RelativeLayout rlFinishBtn;

    @NonNull
    public final RelativeLayout rlImgmenuContainer;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final RelativeLayout rlTittlesContainer;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSelectImageDir;

    @NonNull
    public final TextView tvSelectImageSize;

    @NonNull
    public final TextView tvSelectMessage;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvImgList,
            @NonNull ImageView ivBack, @NonNull ListView lvFolderList, @NonNull RelativeLayout rlFinishBtn,
            @NonNull RelativeLayout rlImgmenuContainer, @NonNull RelativeLayout rlLoading,
            @NonNull RelativeLayout rlTittlesContainer, @NonNull TextView tvFinish,
            @NonNull TextView tvSelectImageDir, @NonNull TextView tvSelectImageSize,
            @NonNull TextView tvSelectMessage) {
        this.rootView = rootView;
        this.gvImgList = gvImgList;
        this.ivBack = ivBack;
        this.lvFolderList = lvFolderList;
        this.rlFinishBtn = rlFinishBtn;
        this.rlImgmenuContainer = rlImgmenuContainer;
        this.rlLoading = rlLoading;
        this.rlTittlesContainer = rlTittlesContainer;
        this.tvFinish = tvFinish;
        this.tvSelectImageDir = tvSelectImageDir;
        this.tvSelectImageSize = tvSelectImageSize;
        this.tvSelectMessage = tvSelectMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view that bind was given, which is the one to place on screen or
        // attach elsewhere.
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build the root's layout
        // parameters from the parent. The inflater then returns the layout's own root instead of
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent is dereferenced here, so that case
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so that after a failed lookup leaves the
        // labeled block, the throw below still knows which view was missing.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and falling
        // through to the throw. Lookups run in the order written, so only the first missing ID is
        // reported.
        missingId: {
            id = R.id.gv_img_list;
            // findViewById searches rootView and its descendants. A view with this ID but a
            // different class would fail with ClassCastException at this assignment, not with the
            // missing-view error.
            GridView gvImgList = rootView.findViewById(id);
            if (gvImgList == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lv_folder_list;
            ListView lvFolderList = rootView.findViewById(id);
            if (lvFolderList == null) {
                break missingId;
            }

            id = R.id.rl_finish_btn;
            RelativeLayout rlFinishBtn = rootView.findViewById(id);
            if (rlFinishBtn == null) {
                break missingId;
            }

            id = R.id.rl_imgmenu_container;
            RelativeLayout rlImgmenuContainer = rootView.findViewById(id);
            if (rlImgmenuContainer == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = rootView.findViewById(id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rl_tittles_container;
            RelativeLayout rlTittlesContainer = rootView.findViewById(id);
            if (rlTittlesContainer == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_select_image_dir;
            TextView tvSelectImageDir = rootView.findViewById(id);
            if (tvSelectImageDir == null) {
                break missingId;
            }

            id = R.id.tv_select_image_size;
            TextView tvSelectImageSize = rootView.findViewById(id);
            if (tvSelectImageSize == null) {
                break missingId;
            }

            id = R.id.tv_select_message;
            TextView tvSelectMessage = rootView.findViewById(id);
            if (tvSelectMessage == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have succeeded, so every @NonNull field
            // receives a real view.
            return new ActivityGalleryBinding((RelativeLayout) rootView, gvImgList, ivBack, lvFolderList,
                    rlFinishBtn, rlImgmenuContainer, rlLoading, rlTittlesContainer, tvFinish, tvSelectImageDir,
                    tvSelectImageSize, tvSelectMessage);
        }
        // getResourceName gives the qualified package:type/entry form. For example, a missing
        // iv_back is reported by that full name rather than by its bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails here at bind time, rather than at
        // the first later use of the null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
