/*
 * Displays one paster in the strip as an 80dp square thumbnail and forwards taps to the listener
 * with the holder's position, which PasterItemGroupHolder uses to index its list. An item with
 * neither url nor thumbnail is drawn as the upload icon; any other item shows its selection state
 * and loads its thumbnail, falling back to its url.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 贴纸item
 */
public class PasterItemHolder extends RecyclerBaseItemHolder<Paster> implements View.OnClickListener {

    private LoadingBgImageView mThumbnail;
    private OnEditItemClickListener mOnEditItemClickListener;

    public PasterItemHolder(Context context, OnEditItemClickListener listener) {
        super(context, View.inflate(context, R.layout.holder_paster_menu_item, null));
        mOnEditItemClickListener = listener;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mThumbnail = (LoadingBgImageView) itemView.findViewById(R.id.riv_daub_bg_thumbnail);

        mThumbnail.setBackgroundColor(UIUtils.getColor(R.color.gray_background_19));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mThumbnail.getLayoutParams();
        // Fixed size regardless of the layout's own dimensions, so every tile is the same 80dp
        // square.
        params.height = UIUtils.dip2px(80);
        params.width = UIUtils.dip2px(80);
        mThumbnail.setLayoutParams(params);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(mOnEditItemClickListener!=null){
            // A null listener makes taps do nothing.
            mOnEditItemClickListener.onItemClick(view,getPosition());
        }
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        // This is the blank entry added as the upload tile; its selected state is not updated
        // here.
        if (data.getUrl() == null && data.getThumbnail() == null) {
            mThumbnail.setImageResource(R.drawable.add_stick_upload);
        } else {
            mThumbnail.setSelected(data.isSelected());
            // The thumbnail is preferred when present; otherwise the full url is loaded as a
            // static image.
            ImageLoader.loadImageStaticPaster(context, TextUtils.isEmpty(data.getThumbnail()) ? data.getUrl() : data.getThumbnail(), mThumbnail, null);
        }
    }
}
