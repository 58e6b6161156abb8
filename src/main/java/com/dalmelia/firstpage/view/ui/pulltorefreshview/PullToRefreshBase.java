package com.dalmelia.firstpage.view.ui.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 base: wraps a refreshable view between a header and a footer that stay hidden above
 * and below it. Pulled at its start (or end) as the mode allows, the layout follows the finger at
 * half speed; released past the header (footer) it stays open and the listener is told, until the
 * owner calls onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH;

        boolean canPullDown() {
            return this == PULL_DOWN_TO_REFRESH || this == BOTH;
        }

        boolean canPullUp() {
            return this == PULL_UP_TO_REFRESH || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION = 200;

    protected T mRefreshableView;
    private final TextView mHeaderLayout;
    private final TextView mFooterLayout;
    private final int mEdgeHeight;
    private final int mTouchSlop;

    private Mode mMode = Mode.BOTH;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    /**
     * 1 while pulling down (header), -1 while pulling up (footer).
     */
    private int mPullDirection;
    private float mInitialY;
    private float mLastY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

        mHeaderLayout = createEdgeView(context, "下拉刷新");
        mRefreshableView = createRefreshableView(context, attrs);
        mFooterLayout = createEdgeView(context, "上拉加载更多");

        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mEdgeHeight));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mEdgeHeight));
        // header and footer sit outside the visible area until pulled in
        setPadding(0, -mEdgeHeight, 0, -mEdgeHeight);
    }

    private static TextView createEdgeView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setText(text);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Closes the open header or footer after a refresh.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.setText("下拉刷新");
        mFooterLayout.setText("上拉加载更多");
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int y) {
        final int startY = getScrollY();
        final int deltaY = y - startY;
        if (deltaY == 0) {
            return;
        }
        final long start = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                float fraction = Math.min(1f, (System.currentTimeMillis() - start) / (float) SMOOTH_SCROLL_DURATION);
                scrollTo(0, startY + (int) (deltaY * fraction));
                if (fraction < 1f) {
                    postOnAnimation(this);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = mLastY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = event.getY() - mInitialY;
                if (diff > mTouchSlop && mMode.canPullDown() && isReadyForPullStart()) {
                    mPullDirection = 1;
                    mBeingDragged = true;
                } else if (diff < -mTouchSlop && mMode.canPullUp() && isReadyForPullEnd()) {
                    mPullDirection = -1;
                    mBeingDragged = true;
                }
                mLastY = event.getY();
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mBeingDragged) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getY();
                int scroll = Math.round((mInitialY - mLastY) / FRICTION);
                if (mPullDirection == 1) {
                    scroll = Math.min(0, scroll);
                    mHeaderLayout.setText(-scroll >= mEdgeHeight ? "松开刷新" : "下拉刷新");
                } else {
                    scroll = Math.max(0, scroll);
                    mFooterLayout.setText(scroll >= mEdgeHeight ? "松开加载" : "上拉加载更多");
                }
                scrollTo(0, scroll);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                if (Math.abs(getScrollY()) >= mEdgeHeight && mOnRefreshListener != null) {
                    mRefreshing = true;
                    if (mPullDirection == 1) {
                        mHeaderLayout.setText("正在刷新...");
                        smoothScrollTo(-mEdgeHeight);
                        mOnRefreshListener.onPullDownToRefresh(this);
                    } else {
                        mFooterLayout.setText("正在加载...");
                        smoothScrollTo(mEdgeHeight);
                        mOnRefreshListener.onPullUpToRefresh(this);
                    }
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                break;
        }
        return true;
    }
}
