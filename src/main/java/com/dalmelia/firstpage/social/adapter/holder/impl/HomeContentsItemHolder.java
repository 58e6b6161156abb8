/*
 * Binds one work to a list row showing its thumbnail, title and author name. The thumbnail is
 * loaded at 48dp square through ImageLoader.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 首页内容的每个Item
 */
public class HomeContentsItemHolder extends BaseHolder<IWork> {

    private TextView mTvUsername;

    private TextView mTvTitle;

    private ImageView mThumbnail;

    @Override
    public View initView() {
        View view = View.inflate(UIUtils.getContext(), R.layout.x2_holder_home_content, null);

        mTvUsername = (TextView) view.findViewById(R.id.tv_home_content_item_username);
        mTvTitle = (TextView) view.findViewById(R.id.tv_home_content_item_title);
        mThumbnail = (ImageView) view.findViewById(R.id.iv_home_content_item_thumbnail);

        return view;
    }

    @Override
    public void refreshView() {

        IWork work = data;

        // With no thumbnail, no load starts and a reused row keeps its previous image.
        if (work.getWorkThumbnail() != null) {

            // The same 48dp size in pixels is passed as both width and height to the image load.
            int miniImageSize = UIUtils.dip2px(48);

            ImageLoader.instance().loadImage(work.getWorkThumbnail(), mThumbnail, true, true, 1, miniImageSize, miniImageSize);

        }

        mTvTitle.setText(work.getWorkTitle());
        IUser user = work.getWorkUser();
        if (user != null) {
            mTvUsername.setText(user.getUserName());
        } else {
            // The name is cleared for a work with no user, so a reused row does not show the
            // previous author.
            mTvUsername.setText("");
        }

    }


}
