/*
 * Handles touches on a text media's image view so that a tap or a long press puts it into edit
 * mode, and in edit mode lets the view be dragged. Outside edit mode, ACTION_DOWN starts a
 * long-press timer, and the longClick consumer enters edit mode when it fires. In edit mode each
 * move shifts the view and its buttons, kept inside the ruler area. On release the view's left/top
 * is converted to ruler coordinates and written into the shared Media. Every ACTION_UP first
 * checks the presenter, so that another item's edit state or an open menu is cleared before this
 * view reacts. drawAssistLine finds snap guides by comparing the view against the ruler and
 * against other media rectangles.
 */
package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.mediaview.BaseMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.TextImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;


import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 文字媒体的触摸处理：点击或长按进入编辑模式，编辑模式下可拖动
 */
public class TextMediaTouchListener extends MediaPresenter implements View.OnTouchListener {

    /**
     * Set once the finger passes a threshold (1px in edit mode, 5dp otherwise); decides tap versus
     * drag on ACTION_UP and is reset when the gesture ends.
     */
    private boolean moved;
    /**
     * Raw screen coordinates of the previous event; each move subtracts them and then overwrites
     * them, so offsets are per-event steps, not totals from ACTION_DOWN.
     */
    private int lastX;
    private int lastY;
    /**
     * Outer extent of the delete and resize buttons, shrunk by btnPadding, in parent coordinates;
     * recomputed on an edit-mode move only when a delete button exists, otherwise the previous
     * values (initially 0) are used.
     */
    private int miniLeft;
    private int miniTop;
    private int maxRight;
    private int maxBottom;
    /**
     * Pending long-press timer from the last non-edit ACTION_DOWN; disposed on ACTION_UP or once a
     * move passes dip5.
     */
    private Disposable longDisposable;
    /**
     * True while edit mode was entered by a long press; that gesture's ACTION_UP or ACTION_CANCEL
     * exits edit mode again, so a long press gives a one-off drag.
     */
    private boolean isLongClick;
    private EditMediaPresenter editMediaPresenter;
    private TextImageView mTextImageView;
    private TextToImageMediaView mediaView;
    private Media media;
    private int dip5;
    private int btnPadding;
    private View assistLineV;
    private View assistLineH;
    private View hintViewV;
    private View hintViewW;

    public TextMediaTouchListener(TextImageView view,
                                  TextToImageMediaView mediaView,
                                  Media media,
                                  EditMediaPresenter presenter) {
        this.mTextImageView = view;
        this.mediaView = mediaView;
        this.media = media;
        this.editMediaPresenter = presenter;
        dip5 = UIUtils.dip2px(5);
        // 70% of 10dp, e.g. 7px at density 1; it lets the buttons overhang the ruler edge by that
        // much before movement is blocked.
        btnPadding = (int) (UIUtils.getDip10() * 0.7);

        // Constructing the listener is enough to wire it to the view.
        mTextImageView.setOnTouchListener(this);

        // The four guide views start detached and hidden; drawAssistLine adds each one to the
        // page's root layout the first time it finds it missing, and then lays it out over the
        // matched line or rectangle.
        assistLineV = new View(view.getContext());
        assistLineV.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.dip2px(2), ViewGroup.LayoutParams.MATCH_PARENT));
        assistLineV.setBackgroundResource(R.color.main_color);
        assistLineV.setVisibility(View.GONE);

        hintViewW = new View(view.getContext());
        hintViewW.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.dip2px(2), ViewGroup.LayoutParams.MATCH_PARENT));
        hintViewW.setBackgroundResource(R.color.main_color);
        hintViewW.setAlpha(0.3f);
        hintViewW.setVisibility(View.GONE);

        hintViewV = new View(view.getContext());
        hintViewV.setAlpha(0.3f);
        hintViewV.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.dip2px(2), ViewGroup.LayoutParams.MATCH_PARENT));
        hintViewV.setBackgroundResource(R.color.main_color);
        hintViewV.setVisibility(View.GONE);

        assistLineH = new View(view.getContext());
        assistLineH.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(2)));
        assistLineH.setBackgroundResource(R.color.main_color);
        assistLineH.setVisibility(View.GONE);
    }

    /**
     * Observable.timer emits on an RxJava background scheduler by default, so the UI work is
     * posted to the main thread. Blocking parent interception lets the same, still-running gesture
     * drag the view instead of scrolling the parent.
     */
    public Consumer<Long> longClick = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) throws Exception {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    media.setModify(true);
                    isLongClick = true;
                    mediaView.enterEditMode(true);
                    mTextImageView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            });
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs before the mode switch. It hides the guides and cancels any pending long press. If
        // another media view is the current operator, that edit is cleared and this release is
        // consumed without acting on this view; if nothing is being edited but the menu is open,
        // only the menu closes.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            assistLineH.setVisibility(View.INVISIBLE);
            assistLineV.setVisibility(View.INVISIBLE);
            if (longDisposable != null && !longDisposable.isDisposed()) {
                longDisposable.dispose();
            }
            if (editMediaPresenter.getCurrentOperater() != null) {
                if (editMediaPresenter.getCurrentOperater() != mediaView) {//清除其他的Item编辑状态
                    editMediaPresenter.clearCurrentEdit();
                    return true;
                }
            } else if (editMediaPresenter.isMenuOpen()) {//取消任何Item编辑状态 收起下方按钮
                editMediaPresenter.closeMenu();
                return true;
            }
        }
        if (mediaView.isInEditMode()) {//处于编辑模式
            mTextImageView.resetResizeBtnLayout();
            CommonUtils.updateVisibility(mTextImageView.getmIvResizeBtn(), View.VISIBLE);

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    // Keeps a scrolling parent from taking over the drag once it has started.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:

                    //考虑到删除按钮不应该被推离屏幕
                    if (mTextImageView.getDeleteBtn() != null) {
                        miniLeft = Math.min(mTextImageView.getDeleteBtn().getLeft(), mTextImageView.getResizeBtn().getLeft()) + btnPadding;
                        miniTop = Math.min(mTextImageView.getDeleteBtn().getTop(), mTextImageView.getResizeBtn().getTop()) + btnPadding;
                        maxRight = Math.max(mTextImageView.getDeleteBtn().getRight(), mTextImageView.getResizeBtn().getRight()) - btnPadding;
                        maxBottom = Math.max(mTextImageView.getDeleteBtn().getBottom(), mTextImageView.getResizeBtn().getBottom()) - btnPadding;
                    }

                    int offsetX = (int) motionEvent.getRawX() - lastX;
                    int offsetY = (int) motionEvent.getRawY() - lastY;

                    // The step is applied when the view is at least as wide as the ruler, or when
                    // every button edge lying outside the ruler is moving back toward it. Example:
                    // ruler width 300, maxRight 310 and offsetX +4 is blocked, while offsetX -4 is
                    // allowed if the vertical tests pass. One failing axis blocks both axes.
                    if (view.getWidth() >= editMediaPresenter.getRulerWidth() ||
                            ((miniLeft >= 0 || offsetX >= 0) &&
                                    (maxRight <= editMediaPresenter.getRulerWidth() || offsetX <= 0) &&
                                    (miniTop >= 0 || offsetY >= 0) &&
                                    (maxBottom <= editMediaPresenter.getRulerHeight() || offsetY <= 0))) {
                        // The buttons are shifted by the same offset so they stay attached to the
                        // moved view.
                        mTextImageView.changeBtnLayout(offsetX, offsetY, -1, -1, -1, -1, false);
                        view.layout(view.getLeft() + offsetX, view.getTop() + offsetY,
                                view.getRight() + offsetX, view.getBottom() + offsetY);
                    }
                    // Updated even when the step was rejected, so a blocked delta is dropped
                    // rather than built up for a later move.
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    if (!moved && (Math.abs(offsetX) > 1 || Math.abs(offsetY) > 1)) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Ends a long-press drag: edit mode is left, and both the media and the
                    // current page are flagged as modified.
                    if (isLongClick) {
                        isLongClick = false;
                        mediaView.exitEditMode();
                        media.setModify(true);//设置单个的为修改状态
                        editMediaPresenter.getCurrentPage().setIsModify(true);
                    }
                    // With no movement this counts as a tap in edit mode and goes to the menu
                    // check; otherwise the final left/top is mapped into ruler coordinates for the
                    // current layout and stored.
                    if (!moved) {
                        mediaView.checkMenuStatus();
                    } else {
                        int[] matrix = MatrixUtil.toRulerMatrix(view.getLeft(), view.getTop(),
                                editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                                editMediaPresenter.getCurrentLayoutEnum());
                        media.X = matrix[0];
                        media.Y = matrix[1];

                        if (TextUtils.isEmpty(media.getUri())) {
                            media.setClip(true);
                        }
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    // Reached by fall-through from ACTION_UP as well, where isLongClick is already
                    // cleared, so this branch only acts on a cancelled long-press drag.
                    if (isLongClick) {
                        isLongClick = false;
                        mediaView.exitEditMode();
                    }
                    // Only a view still in edit mode (entered by a tap) shows the edit tip.
                    if (mediaView.isInEditMode()) {
                        mTextImageView.setTipType(TextImageView.TIP_TYPE_EDIT);
                    }
                    moved = false;
                    break;
            }
        } else {//非编辑模式
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    // If the system long-press timeout passes before release or a 5dp move,
                    // longClick switches this view into edit mode mid-gesture.
                    longDisposable = Observable.timer(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS)
                            .subscribe(longClick);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetX = (int) motionEvent.getRawX() - lastX;
                    int offsetY = (int) motionEvent.getRawY() - lastY;
                    // A 5dp threshold, larger than edit mode's 1px, so finger jitter during a tap
                    // neither cancels the long press nor turns the tap into a drag.
                    if (!moved && (Math.abs(offsetX) > dip5 || Math.abs(offsetY) > dip5)) {
                        moved = true;
                        //滑动的话也要消除长按操作的Rx线程
                        if (!longDisposable.isDisposed()) {
                            longDisposable.dispose();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!longDisposable.isDisposed()) {
                        longDisposable.dispose();
                    }
                    // A swipe outside edit mode only ends the gesture; the view was never moved
                    // and edit mode is not entered.
                    if (moved) {
                        moved = false;
                        return true;
                    }
                    // A tap that did not move enters edit mode directly.
                    mediaView.enterEditMode();
                    break;
            }
        }
        return true;
    }

    /**
     * Builds the rectangles to align against: the whole ruler first, then each media view from the
     * root's tag, using its margins and size. Each loop stops at the first rectangle where an edge
     * or centre of the moved view lies within 5dp of it. It then places the guide line at the
     * matched coordinate and the hint over that rectangle. An adapt of 0 stands for no match.
     */
    private void drawAssistLine(View view, int offsetX, int offsetY, TextToImageMediaView mediaView, TextImageView textImageView) {

        // The page view cached at the current index; its tag is read as the list of BaseMediaView
        // used below.
        FrameLayout rootView = (FrameLayout) editMediaPresenter.getCache(editMediaPresenter.getCurrentIndex()).findViewById(R.id.holder_edit_work_page_item_rl);
        //辅助线添加
        if (rootView.indexOfChild(assistLineV) == -1) {
            rootView.addView(assistLineV);
        }
        if (rootView.indexOfChild(assistLineH) == -1) {
            rootView.addView(assistLineH);
        }
        if (rootView.indexOfChild(hintViewV) == -1) {
            rootView.addView(hintViewV);
        }
        if (rootView.indexOfChild(hintViewW) == -1) {
            rootView.addView(hintViewW);
        }

        int assistLength = UIUtils.dip2px(5);
        //计算辅助线
        int childCount = rootView.getChildCount();
        if (childCount >= 0) {
            List<Rect> rects = new ArrayList();//参与对齐比较的区域
            ArrayList<BaseMediaView> baseMediaViews = (ArrayList<BaseMediaView>) rootView.getTag();

            //整个标尺区域
            rects.add(new Rect(0, 0, editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight()));

            for (BaseMediaView baseMediaView : baseMediaViews) {
                FrameLayout.LayoutParams fl = baseMediaView.getParams();

                int baseLeft = fl.leftMargin;
                int baseTop = fl.topMargin;
                int baseRight = baseLeft + fl.width;
                int baseBottom = baseTop + fl.height;

                rects.add(new Rect(baseLeft, baseTop, baseRight, baseBottom));
            }

            //垂直辅助
            for (Rect rect : rects) {
                int left, adapt, center;

                left = view.getLeft() + offsetX;
                int right = view.getRight() + offsetX;
                // Left and right include the pending offset, but the centre is taken from the
                // view's current position.
                center = (view.getLeft() + view.getRight()) >> 1;//中线与其他块的中点比较（左中右）

                if (Math.abs(rect.left - left) < assistLength) {//辅助距离
                    adapt = rect.left;
                } else if (Math.abs(rect.right - right) < assistLength) {//辅助距离
                    adapt = rect.right;
                } else if (Math.abs(rect.centerX() - center) < assistLength) {//辅助距离
                    adapt = rect.centerX();
                } else if (Math.abs(rect.left - view.getRight() - offsetX) < assistLength) {//魔性吸附：当前View的右方与左方相近
                    adapt = view.getRight();
                } else if (Math.abs(rect.right - view.getLeft() - offsetX) < assistLength) {//左方与右方相近
                    adapt = view.getRight();
                } else {//初始状态
                    adapt = 0;
                }

                if (adapt == 0) {//初始状态
                    assistLineV.setVisibility(View.INVISIBLE);
                    hintViewV.setVisibility(View.INVISIBLE);
                } else {
                    //垂直辅助线
                    assistLineV.layout(adapt, 0, adapt + assistLineV.getWidth(), assistLineV.getHeight());
                    // Vibrates only when the line becomes visible, not on every move while
                    // alignment holds.
                    if (assistLineV.getVisibility() != View.VISIBLE) {
                        assistLineV.setVisibility(View.VISIBLE);
                        hintViewV.setVisibility(View.VISIBLE);
                        vibrate(view);
                    }

                    //垂直辅助框
                    hintViewV.layout(rect.left, rect.top, rect.right, rect.bottom);

                    //跳出循环
                    break;
                }
            }

            //水平辅助
            for (Rect rect : rects) {
                int top, adapt, center, bottom;

                top = view.getTop() + offsetY;
                bottom = view.getBottom() + offsetY;

                center = (view.getTop() + view.getBottom()) >> 1;//中线与其他块的中点比较（上中下）


                if (Math.abs(rect.top - top) < assistLength) {//辅助距离
                    adapt = rect.top;
                } else if (Math.abs(rect.bottom - bottom) < assistLength) {//辅助距离
                    adapt = rect.bottom;
                } else if (Math.abs(rect.centerY() - center) < assistLength) {//辅助距离
                    adapt = rect.centerY();
                } else if (Math.abs(rect.top - view.getBottom() - offsetY) < assistLength) {//魔性吸附：当前View的下方与上方相近
                    adapt = view.getTop();
                } else if (Math.abs(rect.bottom - view.getTop() - offsetY) < assistLength) {//魔性吸附：当前View的上方与下方相近
                    adapt = view.getBottom();
                } else {//初始状态
                    adapt = 0;
                }

                if (adapt != 0) {
                    //水平辅助线
                    assistLineH.layout(0, adapt, assistLineH.getWidth(), adapt + assistLineH.getHeight());
                    if (assistLineH.getVisibility() != View.VISIBLE) {
                        assistLineH.setVisibility(View.VISIBLE);
                        hintViewW.setVisibility(View.VISIBLE);
                        vibrate(view);
                    }
                    //水平辅助框
                    hintViewW.layout(rect.left, rect.top, rect.right, rect.bottom);
                    break;
                } else {
                    assistLineH.setVisibility(View.INVISIBLE);
                    hintViewW.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
