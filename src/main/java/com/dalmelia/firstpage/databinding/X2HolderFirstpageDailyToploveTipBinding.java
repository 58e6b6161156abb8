/*
 * Wraps the view tree of layout x2_holder_firstpage_daily_toplove_tip, whose LinearLayout root
 * holds one required TextView that bind finds under tv_toplove_tittle before building the binding,
 * throwing if it is absent.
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

/**
 * x2_holder_firstpage_daily_toplove_tip 对应的ViewBinding
 */
public final class X2HolderFirstpageDailyToploveTipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToploveTittle;

    private X2HolderFirstpageDailyToploveTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToploveTittle) {
        this.rootView = rootView;
        this.tvToploveTittle = tvToploveTittle;
    }

    /**
     * The given view must be a LinearLayout with a TextView under tv_toplove_tittle at itself or
     * below; otherwise this fails with a ClassCastException or the missing-id error.
     */
    @NonNull
    public static X2HolderFirstpageDailyToploveTipBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // This block makes only one lookup, so tv_toplove_tittle is the only id it can report as
        // missing.
        missingId: {
            id = R.id.tv_toplove_tittle;
            TextView tvToploveTittle = rootView.findViewById(id);
            if (tvToploveTittle == null) {
                break missingId;
            }

            return new X2HolderFirstpageDailyToploveTipBinding((LinearLayout) rootView, 
                    tvToploveTittle);
        }
        // Reports the resource entry name of the missing id, e.g.
        // "com.dalmelia.firstpage:id/tv_toplove_tittle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static X2HolderFirstpageDailyToploveTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderFirstpageDailyToploveTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, and only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.x2_holder_firstpage_daily_toplove_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout root that bind cast and stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
