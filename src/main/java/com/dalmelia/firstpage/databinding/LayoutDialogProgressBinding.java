/*
 * Wraps layout_dialog_progress, a LinearLayout root, with final references to a ProgressWheel, a
 * RelativeLayout and two TextViews. Instances come only from bind, called directly or through the
 * inflate overloads, which first inflate the root unattached. bind looks up the four ids in turn
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;

public final class LayoutDialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind casts the view found under progress_wheel to ProgressWheel, so a view of another class
     * under that id throws ClassCastException.
     */
    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvProgressMessage;

    @NonNull
    public final TextView tvProgressValue;

    /**
     * Private, so a binding can only come from bind, after all four views have passed the null
     * checks.
     */
    private LayoutDialogProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressWheel progressWheel, @NonNull RelativeLayout rlProgress,
            @NonNull TextView tvProgressMessage, @NonNull TextView tvProgressValue) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.rlProgress = rlProgress;
        this.tvProgressMessage = tvProgressMessage;
        this.tvProgressValue = tvProgressValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true; otherwise it only supplies layout
     * params to the inflater.
     */
    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogProgressBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // id tracks the lookup in progress, so after a break it names exactly the view that
        // failed. For example, if tv_progress_message is missing, the message names
        // tv_progress_message and tv_progress_value is never checked.
        missingId: {
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) rootView.findViewById(R.id.progress_wheel);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = (RelativeLayout) rootView.findViewById(R.id.rl_progress);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_message;
            TextView tvProgressMessage = (TextView) rootView.findViewById(R.id.tv_progress_message);
            if (tvProgressMessage == null) {
                break missingId;
            }

            id = R.id.tv_progress_value;
            TextView tvProgressValue = (TextView) rootView.findViewById(R.id.tv_progress_value);
            if (tvProgressValue == null) {
                break missingId;
            }

            return new LayoutDialogProgressBinding((LinearLayout) rootView, progressWheel,
                    rlProgress, tvProgressMessage, tvProgressValue);
        }
        // The name is resolved through the root's Resources, so the message shows the entry name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
