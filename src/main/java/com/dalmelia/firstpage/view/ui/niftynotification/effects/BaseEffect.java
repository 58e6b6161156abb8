package com.dalmelia.firstpage.view.ui.niftynotification.effects;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * An enter/leave animation of a notification view. Subclasses fill the animator set with their
 * animators; in() and out() run it.
 */
public abstract class BaseEffect {

    public static final long DURATION = 700;

    public long mDuration = DURATION;

    private AnimatorSet mAnimatorSet = new AnimatorSet();

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public void in(View view) {
        mAnimatorSet = new AnimatorSet();
        setInAnimation(view);
        mAnimatorSet.start();
    }

    public void out(View view) {
        mAnimatorSet = new AnimatorSet();
        setOutAnimation(view);
        mAnimatorSet.start();
    }

    public abstract long getAnimDuration(long duration);

    public abstract void setInAnimation(View view);

    public abstract void setOutAnimation(View view);
}
