package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.mediaview.BaseMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * Touch handling of a button media (click, shake, voice or weather button): a tap selects it for
 * editing, a drag moves it on the page; the new place is stored on the media in ruler coordinates.
 * The same rules as the timestamp's: while not selected, only a press held 200ms drags. The daub
 * media's button moves the same way (DaubMediaPresenter).
 */
public class ButtonMediaPresenter extends MediaPresenter implements View.OnTouchListener {

    protected final Media media;
    private final int indexMedia;
    private final BaseMediaView mMediaView;
    private final RelativeLayout mButtonContainer;
    protected final EditMediaPresenter editMediaPresenter;
    private final int dip1 = UIUtils.dip2px(1);
    private final int dip5 = UIUtils.dip2px(5);
    private int lastX;
    private int lastY;
    private boolean moved;
    private long mDownStartTime;

    public ButtonMediaPresenter(Media media, int indexMedia, BaseMediaView mediaView, RelativeLayout buttonContainer,
                                EditMediaPresenter presenter) {
        this.media = media;
        this.indexMedia = indexMedia;
        this.mMediaView = mediaView;
        this.mButtonContainer = buttonContainer;
        this.editMediaPresenter = presenter;
        buttonContainer.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // An ACTION_UP first clears another item's edit state or closes the open menu, and is
        // consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (editMediaPresenter.getCurrentOperater() != null) {
                if (editMediaPresenter.getCurrentOperater() != mMediaView) {
                    editMediaPresenter.clearCurrentEdit();
                    return true;
                }
            } else if (editMediaPresenter.isMenuOpen()) {
                editMediaPresenter.closeMenu();
                return true;
            }
        }
        boolean inEditMode = mMediaView.isInEditMode();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownStartTime = SystemClock.uptimeMillis();
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) motionEvent.getRawX() - lastX;
                int dy = (int) motionEvent.getRawY() - lastY;
                // While not selected, the first 200ms of a press only decide whether it is a tap.
                if (!inEditMode && SystemClock.uptimeMillis() - mDownStartTime < 200) {
                    if (!moved && (Math.abs(dx) > dip5 || Math.abs(dy) > dip5)) {
                        moved = true;
                    }
                    break;
                }
                moveBy(dx, dy);
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                if (!moved && (Math.abs(dx) > dip1 || Math.abs(dy) > dip1)) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    int[] matrix = MatrixUtil.toRulerMatrix(mButtonContainer.getLeft(), mButtonContainer.getTop(),
                            editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                            editMediaPresenter.getCurrentLayoutEnum());
                    media.X = matrix[0];
                    media.Y = matrix[1];
                    media.setModify(true);
                } else if (!inEditMode) {
                    mMediaView.enterEditMode();
                }
                moved = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                mMediaView.exitEditMode();
                break;
        }
        return true;
    }

    private void moveBy(int dx, int dy) {
        int left = mButtonContainer.getLeft() + dx;
        int top = mButtonContainer.getTop() + dy;
        int right = mButtonContainer.getRight() + dx;
        int bottom = mButtonContainer.getBottom() + dy;
        // The button sits in a FrameLayout (button medias) or a RelativeLayout (the daub's).
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mButtonContainer.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        params.width = right - left;
        params.height = bottom - top;
        mButtonContainer.layout(left, top, right, bottom);
    }
}
