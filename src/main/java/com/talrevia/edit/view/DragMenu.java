/*
 * Vertical menu with two stacked buttons, "删除" and "加一页", each half the menu's height. Delete
 * takes two taps: the first switches to a confirm label and animates that button from half to full
 * height, and the second reports DELETE to the listener. The add button reports ADD on every tap.
 * The buttons are built after construction by a posted runnable, or again by init, and clear's
 * callback or reSet return the delete button to its first state.
 */
package com.talrevia.edit.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DragMenu extends LinearLayout {

    private TextView mDeleteView;
    public String getWidth;
    private int mHeight;
    private int lastHeight;
    /**
     * Animation target for the delete button's height; it is rebuilt together with each new delete
     * button.
     */
    private DragMenu.ViewWrapper mWrapper;

    private DragMenu.OnDragMenuClickListener mOnDragMenuClickListener;

    public DragMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // getHeight is 0 in the constructor, so the buttons are built in a posted runnable and
        // sized from the height seen when it runs.
        post(new Runnable() {
            @Override
            public void run() {
                mHeight = getHeight();
                lastHeight = mHeight;

                mDeleteView = new TextView(getContext());
                mDeleteView.setText("删除");
                mDeleteView.setGravity(Gravity.CENTER);
                mDeleteView.setBackgroundColor(Color.parseColor("#bc2f52"));
                mWrapper = new DragMenu.ViewWrapper(mDeleteView);

                TextView lookAll = new TextView(getContext());
                lookAll.setText("加一页");
                lookAll.setBackgroundColor(Color.parseColor("#ff4961"));
                lookAll.setGravity(Gravity.CENTER);

                mDeleteView.setTextColor(Color.parseColor("#ffffff"));
                lookAll.setTextColor(Color.parseColor("#ffffff"));


                // Each button takes half the height, e.g. 200 px gives two 100 px buttons.
                LayoutParams deleteParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeight / 2);

                mDeleteView.setLayoutParams(deleteParams);
                lookAll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeight / 2));

                addView(mDeleteView);
                addView(lookAll);

                lookAll.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDragMenuClickListener != null) {
                            mOnDragMenuClickListener.click(ClickType.ADD);
                        }
                    }
                });
                mDeleteView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label is the only state: the first tap switches to the confirm label
                        // and grows this button to the full height, pushing the add button below
                        // the menu's bottom edge; only a tap on the confirm label reports DELETE.
                        if (mDeleteView.getText().equals("删除")) {
                            mDeleteView.setText("确定\n删除");

                            ObjectAnimator.ofInt(mWrapper, "trueHeight", new int[]{mHeight / 2, mHeight}).setDuration(300).start();
                        } else {
                            if (mOnDragMenuClickListener != null) {
                                mOnDragMenuClickListener.click(ClickType.DELETE);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns a close callback that, when the button shows the confirm label, restores the label
     * and shrinks the button back to half height.
     */
    public SwipeMenuLayout.onCloseListener clear() {
        return new SwipeMenuLayout.onCloseListener() {
            @Override
            public void close() {
                if (!mDeleteView.getText().equals("删除")) {
                    mDeleteView.setText("删除");
                    ObjectAnimator.ofInt(mWrapper, "trueHeight", new int[]{mHeight, mHeight / 2}).setDuration(300).start();
                }
            }
        };
    }

    /**
     * Same build as the posted setup, after removing all children; it reads the current height, so
     * calling it before layout gives zero-height buttons.
     */
    public void init() {
        removeAllViews();
        lastHeight = mHeight = getHeight();
        mDeleteView = new TextView(getContext());
        mDeleteView.setText("删除");
        mDeleteView.setGravity(Gravity.CENTER);
        mDeleteView.setBackgroundColor(Color.parseColor("#bc2f52"));
        mWrapper = new DragMenu.ViewWrapper(mDeleteView);

        TextView lookAll = new TextView(getContext());
        lookAll.setText("加一页");
        lookAll.setBackgroundColor(Color.parseColor("#ff4961"));
        lookAll.setGravity(Gravity.CENTER);

        mDeleteView.setTextColor(Color.parseColor("#ffffff"));
        lookAll.setTextColor(Color.parseColor("#ffffff"));


        LayoutParams deleteParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeight / 2);

        mDeleteView.setLayoutParams(deleteParams);
        lookAll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeight / 2));

        addView(mDeleteView);
        addView(lookAll);

        lookAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDragMenuClickListener != null) {
                    mOnDragMenuClickListener.click(ClickType.ADD);
                }
            }
        });

        mDeleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteView.getText().equals("删除")) {
                    mDeleteView.setText("确定\n删除");

                    ObjectAnimator.ofInt(mWrapper, "trueHeight", new int[]{mHeight / 2, mHeight}).setDuration(300).start();
                } else {
                    if (mOnDragMenuClickListener != null) {
                        mOnDragMenuClickListener.click(ClickType.DELETE);
                    }
                }
            }
        });

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Lets ObjectAnimator animate a view's layout height: the "trueHeight" property resolves to
     * setTrueHeight, which writes the height and requests layout on each frame.
     */
    public static class ViewWrapper {
        private View mTarget;

        public ViewWrapper(View target) {
            mTarget = target;
        }

        public int getTrueWidth() {
            return mTarget.getLayoutParams().width;
        }


        public void setTrueHeight(int trueHeight) {
            mTarget.getLayoutParams().height = trueHeight;
            mTarget.requestLayout();
        }

    }

    /**
     * Immediate form of the clear callback; it reads mDeleteView, so the buttons must already be
     * built by the posted setup or by init.
     */
    public void reSet() {
        if (!mDeleteView.getText().equals("删除")) {
            mDeleteView.setText("删除");
            ObjectAnimator.ofInt(DragMenu.this.mWrapper, "trueHeight", new int[]{mHeight, mHeight / 2}).setDuration(300).start();
        }
    }

    public enum ClickType {
        DELETE, ADD
    }

    /**
     * Receives ADD on each add tap and DELETE only on the confirmed second delete tap.
     */
    public interface OnDragMenuClickListener {
        void click(DragMenu.ClickType clickType);
    }

    /**
     * Holds a single listener: a later call replaces it, and null stops reports.
     */
    public void setOnDragMenuClickListener(DragMenu.OnDragMenuClickListener onDragMenuClickListener) {
        mOnDragMenuClickListener = onDragMenuClickListener;
    }
}
