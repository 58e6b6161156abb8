/*
 * Adds pull-down refresh and bottom load-more to a ListView by placing a collapsible header and a
 * hidden footer around the adapter rows. The header starts hidden behind a negative top padding.
 * onTouchEvent moves it with the finger and switches between pull, release and refreshing states.
 * onScrollStateChanged opens the footer when the last row is reached, and OnRefreshDataFinish must
 * then be called to collapse whichever of the two is open. Scroll events are also forwarded to an
 * optional custom listener, and touch progress is reported to an optional touch listener.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * ListView的下拉刷新，和加载更多组件
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener
{
    /**
     * Y of the current gesture's start, or -1 when no gesture is in progress; it is reset on every
     * ACTION_UP.
     */
    private int downY = -1;
    private RelativeLayout mHeaderView;
    /**
     * Full height of the pull-down container; its top padding runs from minus this value (hidden)
     * up to 0 (fully shown).
     */
    private int mPullDownHeaderViewHeight;
    private View mPullDownHeaderView;
    private View mCustomHeaderView;
    private ProgressBar mProgressBar;
    private final int PULL_DOWN_REFRESH = 0; // 下拉刷新
    private final int RELEASE_REFRESH = 1; // 松开刷新
    private final int REFRESHING = 2; // 刷新中
    private int currentState = PULL_DOWN_REFRESH; // 当前刷新状态
    /**
     * Cached on the first move that needs it and never recomputed, so it assumes the list stays at
     * the same place on screen.
     */
    private int mListViewOnScreenY = -1;// 当前listview在屏幕中的起始y坐标

    private View mFooterView;
    private AbsListView.OnScrollListener mCustomOnScrollListener;

    private int mFooterViewHeight;
    /**
     * Set when the footer opens and cleared only by OnRefreshDataFinish, so load-more cannot fire
     * again until that call.
     */
    private boolean isLoadingMore = false;// 是否正在加载中

    private OnRefreshListener mOnRefreshListener;

    private RefreshStateListener mRefreshStateListener;
    private boolean isEnabledPullDownRefresh = true;
    private boolean isEnabledLoadMoreRefresh = true;
    private OnPullListTouchListener mOnPullListTouchListener;

    public PullToRefreshListView(Context context)
    {
        super(context);
        initPullDownHeaderView();
        initLoadMoreFooterView();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPullDownHeaderView();
        initLoadMoreFooterView();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initPullDownHeaderView();
        initLoadMoreFooterView();
    }

    private void initLoadMoreFooterView()
    {
        // measure(0, 0) measures with an unspecified size, so the footer reports its natural
        // height before it is laid out.
        mFooterView = View.inflate(getContext(), R.layout.x2_pull_to_refresh_footer, null);
        mFooterView.measure(0, 0);
        mFooterViewHeight = mFooterView.getMeasuredHeight();
        // A top padding equal to minus its own height keeps the footer row in the list but out of
        // sight until loading starts.
        mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        addFooterView(mFooterView);
        // The list listens to its own scrolling and forwards the events to
        // mCustomOnScrollListener, so callers must use setCustomOnScrollListener rather than
        // setOnScrollListener.
        setOnScrollListener(this);
    }

    private void initPullDownHeaderView()
    {
        mHeaderView = (RelativeLayout) View.inflate(getContext(), R.layout.x2_pull_to_refresh_header, null);
        mPullDownHeaderView = mHeaderView.findViewById(R.id.ll_container);
        mProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.pb_loading);
        View topPointView = mHeaderView.findViewById(R.id.v_top_point);
        // If the layout gave no params, a square of half of getDip10() per side is created. For
        // example, with getDip10() = 30 that is 15 px.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topPointView.getLayoutParams();
        if (lp == null)
            lp = new RelativeLayout.LayoutParams(UIUtils.getDip10() / 2, UIUtils.getDip10() / 2);
        lp.topMargin = UIUtils.getDip10() / 2;
        // Centres the marker, assuming its width is 2.5 * getDip10(). With screen width 1080 and
        // getDip10() = 30: 540 - 37.5 = 502.5, which becomes 502.
        lp.leftMargin = (int) (UIUtils.getScreenWidth() / 2 - 1.25 * UIUtils.getDip10());
        topPointView.setLayoutParams(lp);
        // Header height is fixed at four times getDip10() (120 px when that is 30), not taken from
        // measuring the layout.
        mPullDownHeaderViewHeight = UIUtils.getDip10() * 4;
        mPullDownHeaderView.setPadding(0, -mPullDownHeaderViewHeight, 0, 0);
        addHeaderView(mHeaderView);
    }

    /**
     * Call when a refresh or a load-more finishes. An open footer takes priority; otherwise the
     * header is animated shut. isSuccess is not read.
     */
    public void OnRefreshDataFinish(boolean isSuccess)
    {
        // 隐藏加载更多的布局
        // 隐藏下拉刷新头
        if (isLoadingMore)
        {
            isLoadingMore = false;
            mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        }
        else
        {
            resetHeaderState(0); // 收起下拉刷新的头
        }
        if (mRefreshStateListener != null)
        {
            // The state listener is told about the finish 1000 ms later, which gives the 300 ms
            // header collapse time to run first.
            postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    mRefreshStateListener.refreshAction(true);
                }
            },1000);
        }
    }

    /**
     * The view goes into the outer header layout and not into the collapsing container, so it
     * stays visible while the pull area is hidden.
     */
    public void addListViewCustomHeaderView(View view)
    {
        this.mCustomHeaderView = view;
        mHeaderView.addView(view);
    }

    public AbsListView.OnScrollListener getCustomOnScrollListener()
    {
        return mCustomOnScrollListener;
    }

    public RefreshStateListener getRefreshStateListener()
    {
        return mRefreshStateListener;
    }

    public boolean isFirstItemOnScreen()
    {
        // Position 0 is the header row, so this is true only while the header itself is at least
        // partly on screen.
        return getFirstVisiblePosition() == 0;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (mCustomOnScrollListener != null)
        {
            mCustomOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (mCustomOnScrollListener != null)
        {
            mCustomOnScrollListener.onScrollStateChanged(view, scrollState);
        }
        // The custom listener above still gets every event even when load-more is disabled.
        if (!isEnabledLoadMoreRefresh) return;
        if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
        {
            if (mOnPullListTouchListener != null)
                mOnPullListTouchListener.onIdleState(isFirstItemOnScreen());
            // 如果滚动到最后一个条目,显示加载更多的布局
            if (getLastVisiblePosition() == getCount() - 1 && !isLoadingMore)
            {
                isLoadingMore = true;
                mFooterView.setPadding(0, 0, 0, 0);
                // Selecting past the end scrolls to the bottom so the footer that was just opened
                // is shown.
                setSelection(getCount());
                if (mOnRefreshListener != null)
                {
                    mOnRefreshListener.onLoadingMore();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getY();
                if (mOnPullListTouchListener != null)
                {
                    mOnPullListTouchListener.onTouchChanged(downY, 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives without a recorded ACTION_DOWN uses its own position as the
                // gesture start, so the first delta is 0.
                if (downY == -1)
                {
                    downY = (int) ev.getY();
                    if (mOnPullListTouchListener != null)
                        mOnPullListTouchListener.onTouchChanged(downY, 0);
                }
                if (isEnabledPullDownRefresh)
                {
                    // While refreshing, move events are swallowed without scrolling the list.
                    if (currentState == REFRESHING) return false;
                    if (mCustomHeaderView != null)
                    {
                        int[] location = new int[2];
                        // 得到当前listview的起始y坐标
                        if (mListViewOnScreenY == -1)
                        {
                            this.getLocationOnScreen(location);
                            mListViewOnScreenY = location[1];
                        }
                        mCustomHeaderView.getLocationOnScreen(location);
                        // Once the custom header's top has scrolled above the list's top edge, the
                        // move scrolls the list normally instead of pulling the header.
                        if (location[1] < mListViewOnScreenY) return super.onTouchEvent(ev);
                    }
                    int tempY = (int) ev.getY();
                    int deltaY = tempY - downY;
                    if (mOnPullListTouchListener != null)
                        mOnPullListTouchListener.onTouchChanged(downY, deltaY);
                    if (deltaY > 0 && getFirstVisiblePosition() == 0)
                    {
                        // The header follows half of the finger's travel. With height 120: a 100
                        // px pull gives -70 (pull state), and a 300 px pull gives +30 (release
                        // state). At exactly 0 the state is left unchanged.
                        int paddingTop = -mPullDownHeaderViewHeight + deltaY / 2;
                        if (paddingTop < 0 && currentState != PULL_DOWN_REFRESH)
                        {
                            if (mRefreshStateListener != null)
                            {
                                mRefreshStateListener.refreshAction(false);
                            }
                            currentState = PULL_DOWN_REFRESH;
                            refreshPullDownState();
                        }
                        else if (paddingTop > 0 && currentState != RELEASE_REFRESH)
                        {
                            if (mRefreshStateListener != null)
                            {
                                mRefreshStateListener.refreshAction(false);
                            }
                            currentState = RELEASE_REFRESH;
                            refreshPullDownState();
                        }
                        mPullDownHeaderView.setPadding(0, paddingTop, 0, 0);
                        // Consuming the event stops the list from scrolling while the header is
                        // being pulled.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                downY = -1;
                if (mOnPullListTouchListener != null)
                    mOnPullListTouchListener.onTouchChanged(-1, 0);
                // A release before the threshold snaps the header shut with no animation. A
                // release in the release state starts the refresh with the header fully open.
                // Releasing while already refreshing leaves the header as it is.
                if (currentState == PULL_DOWN_REFRESH)
                {
                    mPullDownHeaderView.setPadding(0, -mPullDownHeaderViewHeight, 0, 0);
                }
                else if (currentState == RELEASE_REFRESH)
                {
                    currentState = REFRESHING;
                    refreshPullDownState();
                    mPullDownHeaderView.setPadding(0, 0, 0, 0);
                    if (mOnRefreshListener != null)
                    {
                        mOnRefreshListener.onPullDownRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Only the REFRESHING state has a visual effect, which is showing the progress bar. The other
     * states change nothing here.
     */
    private void refreshPullDownState()
    {
        if (currentState == REFRESHING)
        {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setCustomOnScrollListener(AbsListView.OnScrollListener customOnScrollListener)
    {
        this.mCustomOnScrollListener = customOnScrollListener;
    }

    public void setEnabledLoadMoreRefresh(boolean enabledLoadMoreRefresh)
    {
        isEnabledLoadMoreRefresh = enabledLoadMoreRefresh;
    }

    public void setEnabledPullDownRefresh(boolean enabledPullDownRefresh)
    {
        isEnabledPullDownRefresh = enabledPullDownRefresh;
    }

    public void setOnPullListTouchListener(OnPullListTouchListener onPullListTouchListener)
    {
        // A null argument is ignored, so once a touch listener is set it cannot be cleared through
        // this method.
        if (onPullListTouchListener != null)
            this.mOnPullListTouchListener = onPullListTouchListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener)
    {
        this.mOnRefreshListener = onRefreshListener;
    }

    public void setRefreshStateListener(RefreshStateListener refreshStateListener)
    {
        this.mRefreshStateListener = refreshStateListener;
    }

    /**
     * Opens the header in the refreshing state. The work is posted to the main thread when the
     * caller is on another thread, because view padding and visibility must change there.
     */
    public void showHeader()
    {
        if (mPullDownHeaderView != null)
        {
            if (UIUtils.isRunInMainThread())
            {
                showHeaderInit();
            }
            else
            {
                UIUtils.runInMainThread(new Runnable()
                {
                    @Override
                    public void run() {
                        showHeaderInit();
                    }
                });
            }
        }
    }

    private void showHeaderInit()
    {
        if (mProgressBar != null && mProgressBar.getVisibility() != View.VISIBLE)
            mProgressBar.setVisibility(View.VISIBLE);
        if (mPullDownHeaderView != null)
        {
            mPullDownHeaderView.setPadding(0, 0, 0, 0);
        }
        // Setting REFRESHING here blocks pulling and keeps showRefreshHeader from running again
        // until the header resets.
        currentState = REFRESHING;
    }

    /**
     * Shows the refreshing header for a fixed time: 1500 ms start delay plus the 300 ms collapse.
     * It does nothing unless the header is idle, and it does not call the refresh listener.
     */
    public void showRefreshHeader()
    {
        if (currentState == PULL_DOWN_REFRESH)
        {
            showHeader();
            resetHeaderState(1500);
        }
    }

    /**
     * Animates the header from fully open (padding 0) to hidden (padding minus its height) over
     * 300 ms after the given delay, whatever its current padding. Only when the animation ends
     * does the state return to PULL_DOWN_REFRESH, so pulling stays blocked until then.
     */
    private void resetHeaderState(int delay)
    {
        if (mPullDownHeaderView != null)
        {
            ValueAnimator va = ValueAnimator.ofInt(0, mPullDownHeaderViewHeight).setDuration(300);
            va.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    currentState = PULL_DOWN_REFRESH;
                }
            });
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    mPullDownHeaderView.setPadding(0, -((Integer) animation.getAnimatedValue()), 0, 0);
                }

            });
            va.setStartDelay(delay);
            va.start();
        }
    }

    public interface OnRefreshListener
    {
        void onPullDownRefresh();

        void onLoadingMore();
    }

    public interface RefreshStateListener
    {
        /**
         * Called with false when a drag crosses the release threshold in either direction, and
         * with true after a refresh or load-more finishes.
         */
        void refreshAction(boolean isFinish);
    }

    public interface OnPullListTouchListener
    {
        /**
         * downY is -1 and deltaY is 0 when the finger lifts; on ACTION_DOWN deltaY is 0.
         */
        void onTouchChanged(int downY, int deltaY);

        /**
         * Reported on idle or fling scroll states, and only while load-more is enabled.
         */
        void onIdleState(boolean isFirstItemOnScreen);
    }
}
