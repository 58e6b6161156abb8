package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vendor.annotation.nullness.NonNull2;
import vendor.annotation.nullness.Nullable2;
import vendor.binding.LayoutBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.view.InterceptTouchView;

/**
 * Holds the views of item_change_background, looked up once by bind so callers use typed fields
 * instead of repeated findViewById calls.
 */
public final class ItemChangeBackgroundBinding implements LayoutBinding {
    @NonNull2
    private final CardView rootView;
    
    @NonNull2
    public final InterceptTouchView frameLayout;
    
    @NonNull2
    public final ImageView img;
    
    @NonNull2
    public final CardView restore;
    
    @NonNull2
    public final TextView select;
    
    private ItemChangeBackgroundBinding(@NonNull2 CardView rootView,
                                        @NonNull2 InterceptTouchView frameLayout, @NonNull2 ImageView img,
                                        @NonNull2 CardView restore, @NonNull2 TextView select) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.img = img;
        this.restore = restore;
        this.select = select;
    }
    
    @Override
    @NonNull2
    public CardView getRoot() {
        return rootView;
        }
    
    @NonNull2
    public static ItemChangeBackgroundBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
        }
    
    @NonNull2
    public static ItemChangeBackgroundBinding inflate(@NonNull2 LayoutInflater inflater,
                                                      @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; the root is
        // added by hand below when asked, and bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_change_background, parent, false);
        if (attachToParent) {
            // Throws on a null parent when attachToParent is true, as the one-argument overload
            // passes null with false.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull2
    public static ItemChangeBackgroundBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            // id always holds the view being looked up, so after break it names the one that
            // returned null.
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
                            return new ItemChangeBackgroundBinding((CardView) rootView, frameLayout,
                                    img, restore, select);
                            }
                        }
                    }
                }
            break missingId;
            }
        // Resolves the numeric id to its resource name so the message reads like "package:id/img"
        // rather than a bare number.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
