/*
 * Gives typed access to layout_dialog_button, a LinearLayout root with eight child views: a
 * LinearLayout, three RippleViews, two views typed only as View, and two TextViews. The inflate
 * overloads produce a detached root and delegate to bind. bind checks every id in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException with the resource
 * name of the first missing view. Nothing is stored beyond these references.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class LayoutDialogButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlDialog;

    @NonNull
    public final RippleView rvBackup;

    @NonNull
    public final RippleView rvCancel;

    @NonNull
    public final RippleView rvFinish;

    /**
     * Declared as plain View, so any view class under this id passes bind without a cast.
     */
    @NonNull
    public final View split;

    @NonNull
    public final View splitBackup;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes the views in this parameter order.
     */
    private LayoutDialogButtonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rlDialog, @NonNull RippleView rvBackup,
            @NonNull RippleView rvCancel, @NonNull RippleView rvFinish, @NonNull View split,
            @NonNull View splitBackup, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlDialog = rlDialog;
        this.rvBackup = rvBackup;
        this.rvCancel = rvCancel;
        this.rvFinish = rvFinish;
        this.split = split;
        this.splitBackup = splitBackup;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, since addView is then called on it;
     * when attachToParent is false, parent may be null and only supplies layout params.
     */
    @NonNull
    public static LayoutDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogButtonBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // Ids are checked in the order rl_dialog, rv_backup, rv_cancel, rv_finish, split,
        // split_backup, tv_message, tv_title, with id reassigned before each lookup. A layout
        // missing both split and tv_title reports split, because the break at split leaves the
        // block before tv_title is searched.
        missingId: {
            id = R.id.rl_dialog;
            LinearLayout rlDialog = (LinearLayout) rootView.findViewById(R.id.rl_dialog);
            if (rlDialog == null) {
                break missingId;
            }

            id = R.id.rv_backup;
            RippleView rvBackup = (RippleView) rootView.findViewById(R.id.rv_backup);
            if (rvBackup == null) {
                break missingId;
            }

            id = R.id.rv_cancel;
            RippleView rvCancel = (RippleView) rootView.findViewById(R.id.rv_cancel);
            if (rvCancel == null) {
                break missingId;
            }

            id = R.id.rv_finish;
            RippleView rvFinish = (RippleView) rootView.findViewById(R.id.rv_finish);
            if (rvFinish == null) {
                break missingId;
            }

            id = R.id.split;
            // There is no cast here, so unlike the RippleView and TextView lookups, this one
            // cannot fail with ClassCastException.
            View split = rootView.findViewById(R.id.split);
            if (split == null) {
                break missingId;
            }

            id = R.id.split_backup;
            View splitBackup = rootView.findViewById(R.id.split_backup);
            if (splitBackup == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutDialogButtonBinding((LinearLayout) rootView, rlDialog, rvBackup,
                    rvCancel, rvFinish, split, splitBackup, tvMessage, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
