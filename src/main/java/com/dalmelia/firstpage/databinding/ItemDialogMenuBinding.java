package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vendor.annotation.nullness.NonNull2;
import vendor.annotation.nullness.Nullable2;
import vendor.binding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of item_dialog_menu, whose root must be a ConstraintLayout.
 */
public final class ItemDialogMenuBinding implements LayoutBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    
    @NonNull2
    public final ImageView icon;
    
    @NonNull2
    public final TextView textView;
    
    private ItemDialogMenuBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView icon,
                                  @NonNull2 TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }
    
    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
        }
    
    @NonNull2
    public static ItemDialogMenuBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
        }
    
    @NonNull2
    public static ItemDialogMenuBinding inflate(@NonNull2 LayoutInflater inflater,
                                                @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the add below runs at most once.
        View root = inflater.inflate(R.layout.item_dialog_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull2
    public static ItemDialogMenuBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon != null) {
                id = R.id.textView;
                TextView textView = rootView.findViewById(R.id.textView);
                if (textView != null) {
                    return new ItemDialogMenuBinding((ConstraintLayout) rootView, icon, textView);
                    }
                }
            break missingId;
            }
        // id names the failed lookup, so the exception points at that entry in the layout.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
