/*
 * Shows the work's thumbnail, its title and a poster check icon at the top of the share page.
 * initView inflates x2_holder_share_thumbs and keeps three child views. refreshView then reads
 * everything from the shared SharePresenter: first it sets the check icon from isUsePoster, then
 * the title and thumbnail from getShareInfo. Nothing is drawn from data handed to the holder
 * itself, so a refresh shows whatever the presenter holds at that moment.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.thumb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * 作品讯息栏: 用于在sharePage显示作品缩略图
 *
 */
public class ShareThumbsHolder extends CommonBaseHolder<ShareInfo>{

    private ImageView mIvWorkThumbs;
    private TextView mIvInWorkInfo;
    private ImageView mIvInCheckBtn;
    /**
     * Source of both the poster flag and the ShareInfo; may be null, in which case refreshView
     * leaves the views as inflated.
     */
    private SharePresenter mPresenter;

    public ShareThumbsHolder(Context context, SharePresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }


    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_thumbs, null);
        this.mIvWorkThumbs = (ImageView) view.findViewById(R.id.iv_thumbnail);
        this.mIvInWorkInfo = (TextView) view.findViewById(R.id.iv_work_info);
        this.mIvInCheckBtn = (ImageView) view.findViewById(R.id.iv_check_btn);
        return view;
    }


    @Override
    public void refreshView() {
        if (mPresenter != null) {
            checkIsUsePoster();
            loadLocalData();
        }
    }

    private void checkIsUsePoster() {
        boolean isUsePoster = mPresenter.isUsePoster();
        if(!isUsePoster){
            mIvInCheckBtn.setImageResource(R.drawable.x3_poster_check);
        }else {
            mIvInCheckBtn.setImageResource(R.drawable.x3_poster_uncheck);
        }
    }

    private void loadLocalData() {
        ShareInfo shareInfo = mPresenter.getShareInfo();
        // A null ShareInfo leaves the previous title and thumbnail in place.
        if(shareInfo != null){
            mIvInWorkInfo.setText(shareInfo.getShareTittle());
            ImageLoader. loadImage(context, shareInfo.getShareThumbs(), mIvWorkThumbs);
        }
    }

}
