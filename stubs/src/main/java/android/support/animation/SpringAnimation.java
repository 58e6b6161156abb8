// Stand-in for com.android.support:support-dynamic-animation (android.support.animation), which no
// reachable registry serves. Only the members the app calls; the spring's closed-form motion is
// played by a ValueAnimator.
package android.support.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {

    private final View mView;
    private final ViewProperty mProperty;
    private SpringForce mSpring;
    private Float mStartValue;
    private ValueAnimator mAnimator;

    public SpringAnimation(View view, ViewProperty property) {
        mView = view;
        mProperty = property;
    }

    public SpringAnimation(View view, ViewProperty property, float finalPosition) {
        this(view, property);
        mSpring = new SpringForce(finalPosition);
    }

    public SpringAnimation setSpring(SpringForce force) {
        mSpring = force;
        return this;
    }

    public SpringForce getSpring() {
        return mSpring;
    }

    public SpringAnimation setStartValue(float startValue) {
        mStartValue = startValue;
        return this;
    }

    @Override
    public void start() {
        if (mSpring == null) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        cancel();
        final float start = mStartValue != null ? mStartValue : mProperty.getValue(mView);
        final SpringForce spring = mSpring;
        final long duration = spring.settleMillis();
        mProperty.setValue(mView, start);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                float value = fraction >= 1f ? spring.getFinalPosition()
                        : spring.positionAt(start, fraction * duration / 1000.0);
                mProperty.setValue(mView, value);
            }
        });
        mAnimator.start();
    }

    @Override
    public void cancel() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }
}
