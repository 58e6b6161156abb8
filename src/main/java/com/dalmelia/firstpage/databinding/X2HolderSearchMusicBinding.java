/*
 * Binds the x2_holder_search_music layout: a LinearLayout root holding a TextView, an EditText,
 * two LinearLayouts, a ListView and a RelativeLayout. inflate creates the tree, and bind resolves
 * the six IDs once, so each field refers to a view in that same tree and none is null. The class
 * holds only those references. It sets no listeners or adapters, so callers must attach behaviour
 * to the exposed views.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSearchMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so bind accepts any TextView or subclass carrying the ID btn_search.
     */
    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final LinearLayout llSearchEmpty;

    @NonNull
    public final LinearLayout llSearchNone;

    @NonNull
    public final ListView lvSearchResults;

    @NonNull
    public final RelativeLayout rlResultCont;

    /**
     * Private; only bind calls it, passing the six views in declaration order.
     */
    private X2HolderSearchMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch, @NonNull EditText etKeyword, @NonNull LinearLayout llSearchEmpty, @NonNull LinearLayout llSearchNone, @NonNull ListView lvSearchResults, @NonNull RelativeLayout rlResultCont) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etKeyword = etKeyword;
        this.llSearchEmpty = llSearchEmpty;
        this.llSearchNone = llSearchNone;
        this.lvSearchResults = lvSearchResults;
        this.rlResultCont = rlResultCont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2HolderSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is created detached; it joins parent only through the addView below.
        View root = inflater.inflate(R.layout.x2_holder_search_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderSearchMusicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if ll_search_none is missing, id is
        // R.id.ll_search_none at the break, and lv_search_results and rl_result_cont are never
        // searched.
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

            id = R.id.ll_search_empty;
            LinearLayout llSearchEmpty = rootView.findViewById(id);
            if (llSearchEmpty == null) {
                break missingId;
            }

            id = R.id.ll_search_none;
            LinearLayout llSearchNone = rootView.findViewById(id);
            if (llSearchNone == null) {
                break missingId;
            }

            id = R.id.lv_search_results;
            ListView lvSearchResults = rootView.findViewById(id);
            if (lvSearchResults == null) {
                break missingId;
            }

            id = R.id.rl_result_cont;
            RelativeLayout rlResultCont = rootView.findViewById(id);
            if (rlResultCont == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new X2HolderSearchMusicBinding((LinearLayout) rootView, btnSearch, etKeyword, llSearchEmpty, llSearchNone, lvSearchResults, rlResultCont);
        }
        // id here is always the first ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
