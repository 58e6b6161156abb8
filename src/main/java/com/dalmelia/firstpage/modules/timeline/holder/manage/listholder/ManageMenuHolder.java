/*
 * Menu for the selected works, with a move-to button and a delete button. Each click reads from
 * the presenter the current timeline, its ID or default flag, and the prepared list of selected
 * works, then hands them to a ManaMenuAssistant. When the assistant reports changed data, the
 * presenter reloads its content.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage.listholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.assistant.ManaMenuAssistant;

import java.util.List;

/**
 * <p>
 * 演示作品列表, 选中item-menu列表
 * <p>
 * 1. 移动已选择作品
 * <p>
 * 2. 删除已选择作品
 */
public class ManageMenuHolder extends TimelineBaseHolder implements View.OnClickListener {
    // UI控件
    private TextView mTvMovetoBtn;                      // 移动至按钮
    private TextView mTvDeleteBtn;                      // 删除按钮

    // Holder
    private ManaMenuAssistant mMenuAssist;              // 菜单点击处理器

    // Model
    private TimelineManagePresenter mPresenter;         // 管理页面的逻辑层, 持有逻辑层实例

    public ManageMenuHolder(Context context, TimelineManagePresenter presenter) {
        super(context);

        mPresenter = presenter;

        initItemAssist();

        // 最后一个初始化完成
        initWhenConstruct();
    }

    // -------------------------------------------- 初始化

    private void initItemAssist() {
        mMenuAssist = new ManaMenuAssistant(context);
        mMenuAssist.setOnUpdateCacheListener(new ManaMenuAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(List<TimelinePageInfo> updated) {
                // The reported list is ignored; any change makes the presenter reload its content.
                mPresenter.doUpdateContent();
            }
        });
    }

    // -------------------------------------------- 初始化

    /**
     * 初始化界面, UI控件
     */
    @Override
    public View initView() {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_work_menu, null);
        // Both buttons route to this holder's onClick, which tells them apart by view ID.
        mTvMovetoBtn = (TextView) view.findViewById(R.id.tv_menu_moveto);
        mTvDeleteBtn = (TextView) view.findViewById(R.id.tv_menu_delete);
        // 设置点击事件
        mTvMovetoBtn.setOnClickListener(this);
        mTvDeleteBtn.setOnClickListener(this);

        return view;
    }

    // -------------------------------------------- 按钮监听器

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (v.getId()) {
            // 移动至
            case R.id.tv_menu_moveto:
                // Moving needs the current timeline info plus the selected works from the
                // presenter's prepared list.
                mMenuAssist.gotoMoveToPage(mPresenter.getTimelineInfo(), mPresenter.getPrepareList());
                break;
            // 删除
            case R.id.tv_menu_delete:
                // Deleting passes whether this is the default collection and its timeline ID,
                // along with the same prepared list.
                mMenuAssist.doDeleteAction(mPresenter.isDefault(), mPresenter.getTimelineId(), mPresenter.getPrepareList());
                break;
        }
    }

    // --------------------------------------------
    /**
     * 刷新view
     */
    @Override
    public void refreshView() {
    }
}
