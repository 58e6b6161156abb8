/*
 * A ViewPager that zooms the pages on either side of the current one while the user swipes.
 * onPageScrolled tracks the swipe direction in mState, finds the left and right page views through
 * findViewFromObject, and passes them to animateZoom. animateZoom scales them between ZOOM_MAX and
 * full size and turns on hardware layers for the swipe. When the offset settles to zero, every
 * child's layer is switched off and the state returns to IDLE. Touch interception can be switched
 * off with setScroll. A press beside the current page's inner view is taken by the pager.
 */
package com.dalmelia.firstpage.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v4.view.PagerAdapter;

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ClipViewPager extends ViewPager
{
    /**
     * The smallest scale a side page shrinks to: 0.8 of its full size.
     */
    private static final float ZOOM_MAX = 0.8f;
    private boolean isScroll = true;

    public enum TransitionEffect
    {
        ZoomOut,
    }

    public enum State
    {
        IDLE, GOING_LEFT, GOING_RIGHT
    }

    private View mLeft;
    private View mRight;
    private float mScale;
    private State mState = State.IDLE;
    private int oldPage;

    private TransitionEffect mEffect = TransitionEffect.ZoomOut;
    /**
     * Maps a page position to the adapter object for that page, and findViewFromObject reads it. A
     * position with no entry gives a null object.
     */
    private HashMap<Integer, Object> mObjs = new LinkedHashMap<Integer, Object>();

    private final static boolean API_11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    public ClipViewPager(Context context)
    {
        this(context, null);
    }

    public ClipViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Turning off child clipping lets neighbouring pages draw outside their own bounds, so
        // they show beside the current page. OVER_SCROLL_NEVER removes the edge glow.
        setClipChildren(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSize(int width, int height)
    {
    }

    /**
     * Gets the adapter object stored for this position, then scans the current children for the
     * one the adapter says shows it. Returns null when none matches.
     */
    public View findViewFromObject(int position)
    {
        Object o = mObjs.get(position);
        PagerAdapter adapter = getAdapter();
        for (int i = 0; i < getChildCount(); i++)
        {
            final View v = getChildAt(i);
            if (adapter.isViewFromObject(v, o)) return v;
        }
        return null;
    }

    /** 预先获取位置为next2和prev2的view，设置预留缩放效果 */
    public void getReadyWithNextTwoView(int position)
    {
        // The +1 and +2 neighbours are pre-scaled only when position + 2 is less than the child
        // count. The -1 and -2 neighbours are pre-scaled only when position is at least 2.
        int index = position + 2;
        if (index <= getChildCount() - 1)
        {
            View next2View = findViewFromObject(index);
            if (next2View != null)
            {
                ViewHelper.setPivotX(next2View, next2View.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(next2View, next2View.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(next2View, ZOOM_MAX);
                ViewHelper.setScaleY(next2View, ZOOM_MAX);
            }

            View nextOneView = findViewFromObject(position + 1);
            if (nextOneView != null)
            {
                ViewHelper.setPivotX(nextOneView, nextOneView.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(nextOneView, nextOneView.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(nextOneView, ZOOM_MAX);
                ViewHelper.setScaleY(nextOneView, ZOOM_MAX);
            }
        }

        index = position - 2;
        if (index >= 0)
        {
            View pre2View = findViewFromObject(index);
            if (pre2View != null)
            {
                ViewHelper.setPivotX(pre2View, pre2View.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(pre2View, pre2View.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(pre2View, ZOOM_MAX);
                ViewHelper.setScaleY(pre2View, ZOOM_MAX);
            }

            View preOneView = findViewFromObject(position - 1);
            if (preOneView != null)
            {
                ViewHelper.setPivotX(preOneView, preOneView.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(preOneView, preOneView.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(preOneView, ZOOM_MAX);
                ViewHelper.setScaleY(preOneView, ZOOM_MAX);
            }

        }

    }

    private void animateZoom(final View left, final View right, float positionOffset, boolean out)
    {
        if (left != null)
        {
            // Alpha is reset to fully opaque first, even when IDLE causes an early return.
            ViewHelper.setAlpha(left, 1f);
        }
        if (right != null)
        {
            ViewHelper.setAlpha(right, 1f);
        }
        if (mState == State.IDLE)
        {
            return;
        }
        if (left != null)
        {
            manageLayer(left, true);
            // With out true, the left page grows as the offset falls: 0.8 + 0.2 × (1 − offset).
            // For example, at offset 0.25 the left page is 0.95 and the right page, by the next
            // formula, is 0.85. The two always add up to 1.8.
            mScale = out ? ZOOM_MAX + (1 - ZOOM_MAX) * (1 - positionOffset) : 1 + ZOOM_MAX - ZOOM_MAX * (1 - positionOffset);
            ViewHelper.setPivotX(left, left.getMeasuredWidth() * 0.5f);
            ViewHelper.setPivotY(left, left.getMeasuredHeight() * 0.5f);
            ViewHelper.setScaleX(left, mScale);
            ViewHelper.setScaleY(left, mScale);
        }
        if (right != null)
        {
            manageLayer(right, true);
            mScale = out ? ZOOM_MAX + (1 - ZOOM_MAX) * (positionOffset) : 1 + ZOOM_MAX - ZOOM_MAX * (positionOffset);
            ViewHelper.setPivotX(right, right.getMeasuredWidth() * 0.5f);
            ViewHelper.setPivotY(right, right.getMeasuredHeight() * 0.5f);
            ViewHelper.setScaleX(right, mScale);
            ViewHelper.setScaleY(right, mScale);
        }
    }

    @TargetApi(11)
    private void disableHardwareLayer()
    {
        // setLayerType exists only from API 11, so older devices skip layer handling.
        if (!API_11) return;
        int len = getChildCount();
        for (int i = 0; i < len; i++)
        {
            View v = getChildAt(i);
            if (v.getLayerType() != View.LAYER_TYPE_NONE)
            {
                v.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    private boolean isSmall(float positionOffset)
    {
        // Offsets smaller than this threshold count as zero. This lets a swipe that stops very
        // close to rest still reach the reset in onPageScrolled.
        return Math.abs(positionOffset) < 0.0003;
    }

    @TargetApi(11)
    private void manageLayer(View v, boolean enableHardware)
    {
        if (!API_11) return;
        int layerType = enableHardware ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
        // Calls setLayerType only when the type actually changes, so repeated calls during a swipe
        // don't rebuild the layer.
        if (layerType != v.getLayerType()) v.setLayerType(layerType, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // With scrolling off, the pager never intercepts, so children get every touch and no drag
        // starts.
        if (!isScroll)
        {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            try
            {
                int currentItem = getCurrentItem();
                if (getChildCount() > currentItem)
                {
                    // Treats the child at index currentItem as a FrameLayout and uses its first
                    // child's left and right edges as the touchable card. Any exception here, such
                    // as a child that isn't a FrameLayout, is swallowed and the normal
                    // interception check runs instead.
                    View itemView = getChildAt(currentItem);
                    FrameLayout frameLayout = (FrameLayout) itemView;
                    int left = frameLayout.getChildAt(0).getLeft();
                    int right = frameLayout.getChildAt(0).getRight();
                    if (event.getX() < left || event.getX() > right)//点击区域为子view的边界之外时，消费掉 Touch事件
                    {
                        return true;
                    }
                }

            }
            catch (Exception e)
            {
            }
        }
        try
        {
            // An IllegalArgumentException from the base class is printed and handled as "don't
            // intercept".
            return super.onInterceptTouchEvent(event);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // The direction is set only on the first non-zero offset after IDLE. position equal to the
        // current item means the next page is coming in, so the direction is GOING_RIGHT.
        if (mState == State.IDLE && positionOffset > 0)
        {
            oldPage = getCurrentItem();
            mState = position == oldPage ? State.GOING_RIGHT : State.GOING_LEFT;
        }

        // Flips the direction if the user reverses mid-swipe past the starting page, because
        // position then stops matching oldPage.
        boolean goingRight = position == oldPage;
        if (mState == State.GOING_RIGHT && goingRight != true)
        {
            mState = State.GOING_LEFT;
        }
        else if (mState == State.GOING_LEFT && goingRight == true)
        {
            mState = State.GOING_RIGHT;
        }

        float effectOffset = isSmall(positionOffset) ? 0 : positionOffset;
        // mLeft is the page at position and mRight is the page after it. The offset runs from 0
        // (left fully shown) to 1 (right fully shown).
        mLeft = findViewFromObject(position);
        mRight = findViewFromObject(position + 1);

        switch (mEffect)
        {
            case ZoomOut:
                animateZoom(mLeft, mRight, effectOffset, true);
                break;
            default:
                break;
        }

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Once the offset is zero, the hardware layers are dropped and the state is set back to
        // IDLE. The next swipe then recomputes oldPage and its direction.
        if (effectOffset == 0)
        {
            disableHardwareLayer();
            mState = State.IDLE;
        }
    }

    public boolean isScroll()
    {
        return isScroll;
    }

    public void setScroll(boolean scroll)
    {
        isScroll = scroll;
    }
}
