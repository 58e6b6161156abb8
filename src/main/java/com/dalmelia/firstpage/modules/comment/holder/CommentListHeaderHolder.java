/*
 * Header row above the comment list, showing the commented work's thumbnail, name, publish date
 * and title from a CommentData.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.util.Formater;

public class CommentListHeaderHolder extends RecyclerBaseHeaderHolder<CommentData> {

    private TextView mTvUsername;
    private TextView mTvDate;
    private TextView mTvTitle;
    private ImageView mIvThumbnail;

    public CommentListHeaderHolder(Context context) {
        // Inflated without a parent, so the layout's root layout parameters are not applied here.
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_comment_list_header, null));
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_system_message_icon);
        mTvUsername = (TextView) itemView.findViewById(R.id.tv_message);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_time);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void refreshView() {
        // Before any data is set, the views keep their inflated state.
        if (data == null) {
            return;
        }
        // An empty thumbnail URL skips loading, so the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(data.getThumbnail())) {
            ImageLoader.loadImage(context, data.getThumbnail(), mIvThumbnail);
        }
        // The view named for a username shows the data's nickname.
        mTvUsername.setText(data.getNickname());
        mTvDate.setText(Formater.formatDate(data.getPublishAt()));
        mTvTitle.setText(data.getTitle());
    }
}
