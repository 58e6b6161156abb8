/*
 * Handles touches on one image in the page editor. A one-finger drag or a two-finger pinch changes
 * the image's display matrix, a short tap selects the image and opens the image menu, and dragging
 * past the view's edge can swap the picture with another image view on the page. For each move, a
 * working matrix is rebuilt from the saved matrix captured at finger-down and written to the scale
 * matrix. The result is checked against size and position limits and then copied into the local
 * matrix that is drawn. On finger-up, ScaleReset may animate the image back toward the view's
 * center matrix or slide it so no gap shows; the matrix is then saved and the media updated. The
 * fields mode, the down point, rotate, dx/dy and isAniming are shared across events and with the
 * animation, and isAniming blocks all input until the animation ends.
 */
package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.view.photoview.Compat;

import java.util.List;

/**
 * Bound to a single TouchImageView, the MediaView that owns it, and the shared EditMediaPresenter,
 * which tracks which media is being edited and owns the menus.
 */
public class TouchImageMediaListener extends MediaPresenter implements View.OnTouchListener {
    /**
     * When false, finger-up skips the reset animation and saves the matrix exactly as the gesture
     * left it.
     */
    private boolean resetFlag = true;// 抬起时是否执行复位动画

    public void setResetFlag(boolean resetFlag) {
        this.resetFlag = resetFlag;
    }

    /**
     * Set by a tap and cleared by ACTION_OUTSIDE or the setter. While it is false, moves never
     * change the matrix and the parent may intercept the touch stream.
     */
    private boolean startEditFlag = false;
    private MediaView mediaView;
    private TouchImageView touchImageView;
    private EditMediaPresenter editMediaPresenter;
    /**
     * 图片依存的所有TouchImageView
     */
    private List<TouchImageView> mCurrentImageViewList;

    // View有多层touch事件的传递，设置所有onTouch事件响应在手指抬起时执行，防止多次点击事件
    private int muliMenuFlag = 0;

    /**
     * Values used here: 0 idle, 1 tap accepted, 2 menu already opened. Only cancel, outside or
     * this setter return it to 0, so a repeated tap while it is 2 is consumed without reopening
     * the menu.
     */
    public void setMuliMenuFlag(int muliMenuFlag) {
        this.muliMenuFlag = muliMenuFlag;
    }
    // 三个常量代表手势事件模式
    private static final int NONE = 0;
    /**
     * DRAG is entered on the first finger and ZOOM on a second one. Finishing a gesture sets mode
     * back to NONE, so any remaining finger neither drags nor zooms until a new down.
     */
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * 手势事件模式标记
     */
    public int mode = NONE;
    /**
     * 手势事件模式标记
     */
    public int mActionMode = NONE;
    /**
     * 移动位置判断
     */
    public float x_down = 0;
    /**
     * x_down and y_down hold the first finger's position at ACTION_DOWN in view coordinates. The
     * drag offset, the 8 px dead zone and the tap test all measure from this point.
     */
    public float y_down = 0;
    /**
     * 手势变化参数
     */
    public PointF mid = new PointF();
    /**
     * Finger spacing at ACTION_POINTER_DOWN, paired with mid. A move scales by newDist / oldDist
     * about mid, so fingers 100 px apart that spread to 150 px give a scale of 1.5.
     */
    public float oldDist = 1f;

    /**
     * Set by needRest() to 0, 90, 180 or 270 from the scale matrix. ScaleReset uses it to rotate
     * its target, and it is reset to 0 when the animation finishes.
     */
    private float rotate;     //旋转的角度
    /**
     * Set by matrixCheck() when the mapped top edge is shorter than a third of the view width or
     * longer than three times it.
     */
    private boolean mScaleOutSmall, mScaleOutMax;//缩小变小/放大变大
    /**
     * True from the moment a ScaleReset is posted until its last frame; onTouch swallows every
     * event meanwhile.
     */
    private boolean isAniming;//是否在执行动画
    /**
     * dx and dy hold the shift computed by isInRuler(), which ScaleReset applies when it only
     * translates. Both are zeroed when the animation finishes.
     */
    private float dx;        //x方向的位移
    private float dy;        //y方向的位移
    /**
     * Taken from the uptime clock at ACTION_DOWN and compared at ACTION_UP for the 200 ms tap
     * limit.
     */
    private long mDownStartTime;        //按下的时间
    /**
     * Holds the last result of matrixCheck(); true means the candidate matrix was outside the
     * limits.
     */
    private boolean matrixCheck = false;      //检查边界的最终结果

    /**
     * With needListener false no listener is registered, so onTouch runs only if another component
     * forwards events to it.
     */
    public TouchImageMediaListener(MediaView mediaView, TouchImageView touchImageView,
                                   EditMediaPresenter editMediaPresenter, boolean needListener) {
        this.mediaView = mediaView;
        this.touchImageView = touchImageView;
        this.editMediaPresenter = editMediaPresenter;

        if (needListener) {
            touchImageView.setOnTouchListener(this);
        }
    }

    /**
     * Always returns true, so the view consumes every event it receives, including those ignored
     * during an animation or inside the dead zone.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 动画过程中不能操作
        if (isAniming) {
            return true;
        }

        // 判断放手点是否编辑点，如果不是编辑点，则取消当前编辑点
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (editMediaPresenter.getCurrentOperater() != null &&
                    editMediaPresenter.getCurrentOperater() != mediaView) {
                editMediaPresenter.clearCurrentEdit();
                return true;
            } else if (editMediaPresenter.getCurrentOperater() == null && editMediaPresenter.isMenuOpen()) {
                editMediaPresenter.closeMenu();
                return true;
            }
        }

        Media media = this.touchImageView.getMedia();

        // Masking with ACTION_MASK strips the pointer index, so secondary-finger actions match
        // their cases.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mDownStartTime = SystemClock.uptimeMillis();
                touchImageView.setTouchFlag(false);
                mode = DRAG;
                mActionMode = mode;
                x_down = motionEvent.getX();
                y_down = motionEvent.getY();
                // The saved matrix is the baseline each ACTION_MOVE rebuilds from, so a move
                // applies the whole offset since down rather than adding to the previous frame. It
                // is skipped for images that failed to load.
                if (!touchImageView.isLoadImageError()) {
                    touchImageView.getSavedMatrix().set(touchImageView.getLocalMatrix());
                }
                // While editing, the parent is told not to intercept so drags move the image;
                // otherwise the parent may take over the gesture.
                if (touchImageView != null && touchImageView.getParent() != null) {
                    if (startEditFlag) {
                        touchImageView.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        touchImageView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to ZOOM and takes a fresh baseline (spacing, angle,
                // saved matrix and midpoint), so the pinch scales relative to the moment it began.
                if (!touchImageView.isLoadImageError()) {
                    mode = ZOOM;
                    mActionMode = mode;
                    oldDist = spacing(motionEvent);
                    touchImageView.setOldRotation(rotation(motionEvent));
                    touchImageView.getSavedMatrix().set(touchImageView.getLocalMatrix());
                    midPoint(mid, motionEvent);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Single-finger moves within 8 px of the down point are ignored so a tap is not
                // turned into a drag.
                if (mode != ZOOM && Math.abs(motionEvent.getX()-x_down)<8&&Math.abs(motionEvent.getY()-y_down)<8){
                    return true;
                }
                // Images of the MULTI_IMAGE category and images that failed to load are never
                // moved or scaled.
                if (media.getCategory() == Media.MULTI_IMAGE || touchImageView.isLoadImageError()) {
                    break;
                }
                if (mode == ZOOM && startEditFlag) {
                    Matrix matrix = touchImageView.getScaleMatrix();
                    matrix.set(touchImageView.getSavedMatrix());
                    float newDist = spacing(motionEvent);
                    float scale = newDist / oldDist;
                    matrix.postScale(scale, scale, mid.x, mid.y);

                    // The candidate is copied into the local matrix only when matrixCheck() finds
                    // it within limits. Otherwise the previous frame stays on screen while the
                    // scale matrix keeps the rejected candidate.
                    matrixCheck = matrixCheck(touchImageView);
                    if (!matrixCheck) {
                        touchImageView.getLocalMatrix().set(touchImageView.getScaleMatrix());
                        touchImageView.invalidate();
                        touchImageView.setTouchFlag(true);
                    }
                } else if (mode == DRAG && startEditFlag) {
                    Matrix matrix = touchImageView.getScaleMatrix();
                    matrix.set(touchImageView.getSavedMatrix());
                    // Example: down at (100, 100) and a move to (130, 90) give postTranslate(30,
                    // -10) on the saved matrix. Unlike zoom, the translated matrix is committed
                    // even when matrixCheck() reports it out of range.
                    matrix.postTranslate(motionEvent.getX() - x_down, motionEvent.getY() - y_down);

                    matrixCheck = matrixCheck(touchImageView);
                    touchImageView.getLocalMatrix().set(touchImageView.getScaleMatrix());

                    float[] matrixValues = new float[9];
                    touchImageView.getLocalMatrix().getValues(matrixValues);

                    touchImageView.invalidate();

                    touchImageView.setTouchFlag(true);

                    // Once the finger is outside the view, and the view is not recorded as lying
                    // inside the drop target, a drag of the shown bitmap starts. The swap flag
                    // takes the media's isDrawImage() value, and finger-up attempts a swap only
                    // when it is set. This repeats on each move while outside.
                    if (checkTouchOut(touchImageView, (int) motionEvent.getX(), (int) motionEvent.getY())) {
                        if (!touchImageView.isCheckIsContain()) {
                            touchImageView.setSwapFlag(media.isDrawImage());
                            editMediaPresenter.getImagePresenter().startDragImage(touchImageView.getShowBitmap(), motionEvent, hashCode(),
                                    media.isDrawImage());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // 短按视为点击，进入编辑状态并打开图片菜单
                if (SystemClock.uptimeMillis() - mDownStartTime < 200
                        && Math.abs(motionEvent.getX() - x_down) <= 30
                        && Math.abs(motionEvent.getY() - y_down) <= 30) {
                    if (muliMenuFlag == 0) {
                        muliMenuFlag = 1;
                    }
                    // The first tap enters edit mode, marks the view selected, makes this media
                    // current for the image presenter and opens the image menu.
                    if (muliMenuFlag == 1 && mediaView != null) {
                        startEditFlag = true;
                        touchImageView.setSelected(true);
                        mediaView.enterEditMode();
                        editMediaPresenter.getImagePresenter().setCurrentMedia(media);
                        // 打开当前多媒体视图菜单
                        editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.IMAGE);
                        // Setting 2 stops later taps from reopening the menu until cancel, outside
                        // or setMuliMenuFlag resets it.
                        muliMenuFlag = 2;
                    }
                    return true;
                }
                // 非点击时与手指抬起同样处理

            case MotionEvent.ACTION_POINTER_UP:
                // Finishing applies only to edited, loaded, non-multi images. When this test
                // fails, control falls into ACTION_CANCEL, which clears the touch flag and the
                // menu state.
                if (media.getCategory() != Media.MULTI_IMAGE && startEditFlag && !touchImageView.isLoadImageError()) {

                    if (resetFlag) {// 执行复位动画
                        // 如果需要边界修正 或者不在标尺内 执行动画
                        if (needRest() || !isInRuler()) {
                            if (touchImageView.isSwapFlag()
                                    && !touchImageView.isCheckIsContain()) {
                                // 拖出范围时交给交换图片处理
                            } else {
                                isAniming = true;
                                ScaleReset scaleReset = new ScaleReset();
                                Compat.postOnAnimation(touchImageView, scaleReset);
                                break;
                            }
                        }
                    }

                    // Stores the gesture's final matrix as the image's matrix; it is reached only
                    // when no reset animation was started above.
                    if (mode == ZOOM || mode == DRAG) {
                        touchImageView.saveImageMatrix();
                    }

                    // Swap path. On success both views reload their exchanged images; on failure
                    // the image animates back and, if rotate is non-zero, is also rotated straight
                    // away.
                    if (touchImageView.isSwapFlag() && !touchImageView.isCheckIsContain()) {
                        int mediaX = (int) motionEvent.getX();
                        int mediaY = (int) motionEvent.getY();
                        boolean isSuccess = swapImageView(touchImageView, mediaX, mediaY);
                        editMediaPresenter.getImagePresenter().dragImageEnd();
                        if (isSuccess) {
                            touchImageView.loadImageBySwap();
                        } else {
                            isAniming = true;
                            ScaleReset scaleReset = new ScaleReset();
                            Compat.postOnAnimation(touchImageView, scaleReset);
                            // 如果有旋转，则立即旋转过去
                            if (rotate != 0) {
                                touchImageView.rotate((int) rotate);
                            }
                        }
                        touchImageView.setSwapFlag(false);
                    } else if (touchImageView.isTouchFlag()) {
                        if (mode == DRAG) {
                            float moveX = motionEvent.getX();
                            float moveY = motionEvent.getY();
                            if (Math.abs(moveX - x_down) > 10 || Math.abs(moveY - y_down) > 10) {
                                touchImageView.doUpdateMediaByChange();
                            }
                        } else {
                            // On ACTION_POINTER_UP the event still includes the lifting finger, so
                            // this measures the final two-finger spread.
                            float newDist = spacing(motionEvent);
                            if (Math.abs(newDist - oldDist) > 10) {
                                touchImageView.doUpdateMediaByChange();
                            }
                        }
                        touchImageView.setTouchFlag(false);
                    }
                    mode = NONE;
                    break;
                }

            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the touch flag and resets the tap state, so the next tap can open
                // the menu again.
                touchImageView.setTouchFlag(false);
                muliMenuFlag = 0;
                break;

            case MotionEvent.ACTION_OUTSIDE:
                // Leaves edit mode for this image and clears the presenter's current edit.
                startEditFlag = false;
                touchImageView.setTouchFlag(false);
                muliMenuFlag = 0;
                editMediaPresenter.clearCurrentEdit();
                break;
        }
        return true;
    }

    /**
     * 只在 必要情况下执行动画
     */
    private boolean needRest() {
        // Derives rotate from rotation-only patterns of the scale matrix. Positive scale with zero
        // skew gives 0, both scales negative gives 180, zero scale with entry 1 negative and entry
        // 3 positive gives 90, and the opposite signs give 270; any other matrix leaves rotate
        // unchanged. It then compares magnitudes, using the skew entry when the scale entry is 0
        // (a quarter turn). For example, current 0.8 against center 1.0 returns true, so the image
        // grows back.
        Matrix scaleMatrix = touchImageView.getScaleMatrix();
        float[] scaleMatrixValues = new float[9];
        scaleMatrix.getValues(scaleMatrixValues);

        Matrix centerMarix = touchImageView.getCenterMatrix();
        float[] centerMatrixValues = new float[9];
        centerMarix.getValues(centerMatrixValues);

        // 获取当前要旋转的角度
        if (scaleMatrixValues[0] > 0 && scaleMatrixValues[4] > 0 && scaleMatrixValues[1] == 0 && scaleMatrixValues[3] == 0) {
            rotate = 0;
        } else if (scaleMatrixValues[0] < 0 && scaleMatrixValues[4] < 0 && scaleMatrixValues[1] == 0 && scaleMatrixValues[3] == 0) {
            rotate = 180;
        } else if (scaleMatrixValues[0] == 0 && scaleMatrixValues[4] == 0 && scaleMatrixValues[1] < 0 && scaleMatrixValues[3] > 0) {
            rotate = 90;
        } else if (scaleMatrixValues[0] == 0 && scaleMatrixValues[4] == 0 && scaleMatrixValues[1] > 0 && scaleMatrixValues[3] < 0) {
            rotate = 270;
        }

        float scaleMatrix0;
        if (scaleMatrixValues[0] == 0) {
            scaleMatrix0 = scaleMatrixValues[1];
        } else {
            scaleMatrix0 = scaleMatrixValues[0];
        }

        float centerMatrix0;
        if (centerMatrixValues[0] == 0) {
            centerMatrix0 = centerMatrixValues[1];
        } else {
            centerMatrix0 = centerMatrixValues[0];
        }

        return Math.abs(scaleMatrix0) < Math.abs(centerMatrix0);
    }

    /**
     * Snapshots the scale matrix when constructed and eases it toward the target over 300 ms. It
     * is posted with Compat.postOnAnimation and re-posts itself each frame until done.
     */
    public class ScaleReset implements Runnable {

        private final static float ZOOM_TIME = 300;//ms

        private AccelerateDecelerateInterpolator interpolator
                = new AccelerateDecelerateInterpolator();
        public Matrix matrix = null;              //当前的矩阵
        private float targetScale;            //最终目标缩放
        private float currentScale;            //当前缩放大小
        private float[] animValue = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        private long startTime;            //动画起始时间
        private float targetTransX;            //目标变化
        private float targetTransY;            //目标变化
        private float currentTransX;            //当前位置
        private float currentTransY;            //当前位置

        private float currentSkewX;
        private float currentSkewY;
        private float targetSkewX, targetSkewY;


        public ScaleReset() {

            startTime = System.currentTimeMillis();
            // Start values come from the scale matrix entries: 0 is scale, 1 and 3 are skew, 2 and
            // 5 are translation.
            Matrix scaleMatrix = touchImageView.getScaleMatrix();
            float[] matrixValues = new float[9];
            scaleMatrix.getValues(matrixValues);
            currentScale = matrixValues[0];
            currentSkewX = matrixValues[1];
            currentSkewY = matrixValues[3];
            currentTransX = matrixValues[2];
            currentTransY = matrixValues[5];

            // The target copies the center matrix and rotates it about the view center by rotate,
            // so the reset keeps a quarter-turn the user applied instead of undoing it.
            Matrix tmpMatrix = new Matrix(touchImageView.getCenterMatrix());

            float[] modifyValue = new float[9];

            // 有旋转则先旋转指定角度
            if (rotate > 0) {
                tmpMatrix.postRotate(rotate,
                        touchImageView.getImageViewWidth() / 2,
                        touchImageView.getImageViewHeight() / 2);
            }
            tmpMatrix.getValues(modifyValue);
            targetScale = modifyValue[0];
            targetTransX = modifyValue[2];
            targetTransY = modifyValue[5];
            targetSkewX = modifyValue[1];
            targetSkewY = modifyValue[3];


        }

        /**
         * Elapsed time over 300 ms, clamped to 1, then eased. At 150 ms t is 0.5 and the
         * accelerate-decelerate curve also gives 0.5.
         */
        private float interpolate() {
            float t = Math.min(1, (System.currentTimeMillis() - startTime) / ZOOM_TIME);
            return interpolator.getInterpolation(t);
        }

        @Override
        public void run() {
            float t = interpolate();

            // One Matrix instance is reused across frames and reset before new values are written.
            if (null == matrix) {
                matrix = new Matrix();
            } else {
                matrix.reset();
            }

            // 比目标小时同时还原缩放和位置，否则只平移回边界
            if (Math.abs(currentScale == 0
                    ? currentSkewX
                    : currentScale)
                    < Math.abs(targetScale == 0 ? targetSkewX : targetScale)) {
                animValue[0] = currentScale + (targetScale - currentScale) * t;
                animValue[4] = currentScale + (targetScale - currentScale) * t;
                animValue[1] = currentSkewX + (targetSkewX - currentSkewX) * t;
                animValue[3] = currentSkewY + (targetSkewY - currentSkewY) * t;
                animValue[2] = currentTransX + (targetTransX - currentTransX) * t;
                animValue[5] = currentTransY + (targetTransY - currentTransY) * t;
                matrix.setValues(animValue);
            } else {
                animValue[0] = currentScale;
                animValue[4] = currentScale;
                animValue[1] = currentSkewX;
                animValue[3] = currentSkewY;
                animValue[2] = currentTransX + dx * t;
                animValue[5] = currentTransY + dy * t;
                matrix.setValues(animValue);
            }

            // All three matrices are set, so the next gesture starts from the animated result.
            touchImageView.setImageMatrix(matrix);
            touchImageView.getScaleMatrix().set(matrix);
            touchImageView.getLocalMatrix().set(matrix);

            touchImageView.invalidate();
            // On the last frame the shared state is cleared and the final matrix is saved and
            // pushed to the media, doing the work the finger-up path skipped.
            if (t < 1.0f) {
                Compat.postOnAnimation(touchImageView, this);
            } else {
                isAniming = false;
                dx = 0;
                dy = 0;
                rotate = 0;
                touchImageView.saveImageMatrix();
                touchImageView.doUpdateMediaByChange();
                touchImageView.setTouchFlag(false);
                mode = NONE;
            }
        }
    }

    /**
     * 两个手指的距离
     */
    private float spacing(MotionEvent event) {
        // Deltas start at zero. When the event has only one finger, getX(1) throws, the exception
        // is caught and the result is 0. Example: fingers at (0, 0) and (30, 40) give 50.
        float firstXDelta = event.getX(0) - event.getX(0);
        float firstYDelta = event.getY(0) - event.getY(0);
        try {
            firstXDelta = event.getX(0) - event.getX(1);
            firstYDelta = event.getY(0) - event.getY(1);
        } catch (IllegalArgumentException exception) {
            // Not enough axises were provided to getX which means we only have the first pointer and not the second.
        }

        float floatDistanceSq = firstXDelta *
                firstXDelta
                + firstYDelta *
                firstYDelta;
        return (float) Math.sqrt(floatDistanceSq);
    }

    /**
     * Returns the angle in degrees of the line from the second finger to the first, using atan2,
     * in the range -180 to 180. With one finger it is atan2(0, 0), which is 0.
     */
    private float rotation(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(0));
        double deltaY = (event.getY(0) - event.getY(0));
        try {
            deltaX = (event.getX(0) - event.getX(1));
            deltaY = (event.getY(0) - event.getY(1));
        } catch (IllegalArgumentException exception) {
            // Do nothing
        }
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Averages the first two pointers. It is called only from ACTION_POINTER_DOWN, where a second
     * pointer exists.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 检查当前Matrix的位置，如果不在范围内，则无法进行缩放
     *
     * @param touchImageView TouchImageView
     * @return 是否超出范围
     */
    private boolean matrixCheck(TouchImageView touchImageView) {
        // With no bitmap this returns false, meaning within limits, so moves still commit.
        // Otherwise the four bitmap corners (0,0), (w,0), (0,h) and (w,h) are mapped through the
        // scale matrix, and dist is the length of the mapped top edge.
        if (touchImageView.getShowBitmap() == null) {
            return false;
        }
        int bitmapW = touchImageView.getShowBitmap().getWidth();
        int bitmapH = touchImageView.getShowBitmap().getHeight();
        int imgviewW = touchImageView.getImageViewWidth();
        int imgviewH = touchImageView.getImageViewHeight();

        float[] matrixValues = new float[9];
        touchImageView.getScaleMatrix().getValues(matrixValues);
        float tr0x = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float tr0y = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];
        float trwx = matrixValues[0] * bitmapW + matrixValues[1] * 0 + matrixValues[2];
        float trwy = matrixValues[3] * bitmapW + matrixValues[4] * 0 + matrixValues[5];
        float tr0hx = matrixValues[0] * 0 + matrixValues[1] * bitmapH + matrixValues[2];
        float tr0hy = matrixValues[3] * 0 + matrixValues[4] * bitmapH + matrixValues[5];
        float trwhx = matrixValues[0] * bitmapW + matrixValues[1] * bitmapH + matrixValues[2];
        float trwhy = matrixValues[3] * bitmapW + matrixValues[4] * bitmapH + matrixValues[5];

        double dist = Math.sqrt((tr0x - trwx) * (tr0x - trwx) +
                (tr0y - trwy) * (tr0y - trwy));
        // Example for a 600 px wide view: lengths from 300 to 1800 pass. A length of 250 is
        // rejected without the small flag (it is above 200), while 150 is rejected and flagged.
        // Integer division rounds the limits down.
        if (dist < imgviewW / 2 || dist > imgviewW * 3) {
            if (dist < imgviewW / 3) {
                mScaleOutSmall = true;
            } else if (dist > imgviewW * 3) {
                mScaleOutMax = true;
            }
            return true;
        }

        // 四个顶点都偏到同一侧时视为超出范围
        boolean isOut = false;
        // Position check: the candidate is rejected when all four corners lie in the left third,
        // beyond two thirds to the right, in the top third, or beyond two thirds down. For a 600
        // px wide view that means every x below 200 or every x above 400.
        if (tr0x < imgviewW / 3 && trwx < imgviewW / 3 && tr0hx < imgviewW / 3 && trwhx < imgviewW / 3) {
            isOut = true;
        } else if (tr0x > imgviewW * 2 / 3 && trwx > imgviewW * 2 / 3 && tr0hx > imgviewW * 2 / 3 && trwhx > imgviewW * 2 / 3) {
            isOut = true;
        } else if (tr0y < imgviewH / 3 && trwy < imgviewH / 3 && tr0hy < imgviewH / 3 && trwhy < imgviewH / 3) {
            isOut = true;
        } else if (tr0y > imgviewH * 2 / 3 && trwy > imgviewH * 2 / 3 && tr0hy > imgviewH * 2 / 3 && trwhy > imgviewH * 2 / 3) {
            isOut = true;
        }

        return isOut;
    }

    /**
     * 在范围之内，再次检测四个点，计算回到边界所需的位移
     *
     * @return 是否无需位移
     */

    public boolean isInRuler() {
        // Takes the first mapped corner strictly inside the view, in the order (0,0), (w,0),
        // (0,h), (w,h). Comparing it with neighbouring corners shows how the image is turned, and
        // the shift moves that corner onto the view edge it belongs at, closing the gap.
        dx = 0;
        dy = 0;
        // With no bitmap this reports false, so the finger-up path starts ScaleReset with dx and
        // dy at zero.
        if (touchImageView.getShowBitmap() == null) {
            return false;
        }
        int bitmapW = touchImageView.getShowBitmap().getWidth();
        int bitmapH = touchImageView.getShowBitmap().getHeight();
        int imgviewW = touchImageView.getImageViewWidth();
        int imgviewH = touchImageView.getImageViewHeight();

        float[] matrixValues = new float[9];
        touchImageView.getScaleMatrix().getValues(matrixValues);
        float tr0x = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2];
        float tr0y = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5];
        float trwx = matrixValues[0] * bitmapW + matrixValues[1] * 0 + matrixValues[2];
        float trwy = matrixValues[3] * bitmapW + matrixValues[4] * 0 + matrixValues[5];
        float tr0hx = matrixValues[0] * 0 + matrixValues[1] * bitmapH + matrixValues[2];
        float tr0hy = matrixValues[3] * 0 + matrixValues[4] * bitmapH + matrixValues[5];
        float trwhx = matrixValues[0] * bitmapW + matrixValues[1] * bitmapH + matrixValues[2];
        float trwhy = matrixValues[3] * bitmapW + matrixValues[4] * bitmapH + matrixValues[5];

        // Example: an unrotated image whose (0,0) maps to (50, 40) in a 600x800 view has tr0x <
        // trwx and tr0y < tr0hy, so dx = -50 and dy = -40.
        if ((tr0x > 0 && tr0x < imgviewW) && (tr0y > 0 && tr0y < imgviewH)) {
            if (tr0x < trwx && tr0y < tr0hy) {
                dx = -tr0x;
                dy = -tr0y;
            } else if (tr0x > tr0hx && tr0y < trwy) {
                dx = imgviewW - tr0x;
                dy = -tr0y;
            } else if (tr0x > trwx && tr0y > tr0hy) {
                dx = imgviewW - tr0x;
                dy = imgviewH - tr0y;
            } else if (tr0x < tr0hx && tr0y > trwy) {
                dx = -tr0x;
                dy = imgviewH - tr0y;
            }
        } else if ((trwx > 0 && trwx < imgviewW) && (trwy > 0 && trwy < imgviewH)) {
            if (trwx > tr0x && trwy < trwhy) {
                dx = imgviewW - trwx;
                dy = -trwy;
            } else if (trwx > trwhx && trwy > tr0y) {
                dx = imgviewW - trwx;
                dy = imgviewH - trwy;
            } else if (trwx < tr0x && trwy > trwhy) {
                dx = -trwx;
                dy = imgviewH - trwy;
            } else if (trwx < trwhx && trwy < tr0y) {
                dx = -trwx;
                dy = -trwy;
            }
        } else if ((tr0hx > 0 && tr0hx < imgviewW) && (tr0hy > 0 && tr0hy < imgviewH)) {
            if (tr0hx < trwhx && tr0hy > tr0y) {
                dx = -tr0hx;
                dy = imgviewH - tr0hy;
            } else if (tr0hx < tr0x && tr0hy < trwhy) {
                dx = -tr0hx;
                dy = -tr0hy;
            } else if (tr0hx > trwhx && tr0hy < tr0y) {
                dx = imgviewW - tr0hx;
                dy = -tr0hy;
            } else if (tr0hx > tr0x && tr0hy > trwhy) {
                dx = imgviewW - tr0hx;
                dy = imgviewH - tr0hy;
            }
        } else if ((trwhx > 0 && trwhx < imgviewW) && (trwhy > 0 && trwhy < imgviewH)) {
            if (trwhx > tr0hx && trwhy > trwy) {
                dx = imgviewW - trwhx;
                dy = imgviewH - trwhy;
            } else if (trwhx < trwx && trwhy > tr0hy) {
                dx = -trwhx;
                dy = imgviewH - trwhy;
            } else if (trwhx < tr0hx && trwhy < trwy) {
                dx = -trwhx;
                dy = -trwhy;
            } else if (trwhx > trwx && trwhy < tr0hy) {
                dx = imgviewW - trwhx;
                dy = -trwhy;
            }
        } else if ((tr0x > 0 && tr0x < imgviewW)
                && (tr0hx > 0 && tr0hx < imgviewW)) {

            if (tr0x < trwx) {
                dx = -tr0x;
            } else {
                dx = imgviewW - tr0x;
            }

        } else if ((trwx > 0 && trwx < imgviewW)
                && (trwhx > 0 && trwhx < imgviewW)) {
            if (trwx > tr0x) {
                dx = imgviewW - trwx;
            } else {
                dx = -trwx;
            }

        } else if ((tr0y > 0 && tr0y < imgviewH)
                && (trwy > 0 && trwy < imgviewH)) {
            if (tr0y < tr0hy) {
                dy = -tr0y;
            } else {
                dy = imgviewH - tr0y;
            }

        } else if ((tr0hy > 0 && tr0hy < imgviewH)
                && (trwhy > 0 && trwhy < imgviewH)) {
            if (tr0hy > tr0y) {
                dy = imgviewH - tr0hy;
            } else {
                dy = -tr0hy;
            }
        } else if ((tr0x > 0 && tr0x < imgviewW)
                && (trwx > 0 && trwx < imgviewW)) {
            if (tr0x > tr0hx) {
                dx = imgviewW - tr0x;
            } else {
                dx = -tr0x;
            }
        } else if ((tr0hx > 0 && tr0hx < imgviewW)
                && (trwhx > 0 && trwhx < imgviewW)) {
            if (tr0hx < tr0x) {
                dx = -tr0hx;
            } else {
                dx = imgviewW - tr0hx;
            }
        } else if ((tr0y > 0 && tr0y < imgviewH)
                && (tr0hy > 0 && tr0hy < imgviewH)) {
            if (tr0hy < trwhy) {
                dy = -tr0y;
            } else {
                dy = imgviewH - tr0y;
            }
        } else if ((trwy > 0 && trwy < imgviewH)
                && (trwhy > 0 && trwhy < imgviewH)) {
            if (trwhy > tr0hy) {
                dy = imgviewH - trwy;
            } else {
                dy = -trwy;
            }
        }

        // Returns true only when no shift was computed; dx and dy are reset at the start, so only
        // this call's shift counts.
        return !(Math.abs(dx) > 0 || Math.abs(dy) > 0);
    }

    public boolean isStartEditFlag() {
        return startEditFlag;
    }

    public void setStartEditFlag(boolean startEditFlag) {
        this.startEditFlag = startEditFlag;
    }

    /**
     * Returns true only when a target view was found under the drop point and both views have
     * media to exchange.
     */
    private boolean swapImageView(TouchImageView touchImageView, int mediaX, int mediaY) {
        if (touchImageView == null) {
            return false;
        }
        clearResource();
        // The presenter supplies the page's image views. At least two are needed: the dragged view
        // and a target.
        mCurrentImageViewList = editMediaPresenter.getCurrentPageAllImageView(touchImageView);

        if (mCurrentImageViewList != null && mCurrentImageViewList.size() > 1) {
            TouchImageView tmpTouchImageView = findImageViewByLocation(touchImageView, mediaX, mediaY);
            if (tmpTouchImageView != null
                    && tmpTouchImageView.getMedia() != null
                    && touchImageView.getMedia() != null) {
                Media media1 = touchImageView.getMedia();
                Media media2 = tmpTouchImageView.getMedia();

                // Exchanges uri, local image, original image and media index between the two Media
                // objects in place. Only the target reloads here; the caller reloads the dragged
                // view on true.
                String media1Uri = media1.getUri();
                String media1LocalPath = media1.getLocalImage();
                String media1OriginPath = media1.getOriginalImage();
                int media1OrderNum = media1.getMediaIndex();

                media1.setUri(media2.getUri());
                media1.setLocalImage(media2.getLocalImage());
                media1.setOriginalImage(media2.getOriginalImage());
                media1.setMediaIndex(media2.getMediaIndex());

                media2.setUri(media1Uri);
                media2.setLocalImage(media1LocalPath);
                media2.setOriginalImage(media1OriginPath);
                media2.setMediaIndex(media1OrderNum);

                tmpTouchImageView.loadImageBySwap();
                clearResource();
                return true;
            } else {
                clearResource();
            }
        }
        return false;
    }

    /**
     * Empties the list and drops the reference. It runs before and after each swap, so no view
     * list outlives a single drop.
     */
    private void clearResource() {
        if (mCurrentImageViewList != null) {
            mCurrentImageViewList.clear();
        }
        mCurrentImageViewList = null;
    }

    /**
     * Converts the drop point to parent coordinates by adding the dragged view's left and top; a
     * drop at (250, 40) in a view at left 100, top 300 becomes (350, 340). getLeft and getTop are
     * relative to each view's parent, so the comparison holds for views in the same parent.
     */
    private TouchImageView findImageViewByLocation(TouchImageView touchImageView,
                                                   int disX, int disY) {
        disX = convertXToParentX(touchImageView, disX);
        disY = convertYToParentY(touchImageView, disY);
        for (TouchImageView tmpImageView : mCurrentImageViewList) {
            if (tmpImageView != touchImageView
                    && matchLocationByMe(tmpImageView, disX, disY)) {
                // A hit is returned only when the dragged view is not strictly inside it. A
                // containing hit is recorded on the dragged view and the search continues, and the
                // last check made is what stays recorded.
                boolean isCheckIsContain = checkIsContain(touchImageView, tmpImageView);
                touchImageView.setCheckIsContain(isCheckIsContain);
                if (!isCheckIsContain) {
                    return tmpImageView;
                }
            }
        }
        return null;
    }

    /**
     * Strict comparisons: a dragged view sharing any edge with the other view does not count as
     * contained.
     */
    private boolean checkIsContain(TouchImageView touchImageView, TouchImageView tmpImageView) {
        int dragViewLeft = touchImageView.getLeft();
        int dragViewRight = touchImageView.getRight();
        int dragViewTop = touchImageView.getTop();
        int dragViewBottom = touchImageView.getBottom();
        int tmpImageViewLeft = tmpImageView.getLeft();
        int tmpImageViewRight = tmpImageView.getRight();
        int tmpImageViewTop = tmpImageView.getTop();
        int tmpImageViewBottom = tmpImageView.getBottom();
        if (dragViewLeft > tmpImageViewLeft
                && dragViewRight < tmpImageViewRight
                && dragViewTop > tmpImageViewTop
                && dragViewBottom < tmpImageViewBottom) {
            return true;
        } else {
            return false;
        }
    }

    private int convertXToParentX(TouchImageView touchImageView, int disX) {
        return disX + touchImageView.getLeft();
    }

    private int convertYToParentY(TouchImageView touchImageView, int disY) {
        return disY + touchImageView.getTop();
    }

    /**
     * True once the finger is left of, above, right of or below the view. For example, (-5, 50) in
     * a 200x200 view matches disX < 0 && disY < height.
     */
    private boolean checkTouchOut(TouchImageView touchImageView, int disX, int disY) {
        int width = touchImageView.getImageViewWidth();
        int height = touchImageView.getImageViewHeight();
        return (disX < 0 && disY < 0)
                || (disX < width && disY < 0)
                || (disX > width && disY < 0)
                || (disX < 0 && disY < height)
                || (disX > width && disY < height)
                || (disX < 0 && disY > height)
                || (disX < width && disY > height)
                || (disX > width && disY > height);
    }

    /**
     * Bounds are strict, so a point on a view's border matches no view.
     */
    private static boolean matchLocationByMe(TouchImageView mTouchImageView, int disX, int disY) {
        if (mTouchImageView == null) {
            return false;
        }
        int h1_left = mTouchImageView.getLeft();
        int h1_right = mTouchImageView.getRight();
        int h1_top = mTouchImageView.getTop();
        int h1_bottom = mTouchImageView.getBottom();
        return (disX > h1_left && disX < h1_right && disY > h1_top
                && disY < h1_bottom);
    }

    /**
     * Returns the first MULTI_IMAGE media on the current page, or null when the page or its media
     * list is missing or has none.
     */
    public Media getMulitTemplateMedia() {
        Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        if (page != null && page.getMedias() != null) {
            for (Media image2s : page.getMedias()) {
                if (image2s.getCategory() == Media.MULTI_IMAGE) {
                    return image2s;
                }
            }
        }
        return null;
    }
}
