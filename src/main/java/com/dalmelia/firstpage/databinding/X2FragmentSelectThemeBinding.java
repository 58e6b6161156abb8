/*
 * Binds the eight required children of the x2_fragment_select_theme layout, among them three
 * RelativeLayout containers, a WheelView from this project and a plain View, under a
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind. bind can
 * also be applied to a root inflated elsewhere. It resolves each id in field order and constructs
 * the instance only if every lookup succeeds. Otherwise it throws with the name of the first id
 * that was not found.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.WheelView;

public final class X2FragmentSelectThemeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found by id lookup; findViewById also checks the view it is called on, so this could be the
     * root itself if the root carries rl_container.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlNextContainer;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvNextBtn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view type carrying the v_split id satisfies bind.
     */
    @NonNull
    public final View vSplit;

    /**
     * A project widget; the lookup result is cast to WheelView on assignment, so a different view
     * type under this id throws ClassCastException.
     */
    @NonNull
    public final WheelView wvThemeList;

    private X2FragmentSelectThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlNextContainer, @NonNull RelativeLayout rlTop, @NonNull TextView tvNextBtn, @NonNull TextView tvTitle, @NonNull View vSplit, @NonNull WheelView wvThemeList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlContainer = rlContainer;
        this.rlNextContainer = rlNextContainer;
        this.rlTop = rlTop;
        this.tvNextBtn = tvNextBtn;
        this.tvTitle = tvTitle;
        this.vSplit = vSplit;
        this.wvThemeList = wvThemeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2FragmentSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false; with true, parent.addView is called on
     * it.
     */
    @NonNull
    public static X2FragmentSelectThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.x2_fragment_select_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2FragmentSelectThemeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the block can report which id came back null.
        int id;
        // Each successful lookup opens the next level; the first null leaves this labeled block
        // and goes to the throw below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                id = R.id.rl_container;
                RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
                if (rlContainer != null) {
                    id = R.id.rl_next_container;
                    RelativeLayout rlNextContainer = rootView.findViewById(R.id.rl_next_container);
                    if (rlNextContainer != null) {
                        id = R.id.rl_top;
                        RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
                        if (rlTop != null) {
                            id = R.id.tv_next_btn;
                            TextView tvNextBtn = rootView.findViewById(R.id.tv_next_btn);
                            if (tvNextBtn != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                if (tvTitle != null) {
                                    id = R.id.v_split;
                                    View vSplit = rootView.findViewById(R.id.v_split);
                                    if (vSplit != null) {
                                        id = R.id.wv_theme_list;
                                        WheelView wvThemeList = rootView.findViewById(R.id.wv_theme_list);
                                        if (wvThemeList != null) {
                                            // Only reached once all eight lookups succeed; the
                                            // root must then be a RelativeLayout or the cast
                                            // throws.
                                            return new X2FragmentSelectThemeBinding((RelativeLayout) rootView, ivBack,
                                                    rlContainer, rlNextContainer, rlTop, tvNextBtn, tvTitle, vSplit,
                                                    wvThemeList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failed id is turned into its full resource name, e.g.
        // "com.dalmelia.firstpage:id/wv_theme_list" if only the wheel is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
