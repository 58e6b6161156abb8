/*
 * Binds the x2_holder_edit_work_select_temp layout, which has a RelativeLayout root and one
 * required RecyclerView. Both inflate overloads produce the tree and pass it to bind, which looks
 * up rv_edit_tools and throws a named NullPointerException if it is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * 与 {@link android.widget.RelativeLayout RelativeLayout} 配套的 ViewBinding 类
 * 与 {@code x2_holder_edit_work_select_temp.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link RelativeLayout}
 * Corresponds to {@code x2_holder_edit_work_select_temp.xml}
 *
 * @see R.layout#x2_holder_edit_work_select_temp
 */
public final class X2HolderEditWorkSelectTempBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to RelativeLayout, and it is returned unchanged by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * {@code R.id.rv_edit_tools,}
     *
     * @see R.id#rv_edit_tools
     */
    @NonNull
    public final RecyclerView rvEditTools;

    /**
     * This is reachable only through bind, so rvEditTools is never null once an instance exists.
     */
    private X2HolderEditWorkSelectTempBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RecyclerView rvEditTools) {
        this.rootView = rootView;
        this.rvEditTools = rvEditTools;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent, so the view is left detached and its root layout_ attributes
     * have no container to be resolved against.
     */
    @NonNull
    public static X2HolderEditWorkSelectTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderEditWorkSelectTempBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflation never attaches. If attachToParent is true, parent must be non-null, because
        // the addView below is called on it.
        View root = inflater.inflate(R.layout.x2_holder_edit_work_select_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderEditWorkSelectTempBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // With only one lookup, the break path is taken exactly when rv_edit_tools is missing.
        missingId:
        {
            id = R.id.rv_edit_tools;
            RecyclerView rvEditTools = rootView.findViewById(id);
            if (rvEditTools == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing RecyclerView is reported before
            // any mismatch in the root's type.
            return new X2HolderEditWorkSelectTempBinding((RelativeLayout) rootView, rvEditTools);
        }
        // id can only be R.id.rv_edit_tools here, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
