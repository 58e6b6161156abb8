package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vendor.annotation.nullness.NonNull2;
import vendor.annotation.nullness.Nullable2;
import vendor.binding.LayoutBinding;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of item_posters. rootLayout is the same object as rootView, exposed publicly
 * since getRoot is the only other way to reach it.
 */
public final class ItemPostersBinding implements LayoutBinding {
    @NonNull2
    private final RelativeLayout rootView;
    
    @NonNull2
    public final CardView cardView;
    
    @NonNull2
    public final ImageView imgIv;
    
    @NonNull2
    public final ProgressBar pbImageload;
    
    @NonNull2
    public final RelativeLayout rootLayout;
    
    @NonNull2
    public final ImageView stickerImage;
    
    @NonNull2
    public final ImageView stickerVipIv;
    
    @NonNull2
    public final TextView titleTv;
    
    @NonNull2
    public final ImageView vipIv;
    
    private ItemPostersBinding(@NonNull2 RelativeLayout rootView, @NonNull2 CardView cardView,
                               @NonNull2 ImageView imgIv, @NonNull2 ProgressBar pbImageload,
                               @NonNull2 RelativeLayout rootLayout, @NonNull2 ImageView stickerImage,
                               @NonNull2 ImageView stickerVipIv, @NonNull2 TextView titleTv,
                               @NonNull2 ImageView vipIv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgIv = imgIv;
        this.pbImageload = pbImageload;
        this.rootLayout = rootLayout;
        this.stickerImage = stickerImage;
        this.stickerVipIv = stickerVipIv;
        this.titleTv = titleTv;
        this.vipIv = vipIv;
    }
    
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull2
    public static ItemPostersBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull2
    public static ItemPostersBinding inflate(@NonNull2 LayoutInflater inflater,
                                             @Nullable2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the view is added below when asked.
        View root = inflater.inflate(R.layout.item_posters, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull2
    public static ItemPostersBinding bind(@NonNull2 View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup so the break leaves it naming the missing view.
            id = R.id.card_view;
            CardView cardView = (CardView)rootView.findViewById(R.id.card_view);
            if (cardView != null) {
                id = R.id.img_iv;
                ImageView imgIv = (ImageView)rootView.findViewById(R.id.img_iv);
                if (imgIv != null) {
                    id = R.id.pb_imageload;
                    ProgressBar pbImageload = (ProgressBar)rootView.findViewById(R.id.pb_imageload);
                    if (pbImageload != null) {
                        // The root layout itself is exposed as rootLayout
                        RelativeLayout rootLayout = (RelativeLayout)rootView;
                        id = R.id.sticker_image;
                        ImageView stickerImage = (ImageView)rootView.findViewById(R.id.sticker_image);
                        if (stickerImage != null) {
                            id = R.id.sticker_vip_iv;
                            ImageView stickerVipIv = (ImageView)rootView.findViewById(R.id.sticker_vip_iv);
                            if (stickerVipIv != null) {
                                id = R.id.title_tv;
                                TextView titleTv = (TextView)rootView.findViewById(R.id.title_tv);
                                if (titleTv != null) {
                                    id = R.id.vip_iv;
                                    ImageView vipIv = (ImageView)rootView.findViewById(R.id.vip_iv);
                                    if (vipIv != null) {
                                        return new ItemPostersBinding((RelativeLayout)rootView,
                                                cardView, imgIv, pbImageload, rootLayout, stickerImage,
                                                stickerVipIv, titleTv, vipIv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            break missingId;
            }
        // The resource name of the first missing view goes into the message, which points straight
        // to the layout entry to restore.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
