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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

/**
 * Holds the views of item_chuyemassage_bigimg; every field is required and set only through bind.
 */
public final class ItemChuyemassageBigimgBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final TextView dec;
    
    @NonNull2
    public final RoundCornerImageView img;
    
    @NonNull2
    public final TextView line;
    
    @NonNull2
    public final TextView status;
    
    @NonNull2
    public final TextView title;
    
    @NonNull2
    public final TextView tvTime;
    
    private ItemChuyemassageBigimgBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView dec,
                                          @NonNull2 RoundCornerImageView img, @NonNull2 TextView line,
                                          @NonNull2 TextView status, @NonNull2 TextView title,
                                          @NonNull2 TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.img = img;
        this.line = line;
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
    public static ItemChuyemassageBigimgBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull2
    public static ItemChuyemassageBigimgBinding inflate(@NonNull2 LayoutInflater inflater,
                                                        @Nullable2 ViewGroup parent, boolean attachToParent) {
        // parent may be null here; attachToParent false keeps the inflater from adding the view,
        // so adding it below happens at most once.
        View root = inflater.inflate(R.layout.item_chuyemassage_bigimg, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull2
    public static ItemChuyemassageBigimgBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before its lookup; when a lookup returns null the nested ifs fall
            // through to the break with id still naming that view.
            id = R.id.dec;
            TextView dec = (TextView)rootView.findViewById(R.id.dec);
            if (dec != null) {
                id = R.id.img;
                RoundCornerImageView img = (RoundCornerImageView)rootView.findViewById(R.id.img);
                if (img != null) {
                    id = R.id.line;
                    TextView line = (TextView)rootView.findViewById(R.id.line);
                    if (line != null) {
                        id = R.id.status;
                        TextView status = (TextView)rootView.findViewById(R.id.status);
                        if (status != null) {
                            id = R.id.title;
                            TextView title = (TextView)rootView.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.tv_time;
                                TextView tvTime = (TextView)rootView.findViewById(R.id.tv_time);
                                if (tvTime != null) {
                                    return new ItemChuyemassageBigimgBinding((RelativeLayout)rootView, dec, img, line, status, title, tvTime);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The thrown message carries the resource name of the first missing view, which points
        // straight to the layout entry to restore.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
