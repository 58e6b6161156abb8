/*
 * Gives typed access to the holder_year_item layout, whose root is a LinearLayout, and to its
 * photo grid and month label. Both inflate overloads end in bind. bind looks up the grid and then
 * the label, and throws on the first one absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewGridView;

public final class HolderYearItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ScrollViewGridView, so the gv_photos element must be that class or a subclass, or
     * bind fails at the assignment.
     */
    @NonNull
    public final ScrollViewGridView gvPhotos;

    @NonNull
    public final TextView tvMonth;

    private HolderYearItemBinding(@NonNull LinearLayout rootView, @NonNull ScrollViewGridView gvPhotos, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.gvPhotos = gvPhotos;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HolderYearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.holder_year_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderYearItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so a layout missing both views reports gv_photos.
            ScrollViewGridView gvPhotos = rootView.findViewById(R.id.gv_photos);
            if (gvPhotos == null) {
                id = R.id.gv_photos;
                break missingId;
            }


            TextView tvMonth = rootView.findViewById(R.id.tv_month);
            if (tvMonth == null) {
                id = R.id.tv_month;
                break missingId;
            }

            // The cast to LinearLayout happens only once both views are found; another root type
            // throws ClassCastException.
            return new HolderYearItemBinding((LinearLayout) rootView, gvPhotos, tvMonth);
        }
        // Gives the message the readable resource name of the ID saved before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
