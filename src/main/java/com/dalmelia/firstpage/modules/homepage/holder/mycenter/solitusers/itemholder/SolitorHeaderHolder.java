/*
 * Header row for the work being viewed: thumbnail, author nickname, formatted creation date and
 * title. refreshView does nothing without data, and leaves the thumbnail and nickname as they were
 * when the work lacks them.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.InteractiveWork;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 评论列表头中作品的内容情况
 */

public class SolitorHeaderHolder extends BaseHolder<InteractiveWork> {

    private ImageView mIvThumbnail;
    private TextView mTvUsername;
    private TextView mTvTitle;
    private TextView mTvDate;

    @Override
    public View initView() {


        // The thumbnail goes into iv_system_message_icon and the nickname into tv_message, as the
        // layout's ids stand.
        View view = UIUtils.inflate(R.layout.x2_holder_comment_list_header);



        //初始化控件，讯息，按钮
        mIvThumbnail = (ImageView) view.findViewById(R.id.iv_system_message_icon);

        mTvUsername = (TextView) view.findViewById(R.id.tv_message);
        mTvDate = (TextView) view.findViewById(R.id.tv_time);

        mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        return view;
    }

    /**
     * Needs data to be set. It clears the cached thumbnail using the same 1 argument that
     * refreshView passes when loading it.
     */
    public void clearThumbnailCache() {
        if (!TextUtils.isEmpty(data.getThumbnail())) {
            ImageLoader.instance().clearCache(data.getThumbnail(), 1);
        }
    }
    @Override
    public void refreshView() {

        if (data == null) {
            return;
        }

        if (data != null && !TextUtils.isEmpty(data.getThumbnail())) {
            // Thumbnail side is a third of the screen width minus 26 dp; on a 1080 px screen at
            // density 3 that is (1080 - 78) / 3 = 334 px.
            int iconSize = (UIUtils.getScreenWidth() - UIUtils.dip2px(26)) / 3;

            ImageLoader.instance().loadImage(data.getThumbnail(), mIvThumbnail, true, true, 1, iconSize, iconSize, false, false);

        }
        if (data.getUser() != null) {
            mTvUsername.setText(data.getUser().getNickname());
        }
        // Date and title are set even when the thumbnail or user is missing.
        mTvDate.setText(Formater.formatDate(data.getCreateAt()));
        mTvTitle.setText(data.getTitle());
    }
}
