/*
 * Wraps one inflated item_change_background layout, holding typed references to its CardView root
 * and four child views so callers skip repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which is the only caller of the private constructor; bind can also be
 * used on a tree inflated elsewhere. Each reference is fixed at construction and never reassigned.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.view.InterceptTouchView;

public final class ItemChangeBackgroundBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final InterceptTouchView frameLayout;
    
    @NonNull
    public final ImageView img;
    
    @NonNull
    public final CardView restore;
    
    @NonNull
    public final TextView select;
    
    private ItemChangeBackgroundBinding(@NonNull CardView rootView,
                                        @NonNull InterceptTouchView frameLayout, @NonNull ImageView img,
                                        @NonNull CardView restore, @NonNull TextView select) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.img = img;
        this.restore = restore;
        this.select = select;
    }
    
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
        }
    
    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
        }
    
    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's XML layout params be built for the parent
        // while attaching stays under this method's control; the returned view is the layout root,
        // not the parent.
        View root = inflater.inflate(R.layout.item_change_background, parent, false);
        // The parent is dereferenced here, so a non-null parent is required whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull
    public static ItemChangeBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on failure it names the first view not found; for
        // example if img is absent, the message reports the img resource name and restore and
        // select are never searched.
        missingId:
        {
            id = R.id.frame_layout;
            InterceptTouchView frameLayout = rootView.findViewById(R.id.frame_layout);
            if (frameLayout != null) {
                id = R.id.img;
                ImageView img = rootView.findViewById(R.id.img);
                if (img != null) {
                    id = R.id.restore;
                    CardView restore = rootView.findViewById(R.id.restore);
                    if (restore != null) {
                        id = R.id.select;
                        TextView select = rootView.findViewById(R.id.select);
                        if (select != null) {
                            // The root must itself be a CardView, otherwise this cast throws
                            // ClassCastException.
                            return new ItemChangeBackgroundBinding((CardView) rootView, frameLayout,
                                    img, restore, select);
                            }
                        }
                    }
                }
            break missingId;
            }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
