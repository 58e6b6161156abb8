/*
 * Builds the timeline management screen from two child holders that share this holder's presenter.
 * A list holder goes in the middle container, and a menu holder goes in the bottom container.
 * refreshView refreshes the list and shows the bottom menu only while the presenter reports manage
 * mode. firstInitData is forwarded to the list holder.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.ManageListHolder;
import com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.ManageMenuHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;

public class ManageContentHolder extends TimelineBaseHolder {

    private TimelineManagePresenter mPresenter;
    private FrameLayout mMiddlesContainer, mButtomsContainer;
    /**
     * Both child holders are created in initView, and refreshView and firstInitData dereference
     * the list holder, so initView must have run first.
     */
    private ManageListHolder mManageListHolder;
    private ManageMenuHolder mManageMenuHolder;

    public ManageContentHolder(Context context, TimelineManagePresenter presenter) {
        super(context);

        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_work_container, null);

        mMiddlesContainer = (FrameLayout) inflate.findViewById(R.id.fl_middle_container);
        //初始化装入ManageListHolder
        mManageListHolder = new ManageListHolder(context, mPresenter);
        // The child holder's root view becomes the middle container's content.
        mMiddlesContainer.addView(mManageListHolder.getRootView());

        mButtomsContainer = (FrameLayout) inflate.findViewById(R.id.fl_buttom_container);
        //初始化装入 mManageMenuHolder
        mManageMenuHolder = new ManageMenuHolder(context, mPresenter);
        mButtomsContainer.addView(mManageMenuHolder.getRootView());

        return inflate;
    }

    @Override
    public void refreshView() {
        mManageListHolder.refreshView();
        // GONE also releases the menu's space, letting the middle container use it outside manage
        // mode.
        mButtomsContainer.setVisibility(mPresenter.isInManaMode() ? View.VISIBLE : View.GONE);
    }

    public void firstInitData() {
        mManageListHolder.firstInitData();
    }
}
