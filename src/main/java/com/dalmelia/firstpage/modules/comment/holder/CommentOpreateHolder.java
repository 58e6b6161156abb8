/*
 * Shows a slide-up action menu for one comment (reply, report, delete, cancel) as a view added to
 * a parent FrameLayout over a dimmed backdrop. showDialog runs the enter animation, which hides
 * the keyboard through the presenter and attaches the view when the animation starts. The exit
 * animation detaches the view when it ends. Reply, report and delete first close the menu and then
 * hand the action to the presenter, which still holds the selected comment. refreshView chooses
 * which of delete and report to show from the bound Comment and from the presenter's CommentData.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 描述 评论管理菜单显示
 */
public class CommentOpreateHolder extends CommonBaseDialogHolder<Comment> implements View.OnClickListener {
    private View mIvDiaShader; // 背景
    /**
     * The layout params of this view are cast to RelativeLayout.LayoutParams in resetMenuLocate,
     * so its parent in the layout must be a RelativeLayout.
     */
    private View mLlMenusCont; // 菜单容器
    private TextView mTvDelete; // 删除
    private TextView mTvReport; // 举报

    /**
     * Shared with the comment screen: the holder reads the work owner from it and forwards every
     * menu action to it.
     */
    private CommentContract.Presenter mPresenter;

    public CommentOpreateHolder(Context context, CommentContract.Presenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * 执行 出入场 动画
     *
     * @param visibility
     */
    private void doAnimator(final boolean visibility) {

        // Only on entry is the soft keyboard hidden, before the menu starts to slide in.
        if(visibility){
            mPresenter.hideKeybar();
        }
        // 容器位移属性
        ObjectAnimator menuAnimator = ObjectAnimator.ofFloat(mLlMenusCont, "TranslationY",
                visibility ? UIUtils.getScreenHeight() : 0, visibility ? 0 : UIUtils.getScreenHeight()
        ).setDuration(300);
        // 容器透明属性
        ObjectAnimator containerAnimator = ObjectAnimator.ofFloat(mLlMenusCont, "Alpha",
                visibility ? 0.5f : 1f, visibility ? 1f : 0.5f
        ).setDuration(300);
        // 背景透明属性
        ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha",
                visibility ? 0f : 0.8f, visibility ? 0.8f : 0f
        ).setDuration(250);

        // 初始化动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        // 背景
        animatorSet.play(bgAnimator).with(menuAnimator).with(containerAnimator);
        // On entry the view is attached when the animation starts, so the slide is visible. The
        // check skips adding a view that already has a parent, because Android throws when a view
        // with a parent is added again.
        if (visibility) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (mParentsView == null || mDialogView.getParent() != null) return;
                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            // On exit the view is removed only at the end, so the slide-out can play before it
            // disappears.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);                                          // 关闭
                    if (mParentsView == null) return;
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        animatorSet.start();
    }

    /**
     * 重新布局对话框
     */
    private void resetMenuLocate() {
        // 重新调整容器位置
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) mLlMenusCont.getLayoutParams();
        // A bottom margin equal to the navigation bar height keeps the menu above the system
        // navigation bar.
        containerParams.bottomMargin = UIUtils.getNavigationBarHeight(context);
        mLlMenusCont.setLayoutParams(containerParams);
    }

    @Override
    public void closeDialog() {
        // If there is no parent, nothing happens and isShowing keeps its value. Otherwise the view
        // is detached at once and the exit animation still runs; its end listener calls removeView
        // again.
        FrameLayout parentsView = mParentsView;
        if (parentsView == null) return;
        isShowing = false;
        parentsView.removeView(mDialogView);
        doAnimator(false);
    }

    @Override
    public View initDialogView() {
        View contentView = View.inflate(context, R.layout.holder_comment_operate, null);

        mIvDiaShader = contentView.findViewById(R.id.iv_dialog_background);
        mLlMenusCont = contentView.findViewById(R.id.ll_dialog_container);
        mTvDelete = (TextView) contentView.findViewById(R.id.tv_delete_btn);
        mTvReport = (TextView) contentView.findViewById(R.id.tv_report_btn);

        mIvDiaShader.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvReport.setOnClickListener(this);
        // Reply and cancel are not kept as fields because their visibility never changes.
        contentView.findViewById(R.id.tv_reply_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(this);

        // This runs only after mLlMenusCont has been found, since it reads that view's layout
        // params.
        resetMenuLocate();

        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // closeDialog does not call reset, so the presenter still holds the selected comment
            // when replyStart, reportComment or deleteComment reads it.
            case R.id.tv_reply_btn: {
                closeDialog();
                mPresenter.replyStart();
            }
                break;
            case R.id.tv_report_btn: {
                closeDialog();
                mPresenter.reportComment();
            }
                break;
            case R.id.tv_delete_btn: {
                closeDialog();
                mPresenter.deleteComment();
            }
                break;
            // Tapping the backdrop or Cancel clears the presenter's selected comment and reply
            // target, then plays only the exit animation; its end listener removes the view.
            case R.id.iv_dialog_background:
            case R.id.tv_cancel_btn:{
                mPresenter.reset();
                doAnimator(false);
            }
                break;
        }
    }

    @Override
    public void refreshView() {
        // 关闭所有
        CommonUtils.updateVisibility(mTvDelete, View.GONE);
        CommonUtils.updateVisibility(mTvReport, View.GONE);
        if(data == null) return;
        // 如果是 评论作者 或者作品拥有者
        if(data.getUser() != null && (data.getUser().getUserId() == UserInfoRepository.getUserId() || mPresenter.getCommentData().getUid() == UserInfoRepository.getUserId())){
            CommonUtils.updateVisibility(mTvDelete, View.VISIBLE);
            if(data.getUser().getUserId() != UserInfoRepository.getUserId()){
                CommonUtils.updateVisibility(mTvReport, View.VISIBLE);
            }
        }else{
            CommonUtils.updateVisibility(mTvReport, View.VISIBLE);
        }
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        // Always returns null; the enter animation attaches the view by itself.
        doAnimator(true);
        return null;
    }
}
