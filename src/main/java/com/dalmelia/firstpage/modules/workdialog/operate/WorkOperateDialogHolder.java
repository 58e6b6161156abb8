/*
 * Builds and runs a bottom menu of operations on one WorkInfo. One WorkOperatePresenter is created
 * per dialog and handed to every item holder; initDialogView inflates the layout, wires the shade
 * and cancel clicks, fills mOperateBtns and binds them to a ListView. Showing plays an entry
 * animation that attaches mDialogView to mParentsView, the shade and cancel button play the
 * reverse animation and detach at its end, and picking an item detaches at once and then runs that
 * item's doShare.
 */
package com.dalmelia.firstpage.modules.workdialog.operate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWApplyHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWBaseHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWCopyHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWDeletesHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWDownloadImageHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWDownloadWorkHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWEditActHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWJoinListHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWMiaoHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWPublishHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.PerHolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOperateDialogHolder extends CommonBaseDialogHolder<WorkInfo> implements View.OnClickListener
{
    private View mIvDiaShader;                  //半透明阴影
    private View mLlMenusCont;
    /**
     * Rows in display order; filled by initOperateItem and read by the adapter and item click
     * listener, so it must exist before the list is bound.
     */
    private List<OPWBaseHolder> mOperateBtns;
    /**
     * Passed to PerHolder; stays 0 when the browse-view constructor is used.
     */
    private int position;
    /**
     * Null when the Runnable constructor is used, which drops the OPWMiaoHolder row and hands null
     * to both download holders.
     */
    private BrowseWorkContract.View mBrowseView;
    private WorkOperatePresenter mPresenter;

    public WorkOperateDialogHolder(Context context, WorkInfo work, BrowseWorkContract.View browseView)
    {
        super(context);
        mPresenter = new WorkOperatePresenter(context, work, browseView);
        mBrowseView = browseView;
        initWhenConstruct();
    }

    public WorkOperateDialogHolder(int position, Context context, WorkInfo work,
                                   Runnable updateAction, Runnable netRefreshAction)
    {
        super(context);
        this.position = position;
        mPresenter = new WorkOperatePresenter(context, work);
        // The update and net-refresh callbacks reach the presenter only through this listener,
        // which returns the captured Runnables unchanged.
        mPresenter.setOnUpdateCacheListener(new WorkOperatePresenter.OnUpdateCacheListener()
        {
            @Override
            public Runnable getUpdateAction()
            {
                return updateAction;
            }

            @Override
            public Runnable getNetRefreshAction()
            {
                return netRefreshAction;
            }
        });
        initWhenConstruct();
    }

    /**
     * 进出场动画
     */
    private void doAnimator(boolean isIn)
    {
        // Entry slides the container up from a full screen height below to 0 while fading it from
        // 0.5 to 1 over 300 ms; exit runs the same values reversed.
        ObjectAnimator translaction = ObjectAnimator.ofFloat(mLlMenusCont, "TranslationY", isIn ? UIUtils.getScreenHeight() : 0f,
                isIn ? 0f : UIUtils.getScreenHeight()).setDuration(300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mLlMenusCont, "Alpha", isIn ? 0.5f : 1, isIn ? 1 : 0.5f).setDuration(300);

        // The shade fades between 0 and 0.8 over 250 ms, so it finishes 50 ms before the menu
        // does.
        ObjectAnimator shader = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha", isIn ? 0f : 0.8f, isIn ? 0.8f : 0f).setDuration(250);

        AnimatorSet set = new AnimatorSet();
        set.play(shader).with(translaction).with(alpha);


        if (isIn)
            set.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);
                    // The view is added when the entry animation starts so the slide is visible;
                    // it is skipped when there is no parent or mDialogView is already attached, so
                    // a repeated showDialog does not add it twice.
                    if (null == mParentsView || null != mDialogView.getParent())
                        return;
                    mParentsView.addView(mDialogView);
                }
            });
        else
            set.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    if (null == mParentsView)
                        return;
                    // Removal waits for the end so the exit slide plays out before the view leaves
                    // the hierarchy.
                    mParentsView.removeView(mDialogView);
                }
            });
        set.start();
    }

    /**
     * 初始化 父布局中几个 View 的事件
     */
    private void initDialogsView(View dialogsView)
    {
        mIvDiaShader = dialogsView.findViewById(R.id.iv_dialog_background);
        mLlMenusCont = dialogsView.findViewById(R.id.ll_dialog_container);

        // Tapping the shade closes the dialog the same way as the cancel button, see onClick.
        mIvDiaShader.setOnClickListener(this);

        //初始化  取消按钮
        View tvCancel = dialogsView.findViewById(R.id.tv_cancel_btn);
        tvCancel.setOnClickListener(this);
    }

    private void initOperateItem()
    {
        // Rows are rebuilt on each call; seven always appear, while copy (not an old work),
        // join-list (isSolitrait) and the Miao row (browse view present) are optional, giving
        // seven to ten rows.
        mOperateBtns = new ArrayList<>();
        //先加到 集合中...
        mOperateBtns.add(new OPWEditActHolder(context, mPresenter)); //编辑并开始

        mOperateBtns.add(new PerHolder(context, mPresenter, position));

        mOperateBtns.add(new OPWPublishHolder(context, mPresenter)); //发布到...
        mOperateBtns.add(new OPWApplyHolder(context, mPresenter)); //加入指定活动...

        if (!mPresenter.isOldWork())
        {
            mOperateBtns.add(new OPWCopyHolder(context, mPresenter));
        }
        mOperateBtns.add(new OPWDownloadImageHolder(context, mBrowseView, mPresenter));
        mOperateBtns.add(new OPWDownloadWorkHolder(context, mBrowseView, mPresenter));

        if (mPresenter.isSolitrait())
        {
            mOperateBtns.add(new OPWJoinListHolder(context, mPresenter));
        }

        //只有在浏览画册页面才显示
        if (null != mBrowseView)
        {
            mOperateBtns.add(new OPWMiaoHolder(context, mBrowseView, mPresenter));
        }
        mOperateBtns.add(new OPWDeletesHolder(context, mPresenter));
    }

    /**
     * 操作Item Adapter
     */
    public class MyOperateAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return mOperateBtns.size();
        }

        @Override
        public Object getItem(int position)
        {
            return mOperateBtns.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Each row is the holder's own prebuilt view; convertView is ignored, so rows are not
            // recycled and each holder keeps its view.
            return mOperateBtns.get(position).getRootView();
        }
    }

    /**
     * 设置适配器
     */
    private void initOperateList(View dialogsView)
    {
        ListView mOperateGridView = (ListView) dialogsView.findViewById(R.id.gv_operate_list);

        MyOperateAdapter adapter = new MyOperateAdapter();
        mOperateGridView.setAdapter(adapter);
        mOperateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The dialog is detached immediately, without the exit animation, before the
                // chosen holder's doShare runs.
                closeDialog();
                if (null != mOperateBtns.get(position))
                {
                    mOperateBtns.get(position).doShare();
                }
            }
        });
    }

    @Override
    public WorkOperateDialogHolder showDialog()
    {
        // Only starts the entry animation; the view is attached in its start callback, and
        // returning this allows chaining.
        doAnimator(true);
        return this;
    }
    /**
     * 重新校正菜单位置
     */
    private void resetMenuLocate()
    {
        // The cast requires the container's parent in the layout to be a RelativeLayout; the
        // bottom margin is set to the bar height the presenter reports so the menu sits above it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlMenusCont.getLayoutParams();
        layoutParams.bottomMargin = mPresenter.getVirtualBarHeigh();
        mLlMenusCont.setLayoutParams(layoutParams);
    }

    @Override
    public View initDialogView()
    {
        // Order matters: initDialogsView sets mLlMenusCont, which resetMenuLocate needs, and
        // initOperateItem must fill mOperateBtns before initOperateList binds the adapter.
        View dialogsView = View.inflate(context, R.layout.x2_holder_work_operate_dialog, null);
        initDialogsView(dialogsView);
        initOperateItem();
        initOperateList(dialogsView);
        resetMenuLocate();
        return dialogsView;
    }

    @Override
    public void closeDialog()
    {
        // Without a parent there is nothing to detach, and isShowing is left unchanged.
        if(null == mParentsView)
            return;
        isShowing = false;
        mParentsView.removeView(mDialogView);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_dialog_background:
            case R.id.tv_cancel_btn:
                // Both the shade and the cancel button run the animated exit rather than
                // closeDialog.
                doAnimator(false);
                break;
        }
    }

}
