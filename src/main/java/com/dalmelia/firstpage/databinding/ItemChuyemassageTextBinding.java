/*
 * Binds the item_chuyemassage_text layout, a RelativeLayout root with three text views and no
 * image. inflate produces the view tree and bind resolves each child, returning a binding only
 * when all three are found.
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

public final class ItemChuyemassageTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView dec;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView tvTime;
    
    private ItemChuyemassageTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView dec,
                                        @NonNull TextView title, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChuyemassageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChuyemassageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; it is then added
        // to parent only on request.
        View root = inflater.inflate(R.layout.item_chuyemassage_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChuyemassageTextBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order dec, title, tv_time with id tracking the current one;
        // if dec is found but title is not, the exception names title and tv_time is skipped.
        missingId:
        {
            id = R.id.dec;
            TextView dec = (TextView)rootView.findViewById(R.id.dec);
            if (dec != null) {
                id = R.id.title;
                TextView title = (TextView)rootView.findViewById(R.id.title);
                if (title != null) {
                    id = R.id.tv_time;
                    TextView tvTime = (TextView)rootView.findViewById(R.id.tv_time);
                    if (tvTime != null) {
                        return new ItemChuyemassageTextBinding((RelativeLayout)rootView, dec, title,
                                tvTime);
                    }
                }
            }
            // Only reached after a null lookup; success returns from inside the block.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
