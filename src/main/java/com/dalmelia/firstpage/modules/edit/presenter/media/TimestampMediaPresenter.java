/*
 * Lets a timestamp media be dragged by moving its button container, and records where a tap lands.
 * Each ACTION_UP first checks the presenter, clearing another item's edit state or an open menu,
 * as the text listener does. In edit mode any move drags the container. Outside edit mode, moves
 * during the first 200ms of a press only mark the gesture as moved, and later moves drag. When a
 * drag is released, the container's corner shifted by 20dp is stored in the Media as ruler
 * coordinates. A tap passes a click point scaled to a 568-high reference to the timestamp view.
 */
package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.mediaview.TimestampMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.TimestampImageView;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;

public class TimestampMediaPresenter extends MediaPresenter implements View.OnTouchListener {
    private TimestampMediaView mMediaView;
    private RelativeLayout mButtonContainer;
    private int lastX;
    private int lastY;
    private boolean moved; // 是否移动

    /**
     * Uptime of the last non-edit ACTION_DOWN, used to hold back dragging for the first 200ms.
     */
    private long mDownStartTime; // 按下时的时间
    private EditMediaPresenter editMediaPresenter;
    private int dip1;//1dp的像素
    private int dip5;//5dp的像素
    private int indexPage;
    private int indexMedia;
    private Media media;

    /**
     * The ruler size is read once in the constructor, so the scaling below uses the size from that
     * moment.
     */
    private int desHeight; // 标尺的高度
    private int srcHeight = 568;

    private int desWidth; // 标尺的宽度
    private int srcWidth = 320;
    /**
     * 20dp added to the container's left and top before the ruler conversion.
     */
    private int margin;

    public TimestampMediaPresenter(TimestampImageView view,
                                   TimestampMediaView mediaView,
                                   RelativeLayout buttonContainer,
                                   int indexPage,
                                   int indexMedia,
                                   Media media,
                                   EditMediaPresenter presenter) {
        this.mMediaView = mediaView;
        this.mButtonContainer = buttonContainer;
        this.indexPage = indexPage;
        this.media = media;
        this.indexMedia = indexMedia;
        this.editMediaPresenter = presenter;
        dip1 = UIUtils.dip2px(1);
        dip5 = UIUtils.dip2px(5);

        desHeight = editMediaPresenter.getRulerHeight();
        desWidth = editMediaPresenter.getRulerWidth();
        margin = UIUtils.dip2px(20);

        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (editMediaPresenter.getCurrentOperater() != null) {
                if (editMediaPresenter.getCurrentOperater() != mMediaView) {//清除其他的Item编辑状态
                    editMediaPresenter.clearCurrentEdit();
                    return true;
                }
            } else if (editMediaPresenter.isMenuOpen()) {//取消任何Item编辑状态 收起下方按钮
                editMediaPresenter.closeMenu();
                return true;
            }
        }
        if (mMediaView.isInEditMode()) {//处于编辑模式
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    TimestampImageView mTimestampView = mMediaView.getmTimestampView();
                    // Pixel position is scaled to the 568 reference by multiplying by
                    // srcHeight/desHeight after the int cast; e.g. getY 200 with desHeight 1136
                    // gives 100.
                    mTimestampView.setClickPotin((int) motionEvent.getX() * srcHeight / desHeight, (int) motionEvent.getY() * srcHeight / desHeight);
                    view.getParent().requestDisallowInterceptTouchEvent(true);//不被父层拦截
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) motionEvent.getRawX() - lastX;
                    int dy = (int) motionEvent.getRawY() - lastY;

                    int left = mButtonContainer.getLeft() + dx;
                    int top = mButtonContainer.getTop() + dy;
                    int right = mButtonContainer.getRight() + dx;
                    int bottom = mButtonContainer.getBottom() + dy;

                    // In both modes the container's params are cast as margin params, which fits
                    // whichever layout is the parent.
                    ViewGroup.MarginLayoutParams finalContainerLayoutParams = (ViewGroup.MarginLayoutParams) mButtonContainer.getLayoutParams();
                    // The margins are updated together with layout() so that the next layout pass
                    // keeps the container where it was dragged rather than restoring its old
                    // position.
                    finalContainerLayoutParams.leftMargin = left;
                    finalContainerLayoutParams.topMargin = top;
                    finalContainerLayoutParams.width = right - left;
                    finalContainerLayoutParams.height = bottom - top;

                    mButtonContainer.layout(left, top, right, bottom);

                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    // In edit mode any non-zero step counts as movement.
                    if (!moved && (dx != 0 || dy != 0)) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    moved = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (moved) {
                        // Only a gesture that moved rewrites media.X/Y; a still press in edit mode
                        // leaves them unchanged.
                        int[] matrix = MatrixUtil.toRulerMatrix(mButtonContainer.getLeft() + margin,
                                mButtonContainer.getTop() + margin, desWidth, desHeight,
                                editMediaPresenter.getCurrentLayoutEnum());
                        media.X = matrix[0];
                        media.Y = matrix[1];
                    }
                    moved = false;
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    mMediaView.exitEditMode();
                    break;
            }
        } else {//非编辑模式
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownStartTime = SystemClock.uptimeMillis();
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx;
                    int dy;
                    long currentPressDuration = SystemClock.uptimeMillis() - mDownStartTime;
                    // Example: a 10dp slide at 150ms sets moved but does not shift the container,
                    // so the ACTION_UP stores the unchanged position and skips the click point.
                    if (currentPressDuration < 200) {//如果点击的时时间小于长按时间，就不做移动操作
                        dx = (int) motionEvent.getRawX() - lastX;
                        dy = (int) motionEvent.getRawY() - lastY;

                        if (!moved && (Math.abs(dx) > dip5 || Math.abs(dy) > dip5)) {
                            moved = true;
                        }
                        break;
                    }

                    // Past 200ms the container follows the finger as in edit mode, with a 1dp
                    // threshold for moved.
                    dx = (int) motionEvent.getRawX() - lastX;
                    dy = (int) motionEvent.getRawY() - lastY;

                    int left = mButtonContainer.getLeft() + dx;
                    int top = mButtonContainer.getTop() + dy;
                    int right = mButtonContainer.getRight() + dx;
                    int bottom = mButtonContainer.getBottom() + dy;

                    ViewGroup.MarginLayoutParams containerLayoutParams = (ViewGroup.MarginLayoutParams) mButtonContainer.getLayoutParams();
                    containerLayoutParams.leftMargin = left;
                    containerLayoutParams.topMargin = top;
                    containerLayoutParams.width = right - left;
                    containerLayoutParams.height = bottom - top;

                    mButtonContainer.layout(left, top, right, bottom);

                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    if (!moved && (Math.abs(dx) > dip1 || Math.abs(dy) > dip1)) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_UP:
                    // A drag stores the new position and consumes the release; otherwise the
                    // release is treated as a tap on the timestamp.
                    if (moved) {
                        int[] matrix = MatrixUtil.toRulerMatrix(mButtonContainer.getLeft() + margin,
                                mButtonContainer.getTop() + margin, desWidth, desHeight,
                                editMediaPresenter.getCurrentLayoutEnum());
                        media.X = matrix[0];
                        media.Y = matrix[1];
                        moved = false;
                        return true;
                    }
                    TimestampImageView mTimestampView = mMediaView.getmTimestampView();
                    mTimestampView.setClickPotin((int) motionEvent.getX() * srcHeight / desHeight, (int) motionEvent.getY() * srcHeight / desHeight);
                    return true;
                case MotionEvent.ACTION_OUTSIDE:
                    // 如果点击是在外面，也需要消失编辑模式
                    mMediaView.exitEditMode();
                    break;
            }
        }
        return true;
    }

}
