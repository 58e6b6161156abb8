/*
 * Binds the holder_public_list_header layout: a LinearLayout root and a single TextView found by
 * id. inflate creates the tree and hands its root to bind, which may also be called directly on an
 * existing tree. When tv_print_tip cannot be found, bind throws a NullPointerException carrying
 * that id's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderPublicListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by tv_print_tip among the root and its descendants; bind fails if it is absent.
     */
    @NonNull
    public final TextView tvPrintTip;

    private HolderPublicListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintTip) {
        this.rootView = rootView;
        this.tvPrintTip = tvPrintTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPublicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPublicListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching, if asked for, happens by hand so that
        // the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.holder_public_list_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderPublicListHeaderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_print_tip;
            TextView tvPrintTip = rootView.findViewById(id);
            if (tvPrintTip == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after the lookup succeeds and throws
            // ClassCastException for any other root type.
            return new HolderPublicListHeaderBinding((LinearLayout) rootView, tvPrintTip);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
