/*
 * Builds the editor's top bar with a close button and a more button, and routes their taps to the
 * edit presenter. Close triggers the host's back handling, and more opens the more-operations menu
 * when the current index is below the page count. A one-time red dot beside more is driven by the
 * stored "show_edit_class" flag, which refreshView reads and clears and which a tap on more also
 * clears. showEditMessage shows a text hint that a delayed task hides after two seconds, and
 * showTopMenu slides both buttons horizontally off or back onto the screen.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;

/**
 * 页面编辑的顶部菜单栏的Holder
 */
public class EditWorkTopHolder extends EditWorkBaseHolder implements View.OnClickListener {
    private ImageView mIvClose;
    private ImageView mMoreBtn;
    private RelativeLayout mRlMore;
    private TextView mTvEditMessage;
    /**
     * True between showEditMessage and the delayed hide task, so a new message knows a hide is
     * still pending.
     */
    private boolean    mCurrentShowMssageContainer = false;// 消息
    private View       point;

    /**
     * Posted by showEditMessage with a 2000 ms delay; hides the hint without clearing its text and
     * resets the pending flag.
     */
    private Runnable mCloseMessageTask = new Runnable() {
        @Override
        public void run() {
            mTvEditMessage.setVisibility(View.INVISIBLE);
            mCurrentShowMssageContainer = false;
        }
    };

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_edit_work_top);
        mIvClose = view.findViewById(R.id.holder_edit_work_top_close_iv);
        mMoreBtn = view.findViewById(R.id.holder_edit_work_top_more_fl);
        mRlMore=view.findViewById(R.id.rl_more);
        point=view.findViewById(R.id.v_point);
        mMoreBtn.setOnClickListener(this);
        mIvClose.setOnClickListener(this);

        mTvEditMessage = (TextView) view.findViewById(R.id.holder_edit_work_top_message_tv);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_edit_work_top_close_iv:
                editWorkPresenter.getContext().onBackPressed();
                break;
            case R.id.holder_edit_work_top_more_fl:
                // 当前页在页数范围内时才打开更多操作菜单
                if (editWorkPresenter.getCurrentIndex()
                        < editWorkPresenter.getPageSize()) {
                    editWorkPresenter.getViewOperater().moreMenu(true);
                }
                //统计事件
                FunnelUtils.event(context, "belnelix_editor_more");

                // Clears the flag and hides the dot on every tap on more, whether or not the menu
                // opened.
                SPCacheUtil.putBoolean("show_edit_class", false);
                CommonUtils.updateVisibility(point, View.GONE);
                break;
        }
    }
    @Override
    public void refreshView() {
        // The flag defaults to true when absent and is cleared here at once, so only the first
        // refresh that finds it set switches the dot on.
        if (SPCacheUtil.getBoolean("show_edit_class", true)){
            SPCacheUtil.putBoolean("show_edit_class",false);
            CommonUtils.updateVisibility(point,View.VISIBLE);

        }
    }

    /**
     * 显示编辑状态操作提示框
     */
    public void showEditMessage(String message) {

        // Cancels the earlier hide so each message gets its full two seconds: a message at 0 ms
        // followed by another at 1500 ms hides at 3500 ms, not at 2000 ms.
        if (mCurrentShowMssageContainer) {
            UIUtils.removeCallbacks(mCloseMessageTask);
        }

        mTvEditMessage.setText(message);
        mTvEditMessage.setVisibility(View.VISIBLE);

        UIUtils.postDelayed(mCloseMessageTask, 2000);
        mCurrentShowMssageContainer = true;
    }

    public void showTopMenu(boolean isIn) {
        // Both buttons animate the X property over 300 ms from fixed start values, not from their
        // current position: close moves between 10 dp and -40 dp, and the more container moves
        // between screen width minus 50 dp and screen width.
        if (isIn) {
            // 关闭按钮和更多按钮沿水平方向移出屏幕
            ObjectAnimator
                    .ofFloat(mIvClose, "X", UIUtils.dip2px(10), UIUtils.dip2px(-40))
                    .setDuration(300)
                    .start();
            ObjectAnimator
                    .ofFloat(mRlMore, "X", UIUtils.getScreenWidth()-UIUtils.dip2px(50), UIUtils.getScreenWidth())
                    .setDuration(300)
                    .start();
        } else {
            ObjectAnimator
                    .ofFloat(mIvClose, "X", UIUtils.dip2px(-40), UIUtils.dip2px(10))
                    .setDuration(300)
                    .start();
            ObjectAnimator
                    .ofFloat(mRlMore, "X", UIUtils.getScreenWidth(), UIUtils.getScreenWidth()-UIUtils.dip2px(50))
                    .setDuration(300)
                    .start();
        }
    }
}
