package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vendor.annotation.nullness.NonNull2;
import vendor.annotation.nullness.Nullable2;
import vendor.binding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of item_chuyemassage_standard; unlike the bigimg variant it has no line view and
 * img is a plain ImageView.
 */
public final class ItemChuyemassageStandardBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final TextView dec;
    
    @NonNull2
    public final ImageView img;
    
    @NonNull2
    public final TextView status;
    
    @NonNull2
    public final TextView title;
    
    @NonNull2
    public final TextView tvTime;
    
    private ItemChuyemassageStandardBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView dec,
                                            @NonNull2 ImageView img, @NonNull2 TextView status, @NonNull2 TextView title,
                                            @NonNull2 TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.img = img;
        this.status = status;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
        }
    
    @NonNull2
    public static ItemChuyemassageStandardBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
        }
    
    @NonNull2
    public static ItemChuyemassageStandardBinding inflate(@NonNull2 LayoutInflater inflater,
                                                          @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for layout params; the view is
        // added separately below.
        View root = inflater.inflate(R.layout.item_chuyemassage_standard, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this throws.
            parent.addView(root);
        }
        return bind(root);
        }
    
    @NonNull2
    public static ItemChuyemassageStandardBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            id = R.id.dec;
            TextView dec = rootView.findViewById(R.id.dec);
            if (dec != null) {
                id = R.id.img;
                ImageView img = rootView.findViewById(R.id.img);
                if (img != null) {
                    id = R.id.status;
                    TextView status = rootView.findViewById(R.id.status);
                    if (status != null) {
                        id = R.id.title;
                        TextView title = rootView.findViewById(R.id.title);
                        if (title != null) {
                            id = R.id.tv_time;
                            TextView tvTime = rootView.findViewById(R.id.tv_time);
                            if (tvTime != null) {
                                return new ItemChuyemassageStandardBinding((RelativeLayout) rootView,
                                        dec, img, status, title, tvTime);
                                }
                            }
                        }
                    }
                }
            break missingId;
            }
        // id still holds the id whose lookup failed, so its resource name goes into the exception.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
