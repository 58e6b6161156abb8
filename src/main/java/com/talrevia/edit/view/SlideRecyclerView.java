/*
 * A RecyclerView whose rows can be dragged left to uncover a menu of width deleteWidth, then snap
 * open or shut when the finger lifts. Touch events pass through dispatchTouchEvent: a down or move
 * picks the row under the finger and binds its menu buttons, a horizontal move scrolls that row's
 * itemView, and an up starts a Scroller animation that computeScroll plays frame by frame. The
 * fields itemLayout, viewHolder, state and mScrollering are shared by the touch code, the button
 * handlers and computeScroll, so a row must be picked before any scrolling happens. open plays a
 * timed reveal-and-close run on one row through RxJava intervals.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import android.support.annotation.Nullable;

import com.talrevia.base.utils.DispUtils;
import com.talrevia.edit.viewbuild.base.RecyclerViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SlideRecyclerView extends RecyclerView {

    private int menuCount = 1;//菜单个数

    private int lastX, lastY;//上一次触摸的位置

    private Scroller scroller;//滚动类

    private LinearLayout itemLayout;//拉出来的布局

    private TextView deleteTextView, editTextView;//编辑与删除

    /**
     * Set to menuCount times DispUtils.dp2Px(100) on a down while closed; it stays 0 until the
     * first such down.
     */
    private int deleteWidth;//删除拖动距离

    private RecyclerViewHolder viewHolder;//当前操作的viewholder

    private int state = 0;//0为初始，闭合状态，1为展开状态
    private int downX;
    private int downY;

    /**
     * True once a horizontal move has scrolled the row; while true, events are consumed instead of
     * reaching child views. Cleared on up.
     */
    private boolean mScrollering;//是否为滚动中

    private onSlideViewClickListener mOnSlideViewClickListener;

    public SlideRecyclerView(Context context) {
        super(context);
        // A linear interpolator makes the 100 ms snap move at a constant speed.
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new LinearInterpolator());
    }


    /**
     * Rebinds the three click listeners every time a row is picked. Each one resets state, starts
     * a zero-length scroll and forwards the captured holder. itemLayout must already be the row's
     * layout.
     */
    private void checkListener(RecyclerViewHolder viewHolder) {
        if (mOnSlideViewClickListener != null) {
            itemLayout.findViewById(mOnSlideViewClickListener.eidtId).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    state = 0;
                    // Start and end are both 0, so while computeScroll runs it keeps the row at
                    // offset 0.
                    scroller.startScroll(0, 0, 0, 0, 100);
                    mOnSlideViewClickListener.onClick(viewHolder, mOnSlideViewClickListener.eidtId);
                }
            });

            itemLayout.findViewById(mOnSlideViewClickListener.deleteId).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    state = 0;
                    scroller.startScroll(0, 0, 0, 0, 100);
                    mOnSlideViewClickListener.onClick(viewHolder, mOnSlideViewClickListener.deleteId);
                }
            });

            itemLayout.findViewById(mOnSlideViewClickListener.parint).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    state = 0;
                    scroller.startScroll(0, 0, 0, 0, 100);
                    // v is the view found by parint, so its id is the one passed on.
                    mOnSlideViewClickListener.onClick(viewHolder, v.getId());
                }
            });
        }
    }

    @Override
    public void computeScroll() {
        //判断Scroller是否执行完毕：
        if (itemLayout == null) return;
        if (scroller.computeScrollOffset()) {
            itemLayout.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //通知View重绘-invalidate()->onDraw()->computeScroll()
            invalidate();
        }
    }

    public View view;//当前按下的item视图

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int scrollX;
        boolean handled = false;
        // These coordinates are relative to this view, as findChildViewUnder expects.
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    downX = x;
                    downY = y;
                    if (state == 0) {
                        view = findChildViewUnder(x, y);
                        viewHolder = (RecyclerViewHolder) getChildViewHolder(view);
                        itemLayout = (LinearLayout) ((RecyclerViewHolder) viewHolder).itemView;
                        checkListener(viewHolder);
                        deleteWidth = menuCount * DispUtils.dp2Px(100);
                    } else if (state == 1) {
                        if (viewHolder.equals(((RecyclerViewHolder) getChildViewHolder(findChildViewUnder(x, y))))) {
                            scroller.startScroll(itemLayout.getScrollX(), 0, -deleteWidth, 0, 100);
                            invalidate();
                            state = 0;
                            return true;
                        } else {
                            scroller.startScroll(itemLayout.getScrollX(), 0, -deleteWidth, 0, 100);
                            invalidate();
                            state = 0;
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as an itemView that isn't a LinearLayout, clears the row
                    // so the move code retries and the up code does nothing.
                    itemLayout = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    if (itemLayout == null) {
                        view = findChildViewUnder(x, y);
                        viewHolder = (RecyclerViewHolder) getChildViewHolder(view);
                        itemLayout = (LinearLayout) ((RecyclerViewHolder) viewHolder).itemView;
                        checkListener(viewHolder);
                    }
                } catch (NullPointerException e) {

                }
                // With no row, the move is consumed.
                if (itemLayout == null) return true;
                scrollX = itemLayout.getScrollX();
                // deltaX is positive when the finger moves left, which raises scrollX and shows
                // more menu. For example, lastX 300 and x 280 give 20.
                int deltaX = lastX - x;
                int deltaY = lastY - y;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Clamp at full width. With scrollX 190, deltaX 20 and deleteWidth 200, the
                    // sum is 210, so the row is pinned at 200 and returns early without updating
                    // lastX or lastY.
                    if (scrollX + deltaX >= deleteWidth) {
                        itemLayout.scrollTo(deleteWidth, 0);
                        state = 1;
                        return true;
                    } else if (scrollX + deltaX <= 0) {
                        itemLayout.scrollTo(0, 0);
                        state = 0;
                        mScrollering = true;
                    }
                    // Any horizontal move marks the gesture as a drag.
                    mScrollering = true;
                    itemLayout.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (itemLayout == null) break;
                scrollX = itemLayout.getScrollX();
                int delta = 0;
                // Snap to the nearer end. With deleteWidth 200, scrollX 120 gives delta 80 and the
                // row opens; scrollX 80 gives delta -80 and it closes.
                if (scrollX >= deleteWidth / 2) {
                    delta = deleteWidth - scrollX;
                    state = 1;
                } else if (scrollX < deleteWidth / 2) {
                    delta = -scrollX;
                    state = 0;
                }
                scroller.startScroll(scrollX, 0, delta, 0, 100);
                invalidate();

                // A drag ends consumed; a tap with no drag reaches super, so children still get
                // their click.
                if (mScrollering) {
                    mScrollering = false;
                    return true;
                } else {
                    mScrollering = false;
                }
                break;
            default:
                break;
        }

        // Early returns skip this, so the next delta is measured from the last event that got
        // here.
        lastX = x;
        lastY = y;

        if (!mScrollering) {
            if (!super.dispatchTouchEvent(ev))
                handled = false;
            else handled = true;
        } else handled = true;
        return handled;
    }

    /**
     * position indexes the attached children (getChildAt), not the adapter. It uses deleteWidth
     * from the last down; when that is 0, take(0) emits nothing.
     */
    public void open(int position) {
        itemLayout = (LinearLayout) ((RecyclerViewHolder) getChildViewHolder(getChildAt(position))).itemView;
        // Views are touched only on the main thread.
        Observable.interval(1000L, 1000L, TimeUnit.MICROSECONDS).take(deleteWidth).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                itemLayout.scrollTo(aLong.intValue(), 0);
                // The last outbound tick starts the return run.
                if (aLong == deleteWidth - 1) {
                    Observable.interval(deleteWidth * 10, 1000L, TimeUnit.MICROSECONDS).take(deleteWidth).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // With deleteWidth 200, ticks 0 to 199 give offsets 199 down to 0.
                            itemLayout.scrollTo((int) (deleteWidth - aLong) - 1, 0);
                        }
                    });

                }
            }
        });

    }

    public void setOnSlideViewClickListener(onSlideViewClickListener l) {
        mOnSlideViewClickListener = l;
    }

    /**
     * Holds the ids of the three clickable views inside each row layout, plus the callback that
     * checkListener invokes.
     */
    public static abstract class onSlideViewClickListener {

        public onSlideViewClickListener(int eidtId, int deleteId, int parint) {
            this.eidtId = eidtId;
            this.deleteId = deleteId;
            this.parint = parint;
        }

        private int eidtId;
        private int deleteId;
        private int parint;

        /**
         * Receives the holder of the row that was picked and the id of the view that was tapped.
         */
        public abstract void onClick(RecyclerViewHolder viewHolder, int id);
    }
}
