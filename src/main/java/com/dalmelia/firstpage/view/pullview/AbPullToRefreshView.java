package com.dalmelia.firstpage.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载 container around one list (or scroll view). Pulled down while the list is
 * at its top it shows a header and, released far enough, tells the header listener to refresh;
 * pulled up at the bottom it shows a footer and tells the footer listener to load more. The owner
 * ends either with onHeaderRefreshFinish / onFooterLoadFinish.
 */
public class AbPullToRefreshView extends LinearLayout {

    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;

    private TextView mHeaderView;
    private TextView mFooterView;
    private View mContentView;
    private int mHeaderHeight;
    private int mFooterHeight;
    private final int mTouchSlop;

    private float mLastY;
    private float mDownY;
    private int mHeaderState = PULL_TO_REFRESH;
    private int mFooterState = PULL_TO_REFRESH;
    /**
     * Which edge the current drag pulls: 1 the header, -1 the footer, 0 none.
     */
    private int mPullDirection;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterLoadListener mOnFooterLoadListener;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeaderHeight = height;
        mFooterHeight = height;

        mHeaderView = createEdgeView(context, "下拉刷新");
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
        headerParams.topMargin = -mHeaderHeight;
        addView(mHeaderView, 0, headerParams);
    }

    private static TextView createEdgeView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the first child after the header is the pulled content
        if (getChildCount() > 1) {
            mContentView = getChildAt(1);
        }
        mFooterView = createEdgeView(getContext(), "上拉加载更多");
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener footerLoadListener) {
        mOnFooterLoadListener = footerLoadListener;
    }

    /**
     * Hides the header again after a refresh.
     */
    public void onHeaderRefreshFinish() {
        setHeaderTopMargin(-mHeaderHeight);
        mHeaderView.setText("下拉刷新");
        mHeaderState = PULL_TO_REFRESH;
    }

    /**
     * Hides the footer again after loading more.
     */
    public void onFooterLoadFinish() {
        setHeaderTopMargin(-mHeaderHeight);
        mFooterView.setText("上拉加载更多");
        mFooterState = PULL_TO_REFRESH;
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        mHeaderView.setLayoutParams(params);
        invalidate();
    }

    private boolean isContentAtTop() {
        if (mContentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContentView;
            View child = list.getChildAt(0);
            return child == null || (list.getFirstVisiblePosition() == 0 && child.getTop() >= list.getPaddingTop());
        }
        if (mContentView instanceof ScrollView) {
            return mContentView.getScrollY() <= 0;
        }
        return true;
    }

    private boolean isContentAtBottom() {
        if (mContentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContentView;
            View last = list.getChildAt(list.getChildCount() - 1);
            return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
                    && last.getBottom() <= list.getHeight() - list.getPaddingBottom());
        }
        if (mContentView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) mContentView;
            View child = scrollView.getChildAt(0);
            return child == null || child.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getRawY();
                mLastY = mDownY;
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mDownY;
                if (deltaY > mTouchSlop && mOnHeaderRefreshListener != null && isContentAtTop()) {
                    mPullDirection = 1;
                    mLastY = e.getRawY();
                    return true;
                }
                if (deltaY < -mTouchSlop && mOnFooterLoadListener != null && isContentAtBottom()) {
                    mPullDirection = -1;
                    mLastY = e.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPullDirection == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = event.getRawY();
                int delta = (int) ((y - mLastY) / 2);
                mLastY = y;
                int margin = getHeaderTopMargin() + delta;
                if (mPullDirection == 1) {
                    margin = Math.max(-mHeaderHeight, margin);
                    setHeaderTopMargin(margin);
                    mHeaderState = margin >= 0 ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                    mHeaderView.setText(mHeaderState == RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
                } else {
                    margin = Math.min(-mHeaderHeight, margin);
                    setHeaderTopMargin(margin);
                    mFooterState = margin <= -mHeaderHeight - mFooterHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                    mFooterView.setText(mFooterState == RELEASE_TO_REFRESH ? "松开加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullDirection == 1) {
                    if (mHeaderState == RELEASE_TO_REFRESH) {
                        mHeaderState = REFRESHING;
                        setHeaderTopMargin(0);
                        mHeaderView.setText("正在刷新...");
                        mOnHeaderRefreshListener.onHeaderRefresh(this);
                    } else {
                        setHeaderTopMargin(-mHeaderHeight);
                    }
                } else {
                    if (mFooterState == RELEASE_TO_REFRESH) {
                        mFooterState = REFRESHING;
                        setHeaderTopMargin(-mHeaderHeight - mFooterHeight);
                        mFooterView.setText("正在加载...");
                        mOnFooterLoadListener.onFooterLoad(this);
                    } else {
                        setHeaderTopMargin(-mHeaderHeight);
                    }
                }
                mPullDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }
}
