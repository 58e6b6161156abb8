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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

/**
 * Holds the views of item_chuyemessage; ivFace must be a RoundCornerImageView, the rest are stock
 * widgets.
 */
public final class ItemChuyemessageBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final RoundCornerImageView ivFace;
    
    @NonNull2
    public final ImageView readTag;
    
    @NonNull2
    public final TextView tvDec;
    
    @NonNull2
    public final TextView tvTime;
    
    @NonNull2
    public final TextView tvTitle;
    
    private ItemChuyemessageBinding(@NonNull2 RelativeLayout rootView,
                                    @NonNull2 RoundCornerImageView ivFace, @NonNull2 ImageView readTag,
                                    @NonNull2 TextView tvDec, @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.ivFace = ivFace;
        this.readTag = readTag;
        this.tvDec = tvDec;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull2
    public static ItemChuyemessageBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull2
    public static ItemChuyemessageBinding inflate(@NonNull2 LayoutInflater inflater,
                                                  @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToParent false lets parent set layout params without adding the view; adding
        // happens below.
        View root = inflater.inflate(R.layout.item_chuyemessage, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull2
    public static ItemChuyemessageBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that after break it still names the view that was
            // not found.
            id = R.id.iv_face;
            RoundCornerImageView ivFace = (RoundCornerImageView)rootView.findViewById(R.id.iv_face);
            if (ivFace != null) {
                id = R.id.read_tag;
                ImageView readTag = (ImageView)rootView.findViewById(R.id.read_tag);
                if (readTag != null) {
                    id = R.id.tv_dec;
                    TextView tvDec = (TextView)rootView.findViewById(R.id.tv_dec);
                    if (tvDec != null) {
                        id = R.id.tv_time;
                        TextView tvTime = (TextView)rootView.findViewById(R.id.tv_time);
                        if (tvTime != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                return new ItemChuyemessageBinding((RelativeLayout)rootView, ivFace, readTag, tvDec, tvTime, tvTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message gives the resource name of the missing view, not its numeric id.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
