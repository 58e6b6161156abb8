package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vendor.annotation.nullness.NonNull2;
import vendor.annotation.nullness.Nullable2;
import vendor.binding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * Holds the single required view of item_chuyemassage_unknown, tvTime.
 */
public final class ItemChuyemassageUnknownBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final TextView tvTime;
    
    private ItemChuyemassageUnknownBinding(@NonNull2 RelativeLayout rootView,
                                           @NonNull2 TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
        }
    
    @NonNull2
    public static ItemChuyemassageUnknownBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
        }
    
    @NonNull2
    public static ItemChuyemassageUnknownBinding inflate(@NonNull2 LayoutInflater inflater,
                                                         @Nullable2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the view is added below when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chuyemassage_unknown, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull2
    public static ItemChuyemassageUnknownBinding bind(@NonNull2 View rootView) {
        String missingId;
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        if (tvTime == null) {
            // The resource name is looked up only on failure, so a successful bind never touches
            // resources.
            missingId = rootView.getResources().getResourceName(R.id.tv_time);
        } else {
            return new ItemChuyemassageUnknownBinding((RelativeLayout) rootView, tvTime);
            }
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
