/*
 * Defines the two sides of the comment screen. The presenter keeps the CommentData, the selected
 * comment and the reply target, and supplies comment pages. The view gets start and end callbacks
 * around sending and replying, refresh requests, and the operate, report and comments-closed
 * prompts.
 */
package com.dalmelia.firstpage.modules.comment.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.domain.social.Comment;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {

    interface Presenter extends BasePresenter {

        void setCommentData(CommentData commentData);
        CommentData getCommentData();
        /**
         * Paging by the id of the last comment shown, as CommentListHolder does.
         */
        List<Comment> getNormalCommentList(String lastId);
        void sendComment(String content);
        void setComment(Comment comment);
        boolean isCommented();
        UserSocial getReplyUser();
        void replyStart();
        void reset();
        void reportComment();
        void deleteComment();
        void showOperateHolder(Comment comment);
        void hideKeybar();
        /**
         * Emits the raw response body for one page. CommentNewListHolder parses it, passing 0 for
         * the first page and then the cursor returned by the previous page.
         */
        Observable<String> loadComment(int cursor);

        void showDisableCommentView();
    }

    interface View extends BaseView {

        void refreshData(CommentData commentData);
        CommentActivity getActivity();
        void reLloadData(CommentData commentData);
        void commentStart();
        void commentEnd();
        void replyStart();
        void showOperateHolder(Comment comment);
        void gotoReport(Comment comment);
        void hideKeybar();
        void refreshComments();

        void showDisableCommentView();
    }

}
