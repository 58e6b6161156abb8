/*
 * Binds the x2_holder_search_words layout to final fields: a LinearLayout root holding a TextView,
 * an EditText, a FrameLayout, an ImageView and a RelativeLayout. inflate builds the tree and
 * passes it to bind. bind resolves the five IDs in field order and returns a binding only when
 * every one is present; otherwise it throws, naming the first missing ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSearchWordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final FrameLayout flInfosCont;

    @NonNull
    public final ImageView ivEmptySearch;

    @NonNull
    public final RelativeLayout rlResultCont;

    /**
     * bind is the only caller, so all five children passed here are non-null.
     */
    private X2HolderSearchWordsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch, @NonNull EditText etKeyword, @NonNull FrameLayout flInfosCont, @NonNull ImageView ivEmptySearch, @NonNull RelativeLayout rlResultCont) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etKeyword = etKeyword;
        this.flInfosCont = flInfosCont;
        this.ivEmptySearch = ivEmptySearch;
        this.rlResultCont = rlResultCont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderSearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so parent only shapes the root's LayoutParams; attaching waits for
        // the check below.
        View root = inflater.inflate(R.layout.x2_holder_search_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderSearchWordsBinding bind(@NonNull View rootView) {
        int id;
        // Example: if btn_search and et_keyword are found but fl_infos_cont is not, id is
        // R.id.fl_infos_cont at the break, and the last two IDs are never searched.
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = rootView.findViewById(id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.fl_infos_cont;
            // Must be a FrameLayout or subclass, or the assignment throws ClassCastException.
            FrameLayout flInfosCont = rootView.findViewById(id);
            if (flInfosCont == null) {
                break missingId;
            }

            id = R.id.iv_empty_search;
            ImageView ivEmptySearch = rootView.findViewById(id);
            if (ivEmptySearch == null) {
                break missingId;
            }

            id = R.id.rl_result_cont;
            RelativeLayout rlResultCont = rootView.findViewById(id);
            if (rlResultCont == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new X2HolderSearchWordsBinding((LinearLayout) rootView, btnSearch, etKeyword, flInfosCont, ivEmptySearch, rlResultCont);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
