/*
 * Horizontal recording level meter: twenty bars, each 1 px high, sit ten on each side of a centre
 * FrameLayout, and each bar's scaleY is animated to a pixel height taken from a short volume
 * history. onSizeChanged builds the bars and the container once the width is known. setMaxVolume
 * maps an input level to a height and starts a sweep on both sides. When step 0 of a sweep
 * finishes, the history shifts by one, so older readings reach bars further out on later sweeps.
 * resetAnimation returns every bar to scale 1.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.talrevia.data.utils.log.domain.LogUtil;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class AudioRecodingView extends LinearLayout {

    /**
     * Bars in child order, with index 0 leftmost. The list stays empty until the first
     * onSizeChanged, and callers check for that before touching bars.
     */
    private List<View> mVolumeRect;
    private float mCurVolume = 0.0f;
    private float mMaxVolume;
    private int mRectWidth;
    private int spacing;
    @SuppressWarnings("unused")
    private int offset;
    private int mBGColor;
    private int mHeigh;
    private int duration;
    private int mRectCount;
    private int groupItemCount;
    @SuppressWarnings("unused")
    private int startDelay;
    private int mContainerWidth;
    /**
     * Volume history: a bar that is i steps from the centre targets mEarlyVolume[i].
     */
    private float[] mEarlyVolume;
    private FrameLayout mContainer;


    public AudioRecodingView(Context context) {
        this(context, null);
    }

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    private ConainerBuildListener mConainerBuildListener;

    private void addCenterContainer() {
        // The left margin matches the bar spacing. The listener gets the container before it is
        // added to the layout.
        LinearLayout.LayoutParams conainerParams = new LinearLayout.LayoutParams(mContainerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        conainerParams.gravity = Gravity.CENTER_VERTICAL;
        conainerParams.leftMargin = spacing;
        mContainer.setLayoutParams(conainerParams);
        if (mConainerBuildListener != null) {
            mConainerBuildListener.onContainerBuild(mContainer);
        }
        addView(mContainer);

    }

    /**
     * 使用一个view 实现
     *
     * @param view
     * @param from
     * @param to
     * @param duration
     * @param interpolator
     */
    public static void beginScaleAnimation(final View view, float from, float to, long delay, long duration, Interpolator interpolator, Animator.AnimatorListener listener, boolean replay) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", from, to);
            animator.setDuration(duration);
            animator.setStartDelay(delay);
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.setInterpolator(interpolator);
            // With replay the animation plays to 'to' and then back to 'from' once (REVERSE mode,
            // one repeat).
            if (replay) {
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.setRepeatCount(1);
            }
            animator.start();
        }
    }

    public static void beginScaleAnimation(final View view, float from, long duration, long delay, Interpolator interpolator, Animator.AnimatorListener listener) {
        // Plays 1 → from → 1 with replay on; here the duration argument comes before the delay.
        beginScaleAnimation(view, 1f, from, delay, duration, interpolator, listener, true);
    }

    public void setConainerBuildListener(ConainerBuildListener listener) {
        if (listener != null) {
            this.mConainerBuildListener = listener;
        }
    }

    public interface ConainerBuildListener {
        public void onContainerBuild(FrameLayout container);
    }

    public AudioRecodingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AudioRecodingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        mBGColor = Color.argb(255, 254, 36, 84);
        mVolumeRect = new ArrayList<View>();
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AudioRecodingView);
        duration = 300;
        mRectCount = 20;
        // 20 / 2.4 = 8.33, truncated to 8; startDelay is then 300 / 8 = 37.
        groupItemCount = (int) (mRectCount / 2.4f);
        startDelay = duration / groupItemCount;
        mEarlyVolume = new float[mRectCount];
        offset = 0;
        mContainer = new FrameLayout(getContext());
        // Index 0 of the AudioRecodingView styleable, in pixels, with 60 as the default when it is
        // unset.
        mContainerWidth = (int) arr.getDimension(0, 60);
        arr.recycle();


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeigh = h;
        // spacing is still 0 on the first call, so width 1000 with a container of 60 gives (1000 -
        // 60) / 20 / 2 = 23 px per bar; spacing then becomes 23 as well.
        mRectWidth = (w - mContainerWidth - 2 * spacing) / mRectCount / 2;
        spacing = mRectWidth;
        // Bars are built only once; later size changes update mHeigh and mRectWidth but leave the
        // existing bars as they are.
        if (mVolumeRect.size() == 0) {
            for (int i = 0; i < mRectCount; i++) {
                // The container is inserted before bar 10, so the children run bars 0-9, the
                // container, then bars 10-19.
                if (i == mRectCount / 2) {
                    addCenterContainer();
                }
                View view = new View(getContext());
                // A height of 1 px makes scaleY equal the drawn height in pixels, which is the
                // unit setMaxVolume works in.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(mRectWidth, 1);
                mLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                mLayoutParams.leftMargin = spacing;
                view.setLayoutParams(mLayoutParams);
                view.setBackgroundColor(mBGColor);
                mVolumeRect.add(view);
                mEarlyVolume[i] = 0.0f;
                addView(view);
            }
        }
    }


    private void startVolumeAnimation(final boolean isLeft) {
        // mid is 10. The isLeft pass walks bars 10, 9 … 0; the other pass uses (int)(19.5 / 2 + i)
        // = 9 + i and walks bars 9 … 19. Each pass hands on the step i, not the bar index.
        int mid = (mRectCount) / 2;
        if (isLeft) {
            for (int i = 0; i <= mid; i++) {
                int index = (mid) - i;
                View view = mVolumeRect.get(index);
                startRealityAnimation(isLeft, i, view);
            }

        } else {
            for (int i = 0; i <= mid; i++) {
                int index = (int) ((mRectCount - 0.5) / 2.0 + i);
                View view = mVolumeRect.get(index);
                startRealityAnimation(isLeft, i, view);
            }

        }


    }


    private void startRealityAnimation(final boolean isLeft, final int index, final View view) {
        float zoomScale = 2.25f;
        // The target is the stored reading for this step times 2.25. It animates over 300 * 0.48 =
        // 144 ms from the bar's current scale, so a new sweep starts from wherever the last one
        // left the bar.
        float to = (mEarlyVolume[index]) * zoomScale;

        beginScaleAnimation(view, view.getScaleY(), to, 0, (long) (duration * 0.48f), new AccelerateDecelerateInterpolator(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                offset = (offset + 1) % groupItemCount;
                if (index == 0) {
                    mMaxVolume = mCurVolume;
                    int startIndex = isLeft ? 0 : (mEarlyVolume.length / 2);
                    int count = mEarlyVolume.length / 2 - 1;
                    // System.arraycopy copies overlapping ranges as if through a temporary copy,
                    // so this shifts nine slots right by one. In the isLeft pass, slots 0-8 move
                    // to 1-9 and the old slot 9 is dropped.
                    System.arraycopy(mEarlyVolume, startIndex, mEarlyVolume, startIndex + 1, count);
                    // The newest reading always goes into slot 0, which step 0 reads on the next
                    // sweep.
                    mEarlyVolume[0] = mMaxVolume;
                }

            }
        }, false);
    }


    public void setMaxVolume(float maxInputVolume) {
        // Levels of 0 or less are ignored. With mHeigh 200, a level of 20 gives 20/40 × 0.1 × 100
        // = 5 px, and 60 gives (60 − 35)/50 × 100 = 50 px.
        if (maxInputVolume > 0) {
            if (maxInputVolume < 40) {
                mCurVolume = (float) ((maxInputVolume / 40) * 0.1 * mHeigh / 2);
            } else if (maxInputVolume >= 40 && maxInputVolume < 80) {
                mCurVolume = (((maxInputVolume) - 35) / 50) * mHeigh / 2f;
            } else {
                mCurVolume = (float) (((maxInputVolume - 80) / 20) * 0.1 * mHeigh / 2);
            }

            // Before the first onSizeChanged there are no bars, so only mCurVolume is updated.
            if (mVolumeRect != null && mVolumeRect.size() != 0) {
                startVolumeAnimation(true);
                startVolumeAnimation(false);
            }
        }

    }


    public void stopRecordingAnimmation() {
        LogUtil.i("mMaxVolume stop in view  ");
        // The listener is dropped after the reset; setConainerBuildListener must be called again
        // to get container callbacks.
        resetAnimation();
        if (mConainerBuildListener != null) {
            mConainerBuildListener = null;
        }
    }

    public void resetAnimation() {
        if (mVolumeRect != null && mVolumeRect.size() != 0) {

            for (int i = 0; i < mRectCount; i++) {
                final View view = mVolumeRect.get(i);
                LogUtil.i("view:" + view.getHeight());
                // Scale 1 is the 1 px resting height; 300 * 1.28 = 384 ms, slower than a volume
                // step.
                AudioRecodingView.beginScaleAnimation(view, view.getScaleY(), (float) 1, 0, (long) (duration * 1.28f), new AccelerateDecelerateInterpolator(), null, false);


            }
        }
    }

    public float getMaxVolume() {
        // Holds the value copied at the latest step-0 completion, so it can trail setMaxVolume by
        // one animation.
        return mMaxVolume;
    }
}
