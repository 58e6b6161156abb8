/*
 * Binds one Comment into a list row: the author's round avatar, nickname, time and text. A reply
 * is shown with a coloured reply prefix, rendered through Html.fromHtml. A click on the thumbnail
 * view asks the CallCommentListener to reply to the comment's author. A click on the whole row
 * asks it to show actions for the comment. The listener must be set before either click can
 * happen.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.comment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.comment.CommentActivity;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public class CommentValueListItemHolder extends BaseHolder<Comment> {

    private TextView mTvContent;
    private CircleImageView mIvUserPhoto;
    private TextView mTvUserName;
    private TextView mTvDate;
    private CommentActivity.CallCommentListener mCallCommentListener;

    @Override
    public View initView() {
        View view = UIUtils.inflate(R.layout.x2_holder_comment_list_item);
        mIvUserPhoto = (CircleImageView) view.findViewById(R.id.iv_photo);
        mTvDate = (TextView) view.findViewById(R.id.tv_time);
        mTvUserName = (TextView) view.findViewById(R.id.tv_nike);
        mTvContent = (TextView) view.findViewById(R.id.tv_message);

        // The click reads the data field only when it fires, so it acts on the comment bound most
        // recently, not the one bound when the view was built.
        view.findViewById(R.id.iv_thumbnail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSocial userSocial = data.getUser();
                mCallCommentListener.replyComment(userSocial);
            }
        });
        return view;
    }

    @Override
    public void refreshView() {
        final Comment comment = data;
        final UserSocial userSocial = comment.getUser();

        // When the comment has no user, the avatar and name views keep whatever they showed
        // before.
        if (userSocial != null) {

            // The avatar is requested as a 40dp square, converted to pixels.
            int width = UIUtils.dip2px(40);
            int height = UIUtils.dip2px(40);
            ImageLoader.instance().loadImage(userSocial.getUserHeadImage(), mIvUserPhoto, true, true, 1, width, height, true, false);
            mIvUserPhoto.setUser(userSocial);
            mTvUserName.setText(userSocial.getNickname());
        }

        String content = comment.getContent();
        UserSocial replyUser = comment.getReplyUser();
        // A reply by user u1 with content hi shows as 回复 u1: hi, with the name in colour.
        if (replyUser != null) {
            // 用户输入的文本先转义，避免被当作HTML解析
            String replyHtml = "回复 <font color='#FE2454'>" + TextUtils.htmlEncode(String.valueOf(replyUser.getUserName()))
                    + "</font>: " + TextUtils.htmlEncode(String.valueOf(content));
            mTvContent.setText(Html.fromHtml(replyHtml));
        } else {
            mTvContent.setText(content);
        }

        String date = Formater.formatDate(data.getCreateAt());
        mTvDate.setText(date);
        // The row listener is replaced on every refresh and captures this comment, so each click
        // reports the comment currently shown.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallCommentListener.callShowActions(comment);
            }
        });
    }

    public void setCallCommentListener(CommentActivity.CallCommentListener callCommentListener) {
        mCallCommentListener = callCommentListener;
    }

}
