/*
 * One comment row with avatar, nickname, time and text. For a reply, the text is prefixed with the
 * reply target's name in color, rendered through Html.fromHtml. Tapping the text selects this
 * comment in the presenter and opens its operate dialog.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public class CommentListItemHolder extends BaseViewHolder implements View.OnClickListener {

    private Comment data;
    private CircleImageView mIvUserPhoto;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    private CommentContract.Presenter mPresenter;
    private final Context context;

    public CommentListItemHolder(Context context, CommentContract.Presenter presenter) {
        // Inflated without a parent, so the layout's root layout parameters are not applied.
        super(LayoutInflater.from(context).inflate(R.layout.x2_holder_comment_list_item, null));
        this.mPresenter = presenter;
        this.context = context;
        // Views are looked up in the constructor so setData can bind at once. initView's return
        // value is not used.
        initView();
    }

    public View initView() {
        mIvUserPhoto = (CircleImageView) itemView.findViewById(R.id.iv_photo);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_time);
        mTvUserName = (TextView) itemView.findViewById(R.id.tv_nike);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_message);
        mTvContent.setOnClickListener(this);
        return null;
    }

    public void refreshView() {
        if (data == null) {
            return;
        }
        UserSocial user = data.getUser();
        // Without a user, the avatar and name views are not touched.
        if (user != null) {
            ImageLoader.loadImage(context, user.getUserHeadImage(), mIvUserPhoto);
            mIvUserPhoto.setUser(user);
            mTvUserName.setText(user.getNickname());
        }
        String content = data.getContent();
        UserSocial replyUser = data.getReplyUser();
        if (replyUser != null) {
            // If user B's comment "hi" replies to user A, the row reads the reply prefix, A in
            // color, then ": hi".
            String format = "回复 <font color='#FE2454'>" + replyUser.getUserName() + "</font>: " + content;
            mTvContent.setText(Html.fromHtml(format));
        } else {
            mTvContent.setText(content);
        }
        mTvDate.setText(Formater.formatDate(data.getCreateAt()));
    }

    public void setData(Comment data) {
        this.data = data;
        refreshView();
    }

    @Override
    public void onClick(View v) {
        // The comment is selected before the dialog opens, so report and delete act on this row.
        mPresenter.setComment(data);
        mPresenter.showOperateHolder(data);
    }

}
