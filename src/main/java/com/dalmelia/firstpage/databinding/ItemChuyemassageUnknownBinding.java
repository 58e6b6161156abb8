/*
 * Binds the item_chuyemassage_unknown layout, whose only required child is the tv_time text view
 * under a RelativeLayout root; inflate builds the tree and bind validates it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemChuyemassageUnknownBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView tvTime;
    
    private ItemChuyemassageUnknownBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
        }
    
    @NonNull
    public static ItemChuyemassageUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
        }
    
    @NonNull
    public static ItemChuyemassageUnknownBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chuyemassage_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull
    public static ItemChuyemassageUnknownBinding bind(@NonNull View rootView) {
        // With a single child no labeled block is needed: the id to report is known, so its name
        // is resolved directly when tv_time is absent.
        String missingId;
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        if (tvTime == null) {
            missingId = rootView.getResources().getResourceName(R.id.tv_time);
        } else {
            // The root is cast to RelativeLayout, so a different root type causes
            // ClassCastException.
            return new ItemChuyemassageUnknownBinding((RelativeLayout) rootView, tvTime);
            }
        
        // Only reached when tv_time was not found; the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
