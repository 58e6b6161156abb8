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
 * Holds the views of item_chuyemassage_text: dec, title and tvTime, all required.
 */
public final class ItemChuyemassageTextBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final TextView dec;
    
    @NonNull2
    public final TextView title;
    
    @NonNull2
    public final TextView tvTime;
    
    private ItemChuyemassageTextBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView dec,
                                        @NonNull2 TextView title, @NonNull2 TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull2
    public static ItemChuyemassageTextBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull2
    public static ItemChuyemassageTextBinding inflate(@NonNull2 LayoutInflater inflater,
                                                      @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToParent false here so the view is added at most once, by the branch below.
        View root = inflater.inflate(R.layout.item_chuyemassage_text, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull2
    public static ItemChuyemassageTextBinding bind(@NonNull2 View rootView) {
        int id;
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
            break missingId;
        }
        // Names the missing view by resource name rather than number in the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
