/*
 * Base for topic work lists laid out two works per row. The constructor stores the presenter and
 * creates the item assistant before initWhenConstruct, so both are ready for whatever that step
 * runs. initEvent sizes each column from the screen width, sets gray backgrounds, and adds a
 * scroll listener. That listener tells an optional DragListener whether the list sits at its top.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;
import com.dalmelia.firstpage.modules.topicpage.presenter.assistant.TDItemActsAssistant;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class TopicWorkBaseListHolder<T> extends PullToRefreshRecyclerListHolder<T> {
    /**
     * Works per row; used both to subtract the gaps and to split the remaining width.
     */
    private static final int ITEM_COLOUM_COUNT = 2;
    public TDItemActsAssistant mItemAssist;
    public int mItemWidth;
    public TopicDetailPresenter mPresenter;
    private DragListener mDragListener;

    public TopicWorkBaseListHolder(Context context, TopicDetailPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initItemAssist();
        initWhenConstruct();
    }

    private void checkItemWidth() {
        // One dip-10 gap per column is taken off the screen width before splitting; with a 1080 px
        // screen and a 30 px gap this gives (1080 - 60) / 2 = 510 px per item.
        int screenWidth = UIUtils.getScreenWidth() - (UIUtils.getDip10() * (ITEM_COLOUM_COUNT ));
        mItemWidth = screenWidth / ITEM_COLOUM_COUNT;
    }

    private void initBackGround() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
    }

    private void initDragListener() {
        // On each scroll step the current top-or-not state is pushed to mDragListener, if one is
        // set.
        mWorkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null != mDragListener) {
                    mDragListener.setTouchMode(isAdapterViewAttach(recyclerView));
                }
            }
        });
    }

    private void initItemAssist() { mItemAssist = new TDItemActsAssistant(context); }

    @Override
    public void initEvent() {
        checkItemWidth();
        initBackGround();
        initDragListener();
    }

    /**
     * True when parent is null, has no children, or its first laid-out child's top edge is at or
     * below the parent's top; a first child at top -12 means content has scrolled up, so it gives
     * false.
     */
    public boolean isAdapterViewAttach(ViewGroup parent) {
        int result = 0;
        if (null == parent || parent.getChildCount() <= 0 ||
                parent.getChildAt(0).getTop() >= 0) {

            result = 1;
        }
        return result == 1;
    }

    public void notifyDataSetChanged() {
        safeFullAdapter();
    }

    /**
     * onRefresh has to run on the main thread, so calls from other threads are posted there.
     */
    public void safeRefreshData() {
        if (UIUtils.isRunInMainThread()) {
            onRefresh();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * A null listener is ignored, so once set the listener cannot be cleared this way.
     */
    public void setDragListener(DragListener listener) {
        if (null != listener) {
            mDragListener = listener;
        }
    }

    public interface DragListener {
        void setTouchMode(boolean isAttachToWindow);
    }
}
