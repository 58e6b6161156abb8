/*
 * Binds the item_posters layout: a RelativeLayout root containing a CardView, four ImageViews, a
 * ProgressBar and a TextView. inflate builds the tree and passes it to bind, which finds seven
 * children by id in a fixed order and builds the binding only when all are present. The root
 * itself is exposed twice, through getRoot and through the rootLayout field, both referring to the
 * same RelativeLayout.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ItemPostersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final ImageView imgIv;
    
    @NonNull
    public final ProgressBar pbImageload;
    
    /**
     * Same object as rootView; bind does no id lookup for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final ImageView stickerImage;
    
    @NonNull
    public final ImageView stickerVipIv;
    
    @NonNull
    public final TextView titleTv;
    
    @NonNull
    public final ImageView vipIv;
    
    private ItemPostersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                               @NonNull ImageView imgIv, @NonNull ProgressBar pbImageload,
                               @NonNull RelativeLayout rootLayout, @NonNull ImageView stickerImage,
                               @NonNull ImageView stickerVipIv, @NonNull TextView titleTv,
                               @NonNull ImageView vipIv) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemPostersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is inflated detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemPostersBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens separately below, so the root
        // passed to bind is the layout root either way.
        View root = inflater.inflate(R.layout.item_posters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemPostersBinding bind(@NonNull View rootView) {
        int id;
        // id holds the view currently being looked up, so the exception names the first missing
        // one; for example with card_view and img_iv found but pb_imageload absent, the message
        // cites pb_imageload and nothing after it is checked.
        missingId:
        {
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
                        // No id is recorded for rootLayout because it is the root and cannot be
                        // missing; a root that is not a RelativeLayout fails at the cast above
                        // with ClassCastException.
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
                                        // The same RelativeLayout is passed twice, as rootView and
                                        // as rootLayout.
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
            // Reached only after one of the seven lookups returned null.
            break missingId;
            }
        // getResourceName maps the stored id back to its package:type/entry name for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
