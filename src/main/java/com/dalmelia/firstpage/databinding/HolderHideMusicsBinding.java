/*
 * Wraps the inflated holder_hide_musics layout, whose root is a LinearLayout, and exposes its one
 * ScrollViewExpandableListView child as a field. Both inflate overloads build the view tree and
 * hand the root to bind. Bind is the only caller of the private constructor. It looks the child up
 * by id and throws a NullPointerException naming the id if the child is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewExpandableListView;

public final class HolderHideMusicsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollViewExpandableListView elvHideMusics;

    private HolderHideMusicsBinding(@NonNull LinearLayout rootView, @NonNull ScrollViewExpandableListView elvHideMusics) {
        this.rootView = rootView;
        this.elvHideMusics = elvHideMusics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHideMusicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHideMusicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_hide_musics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHideMusicsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ScrollViewExpandableListView elvHideMusics = rootView.findViewById(R.id.elv_hide_musics);
            if (elvHideMusics == null) {
                id = R.id.elv_hide_musics;
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new HolderHideMusicsBinding((LinearLayout) rootView, elvHideMusics);
        }
        // getResourceName turns the numeric id into package:type/entry form, so the message names
        // the view rather than printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
