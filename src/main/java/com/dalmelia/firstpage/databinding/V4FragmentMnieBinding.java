/*
 * Binds the v4_fragment_mnie layout: a LinearLayout root with an ImageView ivMenv, a
 * RefreshRecyclerview list, a plain text view and a DrawableTextView title. The inflate overloads
 * create the view tree and defer to bind. bind resolves iv_menv, rr_list, tv_id and tv_title in
 * that order, assigning each to a variable of the declared type through findViewById's inferred
 * generic type, and stops at the first one missing. A complete set yields an immutable binding; a
 * gap yields an exception carrying that view's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.base.view.DrawableTextView;

public final class V4FragmentMnieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenv;

    /**
     * Typed as RefreshRecyclerview, so the view at rr_list must be that class or a subclass, or
     * bind fails with ClassCastException on assignment.
     */
    @NonNull
    public final RefreshRecyclerview rrList;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final DrawableTextView tvTitle;

    private V4FragmentMnieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenv,
                                  @NonNull RefreshRecyclerview rrList, @NonNull TextView tvId,
                                  @NonNull DrawableTextView tvTitle) {
        this.rootView = rootView;
        this.ivMenv = ivMenv;
        this.rrList = rrList;
        this.tvId = tvId;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V4FragmentMnieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V4FragmentMnieBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and parent, if given, still shapes its layout params.
        View root = inflater.inflate(R.layout.v4_fragment_mnie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V4FragmentMnieBinding bind(@NonNull View rootView) {
        int id;
        missingId:  {
            id = R.id.iv_menv;
            ImageView ivMenv = rootView.findViewById(id);
            if (ivMenv == null) {
                break missingId;
            }

            id = R.id.rr_list;
            RefreshRecyclerview rrList = rootView.findViewById(id);
            if (rrList == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DrawableTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new V4FragmentMnieBinding((LinearLayout) rootView, ivMenv, rrList, tvId, tvTitle);
        }
        // id holds the first id not found. getResourceName gives its package:type/entry name, such
        // as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
