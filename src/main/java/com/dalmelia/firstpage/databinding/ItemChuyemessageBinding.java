/*
 * Binds the item_chuyemessage layout: a RelativeLayout root holding a rounded-corner image, an
 * ImageView and three text views. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up every child and either builds the binding through the private constructor
 * or throws naming the first missing id. Fields are final and set once, so a binding always refers
 * to the views of the tree it was built from.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class ItemChuyemessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RoundCornerImageView ivFace;
    
    @NonNull
    public final ImageView readTag;
    
    @NonNull
    public final TextView tvDec;
    
    @NonNull
    public final TextView tvTime;
    
    @NonNull
    public final TextView tvTitle;
    
    private ItemChuyemessageBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RoundCornerImageView ivFace, @NonNull ImageView readTag,
                                    @NonNull TextView tvDec, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFace = ivFace;
        this.readTag = readTag;
        this.tvDec = tvDec;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChuyemessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent, attachToParent false.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChuyemessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to produce layout params; attaching is done below, so the
        // inflater's result is always the layout root handed to bind.
        View root = inflater.inflate(R.layout.item_chuyemessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChuyemessageBinding bind(@NonNull View rootView) {
        // Lookup order is iv_face, read_tag, tv_dec, tv_time, tv_title; id always holds the
        // current one, so a missing read_tag yields a message naming read_tag even if later views
        // are also missing.
        int id;
        missingId:
        {
            id = R.id.iv_face;
            // The cast throws ClassCastException if the iv_face view is not a
            // RoundCornerImageView.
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
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
