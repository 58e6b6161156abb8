/*
 * A ListView that takes over touches starting in narrow strips on its left and right edges. Those
 * strips sit below a top band and above bottom areas sized from dimension resources. In
 * onTouchEvent it records the Y where the finger went down and feeds every event to a
 * VelocityTracker. On release or cancel it snaps to the next item for a fast or long upward swipe,
 * and back to the first visible item otherwise. The tracker is created on the first event and
 * recycled after each release, so every gesture starts with fresh velocity data.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.ListView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class HomeListView extends ListView {

    /**
     * Y position at ACTION_DOWN, used on release to measure how far the finger travelled.
     */
    private float oy;
    private int edgeWidth;
    private int screenWidth;
    private int screenHeight;
    private int mNavHeightLeft;
    private int mNavHeightRight;
    /**
     * Example: a status bar of 60 and a left nav height of 200 give 60 + 150 = 210 pixels of top
     * band in which touches are never intercepted.
     */
    private int actionBarHeight;

    private VelocityTracker tracker;
    private int mPointerID;

    public HomeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeListView(Context context) {
        super(context);
        init();
    }

    private void init() {
        screenWidth = UIUtils.getScreenWidth();
        screenHeight = UIUtils.getScreenHeight();
        edgeWidth = UIUtils.getResources().getDimensionPixelSize(R.dimen.home_edge_width);
        mNavHeightLeft = UIUtils.getResources().getDimensionPixelSize(R.dimen.home_work_info_height_with_like) + 10;
        mNavHeightRight = UIUtils.getResources().getDimensionPixelSize(R.dimen.home_work_info_height);
        actionBarHeight = (int) (UIUtils.getStatusBarHeight() + mNavHeightLeft * 0.75);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The raw action is compared, so only a plain ACTION_DOWN can start an intercept.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Take over touches that start on the left or right edge strip
                float cx = ev.getX();
                float cy = ev.getY();
                // Example: with edgeWidth 40 on a 1080-wide screen, a down at x = 20 or x = 1060
                // is taken over, provided y is below the top band and above the matching bottom
                // area.
                if (cy > actionBarHeight && ((cx < edgeWidth && cy < screenHeight - mNavHeightLeft)
                        || (cx > screenWidth - edgeWidth && cy < screenHeight - mNavHeightRight)))
                    return true;
                break;
        }
        // Any other touch goes on to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        acquireVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPointerID = ev.getPointerId(0);
                oy = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per 100 ms, so v < -100 means moving up faster
                // than 100 pixels per 100 ms.
                tracker.computeCurrentVelocity(100);
                float v = tracker.getYVelocity();
                // Example: with a screen height of 1920 and mNavHeightLeft of 200, an upward drag
                // of more than 860 pixels also advances to the next item.
                if (v < -100 || oy - ev.getY() > (UIUtils.getScreenHeight() - mNavHeightLeft) / 2) {
                    smoothScrollToPosition(getFirstVisiblePosition() + 1);
                } else {
                    smoothScrollToPosition(getFirstVisiblePosition());
                }
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        // The event still reaches ListView's own handling after the snap scroll is requested.
        return super.onTouchEvent(ev);
    }

    private void acquireVelocityTracker(MotionEvent event) {
        if(null == tracker) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if(null != tracker) {
            tracker.clear();
            tracker.recycle();
            tracker = null;
        }
    }

}
