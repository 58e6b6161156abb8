/*
 * Binds one shake effect to a square thumbnail and a title in a recycler list, and forwards item
 * taps with the adapter position to the edit-item listener. Exclusive effects also get the edit
 * presenter and a right-side icon on the thumbnail.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * Item of the shake effect list
 */
public class ShakeItemHolder extends RecyclerBaseItemHolder<Effects> implements View.OnClickListener {

    private LoadingBgImageView mThumbnail;
    private TextView mTvName;
    private OnEditItemClickListener mOnEditItemClickListener;
    private EditMediaPresenter mPresenter;

    public ShakeItemHolder(Context context,OnEditItemClickListener onEditItemClickListener,EditMediaPresenter presenter){
        super(context, View.inflate(context, R.layout.holder_edit_menu_item,null));
        this.mOnEditItemClickListener = onEditItemClickListener;
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mThumbnail = (LoadingBgImageView)itemView.findViewById(R.id.riv_daub_bg_thumbnail);
        mTvName = (TextView)itemView.findViewById(R.id.tv_daub_bg_thumbnail_order);

        // The cast assumes the thumbnail sits in a RelativeLayout; both sides are forced to 71 dp,
        // converted to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mThumbnail.getLayoutParams();
        layoutParams.height = UIUtils.dip2px(71);
        layoutParams.width = UIUtils.dip2px(71);

        mThumbnail.setLayoutParams(layoutParams);
        itemView.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        if(mOnEditItemClickListener != null){
            // Without a listener, taps are ignored.
            mOnEditItemClickListener.onItemClick(v,getPosition());
        }
    }

    @Override
    public void refreshView() {
        if(data == null){
            return;
        }

        mThumbnail.setSelected(data.isSelected());
        // The presenter is handed to the thumbnail only for exclusive effects, which are also the
        // only ones that show the right icon.
        if(data.isExclusived()){
            mThumbnail.setEditMediaPresenter(mPresenter);
            mThumbnail.setShowRightIcon(true);
        }else{
            mThumbnail.setShowRightIcon(false);
        }
        // Without a thumbnail URL, a bundled drawable is looked up by name, so serial number 3
        // resolves to shake_thumbanil_3; Resources.getIdentifier returns 0 if no such drawable
        // exists.
        if(Format.isEmpty(data.getThumbnail())){
            mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("shake_thumbanil_" + data.getSerialNum(),"drawable","com.dalmelia.firstpage"));

        }else{
            ImageLoader.loadImage(context,data.getThumbnail(),mThumbnail);
        }
        mTvName.setText(data.getTitle());
    }


}
