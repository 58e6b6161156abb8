/*
 * Drives the comment screen. It holds the work's CommentData, the comment currently being acted on
 * and the user being replied to. The view or menu calls setComment first; reportComment,
 * deleteComment and sendComment then use that selection, and reset clears it. Delete and send run
 * repository calls in an AsyncTask and report back to the view in onPostExecute, which runs on the
 * main thread. getNormalCommentList fetches on the calling thread and can replace CommentData with
 * fresh work details from the server.
 */
package com.dalmelia.firstpage.modules.comment.presenter;

import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.temp_to_deprecate.CommentListInfo;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.CommentRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import io.reactivex.Observable;

import java.util.List;

public class CommentPresenter implements CommentContract.Presenter {

    private CommentContract.View mView;

    private CommentRepository mRepository;

    private CommentData mCommentData;

    //标识为，是否在评论页面进行评论操作
    private boolean commented;

    public CommentPresenter(CommentContract.View view) {
        mView = view;
        mRepository = new CommentRepository();
    }

    /**
     * Set from the author of the comment passed to setComment and cleared by reset. sendComment
     * sends its id, or 0 when it is null.
     */
    private UserSocial mReplyUser; // 回复对象
    private Comment mComment; // 操作的评论项

    @Override
    public void showOperateHolder(Comment comment) {
        mView.showOperateHolder(comment);
    }


    @Override
    public boolean isCommented() {
        return this.commented;
    }

    @Override
    public void hideKeybar() {
        mView.hideKeybar();
    }

    /**
     * 加载网络下一页的评论数据数据
     * @param lastCommentId 以评论ID作为翻页ID
     */
    @Override
    public Observable<String> loadComment(int lastCommentId){
        // setCommentData must have been called first. Pages are keyed by the id of the last
        // comment already loaded, passed as lastId.
        QueryParameter relateId = new QueryParameter("relateId", mCommentData.getWorkId());
        QueryParameter needMore = new QueryParameter("needMore", true);
        QueryParameter lastId   = new QueryParameter("lastId", lastCommentId);
        return OkGoClient.defConverterGetStr(FirstPageConstants.UriSocial.COMMENT_LIST,relateId,needMore,lastId);
    }

    @Override
    public void setCommentData(CommentData commentData){
        mCommentData = commentData;
    }

    @Override
    public CommentData getCommentData(){
        return mCommentData;
    }

    @Override
    public List<Comment> getNormalCommentList(String from) {
        // Makes a blocking repository call on the caller's thread and needs mCommentData to be
        // set.
        CommentListInfo listInfo = mRepository.getListInfo(mCommentData.getWorkId(),from);
        WorkInfo work = listInfo.getWork();
        // A known non-zero work id overrides the id in the returned work, so the list stays tied
        // to the work this screen was opened for.
        if(mCommentData.getWorkId() != 0 && work != null)
            work.setID(mCommentData.getWorkId());
        if(work != null && work.getWorkID() != 0){
            // Rebuilds CommentData from the server's id, owner, title, description and thumbnail
            // and pushes it to the view. After this, getCommentData().getUid() reflects the owner,
            // which the operate menu uses to decide whether to show delete.
            mCommentData = new CommentData(work.ID, work.User.getId(), work.getTitle(), work.getDescription(), work.Thumbnail);
            mView.reLloadData(mCommentData);
        }
        return listInfo.getItems();
    }

    /**
     * 1. 删除评论
     *
     */
    @Override
    public void deleteComment() {
        // Does nothing when no comment is selected.
        if(mComment == null) return;
        new AsyncTask<Void, Void, Boolean>(){
            @Override
            protected Boolean doInBackground(Void... voids) {
                boolean b = mRepository.deleteComment(mComment.getId());
                return b;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // The selection is cleared whether or not the delete succeeded; the list is
                // refreshed only on success.
                reset();
                // 删除成功，刷新列表
                if(aBoolean){
                    mView.refreshComments();
                }
            }
        }.execute();
    }

    /**
     * 2. 进入举报页面
     *
     */
    @Override
    public void reportComment() {
        if(mComment == null) return;
        mView.gotoReport(mComment);
    }

    @Override
    public void setComment(Comment comment) {
        mComment = comment;
        // A null comment clears mComment but leaves any earlier reply user in place.
        if(comment != null){
            mReplyUser = comment.getUser();
        }
    }

    @Override
    public void replyStart() {
        mView.replyStart();
    }

    /**
     * 初始化所有操作
     *
     */
    @Override
    public void reset() {
        mComment   = null;
        mReplyUser = null;
    }

    /**
     * 获取当前操作的回复
     * @return Nullable
     */
    @Override
    public UserSocial getReplyUser() {
        return mReplyUser;
    }

    /**
     * 发送评论
     * @param content 评论文本
     */
    @Override
    public void sendComment(final String content) {
        // The progress dialog is opened before the task and closed in onPostExecute on both
        // outcomes.
        MessageManager.showProgressDialog(mView.getActivity());
        new AsyncTask<Void, Void, Boolean>(){

            @Override
            protected Boolean doInBackground(Void... voids) {
                // 1. 添加评论
                boolean b = mRepository.comment(mCommentData.getWorkId(), content, mReplyUser == null ? 0 : mReplyUser.getId());
                return b;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                MessageManager.closeProgressDialog();
                // 重置被回复的用户
                reset();
                // commentEnd always runs before the refresh, whether the send succeeded or failed.
                mView.commentEnd();
                // 2. 刷新视图
                if(aBoolean) {
                    commented = true;
                    mView.refreshComments();
                }else{
                    UIUtils.showToastSafe("评论发送失败");
                }
            }
        }.execute();
    }

    @Override
    public void showDisableCommentView() {
        mView.showDisableCommentView();
    }
}
