/*
 * Shows the header for the work being commented on: its thumbnail, author name, creation date and
 * title, all read from the bound IWork on each refresh. clearThumbnailCache reads data without a
 * null check, so it must be called only after data has been set.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;

public class CommentWorkHeaderHolder extends BaseHolder<IWork> {

    private ImageView mIvThumbnail;
    private TextView mTvUsername;
    private TextView mTvDate;
    private TextView mTvTitle;

    public void clearThumbnailCache() {
        // The cache is cleared with the same image URL and the same 1 argument that refreshView
        // passes when it loads the image.
        if (!TextUtils.isEmpty(data.getWorkThumbnail()))
            ImageLoader.instance().clearCache(data.getWorkThumbnail(), 1);
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(R.layout.x2_holder_comment_list_header);
        mIvThumbnail = (ImageView) view.findViewById(R.id.iv_system_message_icon);
        mTvUsername = (TextView) view.findViewById(R.id.tv_message);
        mTvDate = (TextView) view.findViewById(R.id.tv_time);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        return view;
    }

    @Override
    public void refreshView() {
        if(data==null)return;

        if (data != null && !TextUtils.isEmpty(data.getWorkThumbnail())) {
            // The thumbnail is a square one third as wide as the screen minus 26dp. On a 1080px
            // screen where dip2px(26) gives 80, the side is 1000 / 3 = 333 px, because integer
            // division drops the remainder.
            int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(26)) / 3;
            int height = width;
            ImageLoader.instance().loadImage(data.getWorkThumbnail(), mIvThumbnail, true,true,1, width, height, false, false);
        }

        if(data.getWorkUser()!=null){
            mTvUsername.setText(data.getWorkUser().getUserName());
        }

        mTvDate.setText(Formater.formatDate(data.getWorkCreateAt()));
        mTvTitle.setText(data.getWorkTitle());
    }
}
