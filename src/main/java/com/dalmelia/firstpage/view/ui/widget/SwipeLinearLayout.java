/*
 * A row container whose content scrolls left to reveal a right-hand menu that is mRightViewWidth
 * pixels wide. onTouchEvent decides the gesture's direction once per gesture. While the finger
 * moves it drags the scroll offset, and on release MoveHandler snaps the row open or closed in 10
 * ms steps. A static SparseArray, shared by all instances, remembers for each group index the row
 * that was last touched. Touching another row in the same group therefore collapses the old one
 * first.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;

public class SwipeLinearLayout extends LinearLayout {
    private final int mDuration=100;
    /**
     * 每步动画的间隔（毫秒），也参与步长计算
     */
    private final int mDurationStep=10;
    /**
     * Menu width in pixels. It limits the drag offset, is the open target, and half of it is the
     * release threshold.
     */
    private int mRightViewWidth;
    /**
     * 右侧菜单是否已展开
     */
    private boolean mIsShown;
    /**
     * Key into the shared map. Rows with the same index share one remembered row.
     */
    private int mLocalIndex;
    private boolean enableMenu=true;
    private float mFirstX;
    private float mFirstY;
    /**
     * Shared by every instance and keyed by mLocalIndex, so it holds at most one view per group.
     */
    public static SparseArray<View> mLastItemView;

    public static final  int USED_INDEX_USER_MESSAGE =1;
    public static final  int USED_INDEX_SYSTEM_MESSAGE =2;
    public static final  int USED_INDEX_PUBLISH_WORK =3;
    public static final  int USED_INDEX_FORWARD_WORK=4;

    public static final  int USED_INDEX_FAVORITE_WORK=5;
    public static final  int USED_INDEX_INTERACTION_WORK=6;
    public static final  int USED_INDEX_ME_INTERACTION_WORK=7;

    /**
     * Null until the current gesture's direction is decided, then true for horizontal and false
     * for vertical. ACTION_DOWN resets it.
     */
    private Boolean  mIsHorizontal;
    public View getLastItemView(){

       // Returns null when no row is stored for this group index.
       return getLastView().get(mLocalIndex);
    }
    public void setLastItemView(View item){
        if(item==null){
            getLastView().remove(mLocalIndex);
        }else {
            getLastView().put(mLocalIndex, item);
        }
    }
    /**
     * Created on first use with an initial capacity of 4.
     */
    public static SparseArray<View> getLastView(){
        if(mLastItemView==null){
            synchronized (SwipeLinearLayout.class){
                mLastItemView=new SparseArray<>(4);
            }
        }
        return mLastItemView;
    }
    public SwipeLinearLayout(Context context) {
        this(context, null);
    }

    public SwipeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.SwipeLinearLayout);
        // Styled attribute index 1 is read as a dimension with a default of 120 px. Index 0 is the
        // group index, with a default of 1.
        mRightViewWidth= (int) ta.getDimension(1,120.f);
        mLocalIndex=ta.getInteger(0,1);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!enableMenu)return super.onInterceptTouchEvent(ev);
        float x=ev.getX();
        float y=ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                float dX=x-mFirstX;
                float dY=y-mFirstY;
                // Intercepts only when both axes have moved at least 5 px. The direction itself is
                // decided later, in onTouchEvent.
                if(Math.abs(dX)<5||Math.abs(dY)<5)break;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Collapses the open menu when the release belongs to another row or lands left of
                // the menu strip.
                if(mIsShown&&(getLastItemView()!=this||isHitCurItemLeft(x))) {
                    hiddenRight(getLastItemView());
                }
                if(getLastItemView()!=this)setLastItemView(this);
                break;
            case MotionEvent.ACTION_DOWN:
                mIsHorizontal=null;
                mFirstX=x;
                mFirstY=y;
                if (getLastItemView()!=null&&getLastItemView()!=this) {
                    //如果已经展开了菜单，就要先消隐殆尽
                    hiddenRight(getLastItemView());
                    // Clearing the slot lets the next MOVE or UP claim it for this row.
                    setLastItemView(null);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        float x=ev.getX();
        float y=ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                if (!enableMenu)break;
                float dX=x-mFirstX;
                float dY=y-mFirstY;
                /**
                 * 只有第一次判断
                 */
                if(mIsHorizontal!=null||judgeScrollDirection(dX, dY)){
                    // Once a direction is known, this stops the parent from taking over the rest
                    // of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    /**
                     * 更新view的位置
                     */
                    if(getLastItemView()==null)setLastItemView(this);
                    /**
                     * ***处理左右滑动***
                     */
                    if (mIsHorizontal) {
                        if(mIsShown&&getLastItemView()!=this)hiddenRight(getLastItemView());
                        if(mIsShown&&getLastItemView()==this){
                            // An open row starts from offset mRightViewWidth. With a 120 px menu,
                            // moving right 30 px gives dX = -90 and scrollTo(90).
                            dX-=mRightViewWidth;
                        }
                        /**
                         * -mRightViewWidth~0之间才让滑动
                         */
                        if(dX<0&&dX>-mRightViewWidth)scrollTo((int)-dX,0);
                        // Returning true claims the move, so LinearLayout's default handling does
                        // not run.
                        return true;
                    } else if(mIsShown){
                        //上下滑动时，若菜单已展开则收起
                        hiddenRight(getLastItemView());
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!enableMenu)break;
                clearPressedState();
                // Collapsing first clears mIsShown. The branch below then reopens the menu if the
                // drag was long enough.
                if (mIsShown) {
                    hiddenRight(getLastItemView());
                }
                if (mIsHorizontal!=null&&mIsHorizontal) {
                    // A leftward drag of more than half the menu width opens it. With a 120 px
                    // menu, that means more than 60 px.
                    if (mFirstX - x > mRightViewWidth / 2) {
                        showRight(this);
                    }else{
                        hiddenRight(this);
                    }
                    if(getLastItemView()!=this)setLastItemView(this);
                    /**
                     * 允许父布局重新拦截触摸事件
                     */
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }else{
                    if(getLastItemView()!=this)setLastItemView(this);
                    if(getParent()!=null)getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
    /**
     * 显示删除按钮
     */
    private void showRight(View item){
        // Each call builds its own handler. arg1 and arg2 carry the start and target scroll
        // offsets.
        MoveHandler moveHandler=new MoveHandler();
        Message msg=moveHandler.obtainMessage();
        msg.obj=item;
        msg.arg1=item.getScrollX();
        msg.arg2=mRightViewWidth;
        msg.sendToTarget();
        // mIsShown flips at once, before the animation runs.
        mIsShown=true;
    }

    /**
     * 隐藏删除按钮
     * @param lastItemView 要收起菜单的item
     */
    private void hiddenRight(View lastItemView) {
        if (lastItemView==null)return;
        MoveHandler moveHandler=new MoveHandler();
        Message msg=moveHandler.obtainMessage();
        msg.obj=lastItemView;
        msg.arg1=lastItemView.getScrollX();
        msg.arg2=0;
        msg.sendToTarget();
        // Clears this row's flag even when lastItemView is a different row.
        mIsShown=false;
    }
    /**
     * 取消点击事件
     */
    private void clearPressedState(){
        this.setPressed(false);
        this.setPressed(false);
        this.refreshDrawableState();
    }

    /**
     * 判断滑动方向
     * @param dX 水平位移
     * @param dY 垂直位移
     * @return 是否已确定方向
     */
    private boolean judgeScrollDirection(float dX,float dY){
        /**
         * 水平：dX超过阈值且大于dY的两倍
         * 垂直：dY超过阈值且大于dX的两倍
         */
        if(Math.abs(dX)> 30&&Math.abs(dX)>Math.abs(dY)*2){
            // Example: dX = 40 and dY = 15 gives 40 > 30 and 40 > 30, so the gesture is
            // horizontal.
            mIsHorizontal= true;
        }else if(Math.abs(dY)>30&&Math.abs(dY)>Math.abs(dX)*2){
            mIsHorizontal= false;
        }else {
            return false;
        }
        return true;
    }

    private boolean isHitCurItemLeft(float x) {
        // True when x lies left of the menu strip, on the row's content.
        return x< getWidth()-mRightViewWidth;
    }

    @SuppressLint("HandlerLeak")
    public class MoveHandler extends Handler {
        public int fromX;
        public int toX;
        public int stepX = 0;
        public View view;
        private boolean mIsInAnimation = false;


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean isTheEnd = false;
            if (stepX == 0) {
                if (mIsInAnimation) {
                    return;
                }
                mIsInAnimation = true;
                view = (View) msg.obj;
                fromX = msg.arg1;
                toX = msg.arg2;
                // For 0 to 120, stepX is 120 * 10 / 100 = 12, which gives about ten steps of 10
                // ms.
                stepX = (int) ((toX - fromX) * mDurationStep * 1.0 / mDuration);
                if (stepX < 0 && stepX > -1) {
                    stepX = -1;
                } else if (stepX > 0 && stepX < 1) {
                    stepX = 1;
                }
                // A gap under 10 px would truncate stepX to 0, so the view jumps straight to toX
                // instead.
                if (Math.abs(toX-fromX)<10){
                    view.scrollTo(toX, 0);
                    animatioOver();
                    return ;
                }
            }

            fromX = fromX + stepX;

            // For 0 to 120, the tenth step lands exactly on 120 without ending. The eleventh
            // reaches 132, is clamped to 120 and finishes.
            if ((stepX > 0 && fromX > toX)
                    || (stepX < 0 && fromX < toX)) {
                isTheEnd = true;
                fromX = toX;
            }

            view.scrollTo(fromX, 0);
            SwipeLinearLayout.this.invalidate();

            if (!isTheEnd) {
                // The delayed empty message comes back with stepX non-zero, so setup is skipped.
                sendEmptyMessageDelayed(0, mDurationStep);
            } else {
                animatioOver();
            }
        }


        private void animatioOver() {
            // Resetting stepX to 0 makes the next message start a new animation.
            mIsInAnimation = false;
            stepX = 0;
        }

    }
    /**
     * Collapses whichever row is stored for this row's group index, which may be a different row.
     */
    public void closeSwipeMenu(){
        hiddenRight(getLastItemView());
    }

    /**
     * When false, interception falls back to LinearLayout, and MOVE and UP skip all swipe
     * handling.
     */
    public void setEnableMenu(boolean enableMenu) {
        this.enableMenu = enableMenu;
    }

    public boolean isEnableMenu() {
        return enableMenu;
    }

    /**
     * Moves this row to another shared slot. Any entry already stored is left where it is.
     */
    public void setLocalIndex(int localIndex) {
        mLocalIndex = localIndex;
    }

    public void setRightViewWidth(int rightViewWidth) {
        mRightViewWidth = rightViewWidth;
    }
}
