/*
 * Binds the fragment_homepage layout: two ImageViews, a SmartTabLayout, a TextView and a ViewPager
 * under a LinearLayout root. The inflate overloads create the tree from the layout resource and
 * then call bind. bind resolves each child by id and stops at the first one that is missing. Only
 * a complete set reaches the private constructor, so every public field of a returned binding
 * refers to a view in that tree.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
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
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;

public final class FragmentHomepageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMessageBtn;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final SmartTabLayout stIndicatorBar;

    @NonNull
    public final TextView tvNotReadMessage;

    @NonNull
    public final ViewPager vpHomepageContent;

    /**
     * Kept private so instances come only from bind, after every child has been found.
     */
    private FragmentHomepageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMessageBtn, @NonNull ImageView ivSearch,
            @NonNull SmartTabLayout stIndicatorBar,
            @NonNull TextView tvNotReadMessage,
            @NonNull ViewPager vpHomepageContent) {
        this.rootView = rootView;
        this.ivMessageBtn = ivMessageBtn;
        this.ivSearch = ivSearch;
        this.stIndicatorBar = stIndicatorBar;
        this.tvNotReadMessage = tvNotReadMessage;
        this.vpHomepageContent = vpHomepageContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; it is done below only when requested. That
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order: message button, search, tab bar, unread count, pager. A
        // break leaves id on the id that failed, and the code after the block uses it to name that
        // view.
        missingId: {
            id = R.id.iv_message_btn;
            ImageView ivMessageBtn = rootView.findViewById(id);
            if (ivMessageBtn == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.st_indicator_bar;
            // The view class comes from the assignment target: a view with this id that is not a
            // SmartTabLayout throws a ClassCastException instead of breaking to the missing-view
            // path.
            SmartTabLayout stIndicatorBar = rootView.findViewById(id);
            if (stIndicatorBar == null) {
                break missingId;
            }

            id = R.id.tv_not_read_message;
            TextView tvNotReadMessage = rootView.findViewById(id);
            if (tvNotReadMessage == null) {
                break missingId;
            }

            id = R.id.vp_homepage_content;
            ViewPager vpHomepageContent = rootView.findViewById(id);
            if (vpHomepageContent == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means bind accepts only trees whose root has that
            // class; the five children follow in constructor order.
            return new FragmentHomepageBinding((LinearLayout) rootView, ivMessageBtn, ivSearch,
                    stIndicatorBar, tvNotReadMessage, vpHomepageContent);
        }
        // The integer id is turned into its full resource name so the exception message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
