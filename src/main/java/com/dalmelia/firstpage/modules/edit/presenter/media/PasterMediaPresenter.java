/*
 * Drives a paster view on an edit page through touch. Outside edit mode a press starts a
 * long-press timer, and a short tap with little travel enters edit mode; inside edit mode each
 * drag delta moves the view through the PasterImageView. onTouch owns the gesture state
 * (lastX/lastY, moved, isLongClick, longDisposable) and resets it on up or cancel. On release
 * after a real drag, the view's left and top are converted into ruler coordinates and written into
 * the Media. drawAssistLine attaches two guide lines to the current page's FrameLayout and shows
 * them when edges or centres come within 5dp of another media view.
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
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.PasterImageView;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;


import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PasterMediaPresenter extends MediaPresenter implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the previous touch event; each MOVE computes its delta from these.
     * Raw coordinates keep the delta valid while the view itself is moving under the finger.
     */
    private int lastX;
    private int lastY;

    private PasterImageView mPasterImageView;
    private Media media;
    private EditMediaPresenter editMediaPresenter;
    private PasterMediaView mediaView;

    /**
     * Pending long-press timer started on DOWN outside edit mode; it is disposed on UP and CANCEL,
     * so a short press never reaches longClick.
     */
    private Disposable longDisposable;
    /**
     * Set when the timer fires and edit mode is entered by long press. The next UP or CANCEL in
     * edit mode clears it, marks the media modified and leaves edit mode.
     */
    private boolean isLongClick;
    /**
     * Whether the current gesture counts as a drag; cleared at the end of each gesture.
     */
    private boolean moved;

    /**
     * In edit mode any movement of the view counts as a drag. Otherwise the finger must travel
     * more than 5dp before a tap stops counting as a tap.
     */
    private int dip5 = UIUtils.dip2px(5);
    /**
     * Alignment guides: 2dp lines in the main colour, created hidden and attached to the page only
     * when drawAssistLine first runs.
     */
    private View assistLineV;
    private View assistLineH;

    public PasterMediaPresenter(Media media, PasterImageView pasterImageView, PasterMediaView mediaView,
                                EditMediaPresenter presenter) {
        this.media = media;
        this.mPasterImageView = pasterImageView;
        this.mediaView = mediaView;
        this.editMediaPresenter = presenter;

        // Every touch on the paster view is routed into onTouch below.
        pasterImageView.setOnTouchListener(this);

        assistLineV = new View(pasterImageView.getContext());
        assistLineV.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.dip2px(2), ViewGroup.LayoutParams.MATCH_PARENT));
        assistLineV.setBackgroundResource(R.color.main_color);
        assistLineV.setVisibility(View.GONE);

        assistLineH = new View(pasterImageView.getContext());
        assistLineH.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(2)));
        assistLineH.setBackgroundResource(R.color.main_color);
        assistLineH.setVisibility(View.GONE);
    }

    /**
     * Places the guides against the other media views on the current page: text and paster views
     * for the vertical line, plus TouchImageMediaView for the horizontal one. dx and dy are the
     * pending move offsets, so edges are tested where the view is about to be. Example on a screen
     * where 5dp is 10px: another view's leftMargin is 100 and this view's left is 88 with dx 5, so
     * |100 - 93| = 7 < 10 and the vertical guide goes to x = 100.
     */
    private void drawAssistLine(View view, int dx, int dy, BaseMediaView currentMediaView, View title) {

        FrameLayout frameLayout = (FrameLayout) editMediaPresenter.getCache(editMediaPresenter.getCurrentIndex())
                .findViewById(R.id.holder_edit_work_page_item_rl);
        // indexOfChild returns -1 while a guide is not yet a child, so each guide is added to a
        // page only once.
        if (frameLayout.indexOfChild(assistLineV) == -1) {
            frameLayout.addView(assistLineV);
        }

        if (frameLayout.indexOfChild(assistLineH) == -1) {
            frameLayout.addView(assistLineH);
        }

        int dip = UIUtils.dip2px(5);

        int childCount = frameLayout.getChildCount();

        if (childCount < 0) {
            return;
        }

        // The page FrameLayout's tag is expected to hold the list of media views on that page.
        ArrayList<BaseMediaView> arrayList = (ArrayList<BaseMediaView>) frameLayout.getTag();

        // 竖线
        for (BaseMediaView mediaView1 : arrayList) {

            FrameLayout.LayoutParams mLayoutParams = mediaView1.getParams();

            if (mediaView1 == currentMediaView) {
                continue;
            }

            if (mediaView1 instanceof TextToImageMediaView || mediaView1 instanceof PasterMediaView) {
                int left = mLayoutParams.leftMargin;
                int topMargin = mLayoutParams.topMargin;
                int width = mLayoutParams.width;
                int height = mLayoutParams.height;

                // Bounds come from each other view's layout-param margins and size, not from its
                // current layout.
                Rect rect = new Rect(left, topMargin, left + width, topMargin + height);

                // Zero is the "no match" value tested below.
                int correctLeft = 0;

                if ((Math.abs(rect.left - (view.getLeft() + dx)) < dip)) {
                    correctLeft = rect.left;
                } else if (Math.abs(rect.right - (view.getRight() + dx)) < dip) {
                    correctLeft = rect.right;
                } else if (Math.abs(rect.centerX() - (view.getLeft() + view.getRight() >> 1)) < dip) {
                    correctLeft = rect.centerX();
                } else if (Math.abs(rect.left - (view.getRight() + dx)) < dip) {
                    correctLeft = view.getRight();
                } else if (Math.abs(rect.right - (view.getLeft() + dx)) < dip) {
                    correctLeft = view.getRight();
                }

                if (correctLeft != 0) {

                    // Only the x position changes; the line keeps its measured width and height.
                    assistLineV.layout(correctLeft, 0,
                            correctLeft + assistLineV.getWidth(), assistLineV.getHeight());

                    // Vibrate only on the change to visible, so holding an alignment does not
                    // vibrate on every move.
                    if (assistLineV.getVisibility() != View.VISIBLE) {
                        assistLineV.setVisibility(View.VISIBLE);
                        vibrate(view);
                    }
                    break;
                } else {
                    // Each non-matching candidate hides the guide, so it stays visible only if a
                    // later view matches and breaks the loop.
                    assistLineV.setVisibility(View.INVISIBLE);
                }

            }

        }

        // 横向
        for (BaseMediaView mediaView1 : arrayList) {

            FrameLayout.LayoutParams mLayoutParams = mediaView1.getParams();

            if (mediaView1 == currentMediaView) {
                continue;
            }

            if (mediaView1 instanceof TextToImageMediaView || mediaView1 instanceof PasterMediaView || mediaView1 instanceof TouchImageMediaView) {
                int left = mLayoutParams.leftMargin;
                int topMargin = mLayoutParams.topMargin;
                int width = mLayoutParams.width;
                int height = mLayoutParams.height;

                Rect rect = new Rect(left, topMargin, left + width, topMargin + height);

                int correctTop = 0;

                if ((Math.abs(rect.top - (view.getTop() + dy)) < dip)) {
                    correctTop = rect.top;
                } else if (Math.abs(rect.bottom - (view.getBottom() + dy)) < dip) {
                    correctTop = rect.bottom;
                } else if (Math.abs(rect.centerY() - (view.getTop() + view.getBottom() >> 1)) < dip) {
                    correctTop = rect.centerY();
                } else if (Math.abs(rect.top - (view.getBottom() + dy)) < dip) {
                    correctTop = view.getTop();
                } else if (Math.abs(rect.bottom - (view.getTop() + dy)) < dip) {
                    correctTop = view.getBottom();
                }

                if (correctTop != 0) {

                    assistLineH.layout(0, correctTop,
                            assistLineH.getWidth(), assistLineH.getHeight() + correctTop);

                    if (assistLineH.getVisibility() != View.VISIBLE) {
                        assistLineH.setVisibility(View.VISIBLE);
                        vibrate(view);
                    }
                    // Returning ends the method at the first horizontal match; the vertical pass
                    // has already finished.
                    return;
                } else {
                    assistLineH.setVisibility(View.INVISIBLE);
                }


            }


        }
    }

    /**
     * Long-press timer callback. Observable.timer emits on RxJava's computation scheduler, so the
     * view changes are posted to the main thread. It enters edit mode and stops the parent from
     * intercepting, so the drag that follows stays with this view.
     */
    public Consumer<Long> longClick = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) throws Exception {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    PasterMediaPresenter.this.isLongClick = true;
                    mediaView.enterEditMode(true);
                    mPasterImageView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            });
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //////////////////////////////////////////////////////////////////////
        // 上下文管理
        //////////////////////////////////////////////////////////////////////

        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Every UP hides both guides and cancels a pending long-press before any mode-specific
            // handling.
            assistLineH.setVisibility(View.INVISIBLE);
            assistLineV.setVisibility(View.INVISIBLE);

            if (longDisposable != null && !longDisposable.isDisposed()) {
                longDisposable.dispose();
            }

            // If another media view is being operated on, this UP only clears that edit and is
            // consumed. If none is, an open menu is closed first and the tap goes no further.
            if (editMediaPresenter.getCurrentOperater() != null
                    && editMediaPresenter.getCurrentOperater() != mediaView) {

                editMediaPresenter.clearCurrentEdit();
                return true;
            } else if (editMediaPresenter.getCurrentOperater() == null) {
                if (editMediaPresenter.isMenuOpen()) {
                    editMediaPresenter.closeMenu();
                    return true;
                }
            }

        }

        // In edit mode every movement drags the view.
        if (mediaView.isInEditMode()) {

            // Shows the resize handle again if it was hidden.
            if (mPasterImageView.getResizeBtn() != null && mPasterImageView.getResizeBtn().getVisibility() == View.INVISIBLE) {
                mPasterImageView.getResizeBtn().setVisibility(View.VISIBLE);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    // Stops a scrolling parent from taking over the drag.
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    break;
                case MotionEvent.ACTION_MOVE:

                    int offsetX = (int) event.getRawX() - lastX;
                    int offsetY = (int) event.getRawY() - lastY;

                    // Moves by the delta since the previous event, then advances the reference
                    // point, so each delta covers only one event.
                    mPasterImageView.chanageLayout(offsetX, offsetY);

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    if (!moved) {
                        // In edit mode any nonzero delta counts as a move, unlike the 5dp slop
                        // used outside it.
                        if (offsetX != 0 || offsetY != 0) {
                            moved = true;
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:

                    if (isLongClick) {
                        isLongClick = false;
                        media.setModify(true);
                        mediaView.exitEditMode();
                    }

                    if (longDisposable != null && !longDisposable.isDisposed()) {
                        longDisposable.dispose();
                    }

                    // A release without movement disables the view for 500 ms, so rapid repeat
                    // taps are ignored.
                    if (!moved) {
                        // 防止快速点击
                        v.setEnabled(false);
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                            }
                        }, 500);
                    } else {
                        // 按比例设置
                        int[] rulerMatrix = MatrixUtil.toRulerMatrix(v.getLeft(),
                                v.getTop(),
                                editMediaPresenter.getRulerWidth(),
                                editMediaPresenter.getRulerHeight(),
                                editMediaPresenter.getCurrentLayoutEnum());

                        // MatrixUtil.toRulerMatrix converts the pixel left and top using the ruler
                        // width, height and current layout; the first two results become the
                        // media's X and Y.
                        media.X = rulerMatrix[0];
                        media.Y = rulerMatrix[1];

                        if (TextUtils.isEmpty(media.getUri())) {
                            media.setClip(true);
                        }
                    }

                // UP has no break and falls through here, so UP and CANCEL share the cleanup:
                // leave long-press edit mode, reset the tip type, drop the timer and clear moved.
                case MotionEvent.ACTION_CANCEL:

                    if (isLongClick) {
                        isLongClick = false;
                        media.setModify(true);
                        mediaView.exitEditMode();
                    }

                    mPasterImageView.setTipType(0);

                    if (longDisposable != null && !longDisposable.isDisposed()) {
                        longDisposable.dispose();
                    }

                    moved = false;
                    break;
            }

        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    // Starts the countdown with the system long-press timeout. Unless UP or CANCEL
                    // disposes it first, longClick then enters edit mode.
                    longDisposable = Observable.timer(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS)
                            .subscribe(longClick);
                    break;
                case MotionEvent.ACTION_MOVE:

                    // lastX and lastY are not updated here, so offsets are measured from the DOWN
                    // point. A 3dp move followed by 3dp more totals 6dp, which passes the 5dp
                    // slop.
                    int offsetX = (int) event.getRawX() - lastX;
                    int offsetY = (int) event.getRawY() - lastY;

                    if (!moved) {
                        if (Math.abs(offsetX) > dip5 || Math.abs(offsetY) > dip5) {
                            moved = true;
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // A release without a drag enters edit mode; after a drag only the flag is
                    // reset.
                    if (moved) {
                        moved = false;
                    } else {
                        mediaView.enterEditMode();
                    }

                    if (longDisposable != null && !longDisposable.isDisposed()) {
                        longDisposable.dispose();
                    }

                // UP falls through into CANCEL here as well; by then the second dispose check
                // finds the timer already disposed.
                case MotionEvent.ACTION_CANCEL:
                    if (longDisposable != null && !longDisposable.isDisposed()) {
                        longDisposable.dispose();
                    }

                    break;
            }

        }

        // Consumes every event, so this view keeps receiving the whole gesture.
        return true;
    }
}
