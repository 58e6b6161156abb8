/*
 * Binds the item_dialog_menu layout, a ConstraintLayout root with one ImageView and one TextView.
 * inflate creates the view tree and bind checks both children before constructing the binding.
 */
package com.dalmelia.firstpage.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemDialogMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final TextView textView;
    
    private ItemDialogMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                  @NonNull TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }
    
    @NonNull
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
        }
    
    @NonNull
    public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_menu, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull
    public static ItemDialogMenuBinding bind(@NonNull View rootView) {
        int id;
        // id starts at icon; if icon is found but textView is not, id has moved to textView and
        // the error names it.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon != null) {
                id = R.id.textView;
                TextView textView = rootView.findViewById(R.id.textView);
                if (textView != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ItemDialogMenuBinding((ConstraintLayout) rootView, icon, textView);
                    }
                }
            break missingId;
            }
        String missingId1 = rootView.getResources().getResourceName(id);
        // Failure is reported as NullPointerException carrying the resolved resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
