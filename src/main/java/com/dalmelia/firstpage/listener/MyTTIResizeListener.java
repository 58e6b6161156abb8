/*
 * Resizes and rotates a media view from drags on its resize handle. A press arms a long-press flag
 * almost at once. While that flag is set, each move rescales the view about its fixed centre,
 * using the handle's distance from that centre relative to the half-diagonal captured at the
 * press. Each move also rotates the view and both buttons to the handle's angle. On release in
 * edit mode, the final bounds and angle are converted to ruler units and written into the Media.
 * setTextImageView, setMedia and setMediaView must all be called first; until then, or after
 * clear(), touches are not consumed.
 */
package com.dalmelia.firstpage.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.TextImagePosition;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 监听可触摸组件的缩放事件
 */

public class MyTTIResizeListener implements View.OnTouchListener {
    /**
     * Set to the view's height on each ACTION_DOWN, before any resize in that gesture.
     */
    public double startHeight = 0;
    private TouchResizeMediaListener mTextImageView;
    private MediaView mMediaView;
    private Media media;
    private EditMediaPresenter editMediaPresenter;

    public MyTTIResizeListener(EditMediaPresenter editMediaPresenter) {
        this.editMediaPresenter = editMediaPresenter;
        // dip5 is half of 10dip and is the drag distance that cancels a pending long press;
        // btnPadding is 70% of 10dip.
        dip5 = UIUtils.getDip10() / 2;
        btnPadding = (int) (UIUtils.getDip10() * 0.7);
        // Marks the gesture as a resize. It stops the parent from intercepting later events, sets
        // tip type 0 on the view and enables the scaling branch of ACTION_MOVE.
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                if (ivResize != null && ivResize.getParent() != null) {
                    ivResize.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mTextImageView != null) mTextImageView.setTipType(0);
                longPressed = true;
            }
        };
    }


    /**
     *  清除外部View
     */
    public void clear(){
        // Clearing any one of these makes onTouch return false, so the listener does nothing until
        // all three are set again.
        mTextImageView = null;
        media = null;
        mMediaView = null;
    }
    /**
     * 获取当前Media对象
     */
    public Media getMedia() {
        return media;
    }

    /**
     * 设置外界传入Media对象
     */
    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     * 设置外界传入MediaView对象
     */
    public void setMediaView(MediaView w) {
        mMediaView = w;
    }


    private double lastX;
    private double lastY;
    private double rightX;
    private double rightY;
    private double centerX; //用于控制图片旋转
    private double centerY;
    private double lastLen; //用于控制图片缩放
    private double w;
    private double h;
    private ImageView ivResize;

    /**
     * Main-looper handler, so longPressRunnable runs on the UI thread, where the views can be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Snapshots of the bounds and rotation of the view, the delete button and the resize button,
     * taken once at the start of each gesture.
     */
    private TextImagePosition mTextLastPosition = new TextImagePosition();
    private TextImagePosition mDeleteLastPosition = new TextImagePosition();
    private TextImagePosition mResizeLstPosition = new TextImagePosition();

    /**
     * True between gestures. It is cleared after the snapshot and set again on UP or CANCEL, so
     * each gesture records exactly one snapshot.
     */
    private boolean saveLast = true;
    private int dip5;
    private int btnPadding;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without all three collaborators, the event is not consumed and no state changes.
        if (mTextImageView == null || media == null || mMediaView == null) return false;

        if (saveLast) {
            mTextLastPosition.reset(
                    mTextImageView.getView().getLeft(),
                    mTextImageView.getView().getTop(),
                    mTextImageView.getView().getRight(),
                    mTextImageView.getView().getBottom(),
                    mTextImageView.getView().getRotation());

            mDeleteLastPosition.reset(
                    mTextImageView.getDeleteBtn().getLeft(),
                    mTextImageView.getDeleteBtn().getTop(),
                    mTextImageView.getDeleteBtn().getRight(),
                    mTextImageView.getDeleteBtn().getBottom(),
                    mTextImageView.getDeleteBtn().getRotation());

            mResizeLstPosition.reset(
                    mTextImageView.getResizeBtn().getLeft(),
                    mTextImageView.getResizeBtn().getTop(),
                    mTextImageView.getResizeBtn().getRight(),
                    mTextImageView.getResizeBtn().getBottom(),
                    mTextImageView.getResizeBtn().getRotation());
            saveLast = false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The delete button stays hidden for the whole gesture and is shown again on UP or
                // CANCEL.
                mTextImageView.getDeleteBtn().setVisibility(View.INVISIBLE);
                w = mTextImageView.getView().getWidth();
                h = startHeight = mTextImageView.getView().getHeight();
                ivResize = (ImageView) v;
                // getLeft and getRight are ints, so the centre is integer-divided: left 101 and
                // right 300 give 200, not 200.5. The centre stays fixed for the whole gesture, so
                // resizing is symmetric about it.
                centerX = (mTextImageView.getView().getLeft() + mTextImageView.getView().getRight()) / 2;    //中心位置
                centerY = (mTextImageView.getView().getTop() + mTextImageView.getView().getBottom()) / 2;
                // Half the diagonal; for a 200x100 view it is sqrt(50000)/2 ≈ 111.8. It is not
                // updated during the gesture, so every move's scale factor is relative to the size
                // at the press.
                lastLen = Math.sqrt(w * w + h * h) / 2; //控制点到中心的距离

                // When the current rotation is below π/36 (≈0.087), notRotated is set. ACTION_MOVE
                // then applies no rotation until the handle's angle differs from lastR by more
                // than π/36 radians (5°).
                if (mTextImageView.getView().getRotation() - 0.0f < Math.PI / 36.0) {
                    notRotated = true;
                }

                lastX = event.getRawX();   //上次的位置
                lastY = event.getRawY();   //上次的位置

                rightX = ivResize.getLeft() + ivResize.getWidth() / 2;   //btn 的中心位置
                rightY = ivResize.getTop() + ivResize.getHeight() / 2;
                lastR = Math.atan((rightY - centerY) / (rightX - centerX));  //上一个旋转角度
                // Angle of the diagonal from the centre to the bottom-right corner. It is
                // subtracted from the handle's angle, so a handle lying on that diagonal gives 0°
                // rotation; for a square view it is π/4.
                fixedR = Math.atan(h / w);  //初始角度

                // The 1 ms delay starts the long press almost immediately. A move of more than
                // dip5 before it runs cancels it, and the moves then change nothing.
                handler.postDelayed(longPressRunnable, 1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTextImageView.getDeleteBtn() != null) {    //找到左上角最小的点
                    if (mTextImageView.getResizeBtn() != null) {
                        miniLeft = Math.min(mTextImageView.getDeleteBtn().getLeft(), mTextImageView.getResizeBtn().getLeft()) + btnPadding;
                        miniTop = Math.min(mTextImageView.getDeleteBtn().getTop(), mTextImageView.getResizeBtn().getTop()) + btnPadding;
                        maxRight = Math.max(mTextImageView.getDeleteBtn().getRight(), mTextImageView.getResizeBtn().getRight()) - btnPadding;
                        maxBottom = Math.max(mTextImageView.getDeleteBtn().getBottom(), mTextImageView.getResizeBtn().getBottom()) - btnPadding;
                    }
                }
                // Deltas since the previous event, in raw screen coordinates; lastX and lastY are
                // stored truncated to int, so fractional parts are dropped between events.
                double dx = event.getRawX() - lastX;
                double dy = event.getRawY() - lastY;

                //移动超过dip5时取消长按事件
                if (Math.abs(dx) > dip5 || Math.abs(dy) > dip5)
                    handler.removeCallbacks(longPressRunnable);

                if (longPressed) {
                    // Distance from the centre to the handle's centre, as last read back from the
                    // handle's layout rather than from the finger position.
                    double lenNew = Math.sqrt((rightX - centerX) * (rightX - centerX) + (rightY - centerY) * (rightY - centerY));
                    // Example: w=200, h=100, lastLen ≈ 111.8 and lenNew ≈ 223.6 give multi 2. The
                    // half-sizes are then 200 and 100, so with centreX 300 the view spans left 100
                    // to right 500.
                    double multi = lenNew / lastLen;
                    double tempWidth = Math.abs(w * multi);
                    // Casting before dividing halves the truncated size with integer division:
                    // 401.7 becomes 401, then 200.
                    tempWidth = (int) tempWidth / 2;
                    double tempHeight = Math.abs(h * multi);
                    tempHeight = (int) tempHeight / 2;
                    int left = (int) Math.ceil(centerX - tempWidth);
                    int right = (int) Math.ceil(centerX + tempWidth);
                    int top = (int) Math.ceil(centerY - tempHeight);
                    int bottom = (int) Math.ceil(centerY + tempHeight);

                    // The buttons are repositioned from the finger delta and the new bounds before
                    // the handle's centre is read back below.
                    mTextImageView.changeBtnLayout(dx, dy, left, top, right, bottom, true);   //更新按钮x,y控制点偏移值

                    mTextImageView.getView().layout(left, top, right, bottom);


                    rightX = ivResize.getLeft() + ivResize.getWidth() / 2;   //控制点的中心
                    rightY = ivResize.getTop() + ivResize.getHeight() / 2;
                    // atan only returns -90° to 90°; subtracting π when the handle is left of the
                    // centre puts r in the correct half-plane.
                    double r = (float) Math.atan((rightY - centerY) / (rightX - centerX));  //旋转角度的反正切值
                    if (rightX - centerX < 0) r -= Math.PI;        //确定所在的象限
                    if (!notRotated || Math.abs(r - lastR) > Math.PI / 36.0) {
                        // Example: with fixedR π/4 (a square view) and r at 75°, the rotation is
                        // 30°.
                        float rotation = (float) ((r - fixedR) * 360.0f / (2 * Math.PI));  //实际旋转的角度
                        mTextImageView.getView().setRotation(rotation);
                        ivResize.setRotation(rotation);
                        if (mTextImageView.getDeleteBtn() != null)
                            mTextImageView.getDeleteBtn().setRotation(rotation);
                        lastR = r;      //更新上次的角度
                        notRotated = false;
                    }
                    // A NaN rotation resets the view and both buttons to 0°; this happens when the
                    // handle's centre coincides with the centre and atan receives 0/0. Otherwise,
                    // any rotation within ±5° snaps to 0°.
                    float degree = (float) (Math.PI * mTextImageView.getView().getRotation() / 180.0f);     //弧度值
                    if (Float.isNaN(degree)) {
                        mTextImageView.getView().setRotation(0f);
                        ivResize.setRotation(0f);
                        if (mTextImageView.getDeleteBtn() != null)
                            mTextImageView.getDeleteBtn().setRotation(0f);
                    } else {
                        if (Math.abs(mTextImageView.getView().getRotation()) < 5f) {
                            mTextImageView.getView().setRotation(0f);
                            ivResize.setRotation(0f);
                            if (mTextImageView.getDeleteBtn() != null) mTextImageView.getDeleteBtn().setRotation(0f);
                        }
                    }

                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                saveLast = true;
                if (mTextImageView.getDeleteBtn() != null) {
                    mTextImageView.getDeleteBtn().setVisibility(View.VISIBLE);
                }
                // The Media is written back only when a resize actually ran and the media view is
                // in edit mode.
                if (longPressed) {
                    if (mMediaView.isInEditMode()) {

                        // The view's pixel size and top-left corner are converted to ruler units
                        // for the current layout before being stored in the Media.
                        int[] rulerSize = MatrixUtil.toRulerRectScale(mTextImageView.getView().getWidth(), mTextImageView.getView().getHeight(), editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(), editMediaPresenter.getCurrentLayoutEnum());

                        int[] rulerPos = MatrixUtil.toRulerMatrix(mTextImageView.getView().getLeft(), mTextImageView.getView().getTop(), editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(), editMediaPresenter.getCurrentLayoutEnum());

                        media.X = rulerPos[0];
                        media.Y = rulerPos[1];
                        media.W = rulerSize[0];
                        media.H = rulerSize[1];
                        // Type 1 becomes 2 once a resize is written; other types are kept.
                        if (media.Type == 1) media.Type = 2;

                        // The stored rotation is in radians, with the same ±5° snap to 0 as during
                        // the drag.
                        float r = (float) (Math.PI * mTextImageView.getView().getRotation() / 180);
                        //小于5度视为未旋转
                        if (Float.isNaN(r) || Math.abs(mTextImageView.getView().getRotation()) < 5f) r = 0f;
                        media.R = r;
                        media.setClip(true);
                        mTextImageView.resetDrawTextByScale();
                    }
                }
                // Runs on every UP or CANCEL: any pending long press is cancelled, the tip type
                // returns to 1 and the resize flag is cleared for the next gesture.
                handler.removeCallbacks(longPressRunnable);
                mTextImageView.setTipType(1);
                longPressed = false;

                break;
        }
        return true;
    }


    /**
     * Set by longPressRunnable and cleared on UP or CANCEL; it gates scaling, rotation and the
     * Media write-back.
     */
    private boolean longPressed;//是否长按
    private Runnable longPressRunnable;
    private boolean notRotated;//是否没有旋转
    /**
     * The diagonal angle from the press and the last applied handle angle, both in radians.
     */
    private double fixedR;
    private double lastR;

    private int miniLeft;
    private int miniTop;
    private int maxRight;
    private int maxBottom;

    public void setTextImageView(TouchResizeMediaListener mTextImageView) {
        this.mTextImageView = mTextImageView;
    }
}
