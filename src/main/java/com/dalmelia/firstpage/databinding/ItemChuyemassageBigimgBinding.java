/*
 * Binds the item_chuyemassage_bigimg layout: a RelativeLayout root with a rounded-corner image and
 * five text views. inflate creates the tree and defers to bind, which looks up each required child
 * by id in a fixed order and either returns a binding holding all six references or throws naming
 * the first absent view. Callers then read the public final fields and getRoot instead of calling
 * findViewById themselves.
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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class ItemChuyemassageBigimgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView dec;
    
    @NonNull
    public final RoundCornerImageView img;
    
    @NonNull
    public final TextView line;
    
    @NonNull
    public final TextView status;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView tvTime;
    
    private ItemChuyemassageBigimgBinding(@NonNull RelativeLayout rootView, @NonNull TextView dec,
                                          @NonNull RoundCornerImageView img, @NonNull TextView line,
                                          @NonNull TextView status, @NonNull TextView title,
                                          @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.dec = dec;
        this.img = img;
        this.line = line;
        this.status = status;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChuyemassageBigimgBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChuyemassageBigimgBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the root's layout params resolve against it; attaching
        // happens separately below, and bind runs on the same root either way.
        View root = inflater.inflate(R.layout.item_chuyemassage_bigimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChuyemassageBigimgBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is dec, img, line, status, title, tv_time; id always holds the id being
        // searched, so when status is missing the exception cites status and title and tv_time are
        // not looked up.
        missingId:
        {
            id = R.id.dec;
            TextView dec = (TextView)rootView.findViewById(R.id.dec);
            if (dec != null) {
                id = R.id.img;
                // The explicit cast throws ClassCastException if the view with this id is not a
                // RoundCornerImageView.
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
            // Reached only when some lookup returned null; the successful path returns from inside
            // the nested checks.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name, ending for
        // example in id/status, so the message is readable.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
