/*
 * List header showing how many works the presenter holds, with an extra hint when the collection
 * is the default one; each refreshView pulls the count fresh from the presenter instead of using
 * data set from outside.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.headholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * <p>
 * 演示作品列表, 头部[数量统计还有提示]
 */
public class ManageCounterHolder extends RecyclerBaseHeaderHolder<Integer> {
    // UI控件
    private TextView mTvWorkCounter;

    public TimelineManagePresenter mPresenter;

    public ManageCounterHolder(Context context, TimelineManagePresenter presenter) {
        // The counter layout is inflated here and handed to the base class, so initView can find
        // the text view inside itemView.
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_work_counter, null));

        mPresenter = presenter;

        this.initWhenConstruct();
    }

    /**
     * 初始化UI控件
     */
    @Override
    public void initView() {
        mTvWorkCounter = (TextView) itemView.findViewById(R.id.tv_work_counter);
    }

    /**
     * 刷新view
     */
    @Override
    public void refreshView() {
        // 获取作品数量
        data = mPresenter.getMomentsSize();

        // Nothing is updated when the count is null or negative or the text view is not yet found;
        // a count of 12 in the default collection shows 12, then the counter text, then the
        // default hint.
        if (data != null && data >= 0 && mTvWorkCounter != null) {
            StringBuilder hintCounter = new StringBuilder();
            hintCounter.append(data.toString());
            hintCounter.append(UIUtils.getString(R.string.work_counter_txt));

            // 如果是默认作品集, 自动添加
            if (mPresenter.isDefault()) {
                hintCounter.append(UIUtils.getString(R.string.work_counter_default_txt));
            }

            mTvWorkCounter.setText(hintCounter.toString());
        }
    }
}
