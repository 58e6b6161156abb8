/*
 * Starts property animations on a view through the nineoldandroids ViewPropertyAnimator, with one
 * helper per property: alpha goes to an absolute value, while scale and Y translation change by a
 * relative amount. Each helper does nothing for a null view. Otherwise it chains delay, duration,
 * interpolator and listener and starts the animation at once. The guide overlay uses the alpha
 * helper for both its fade-in and its fade-out.
 */
package com.dalmelia.firstpage.view.shaderView;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * 封装与View的动画们
 */
public class ViewAnimationUtils {
    /**
     * 使用最简单的方式设置一个view的alpha动画
     *
     * @param view     操作的view
     * @param value    动画结束时的alpha
     * @param delay    延时
     * @param duration 时长
     * @param listener 监听事件
     */
    public static void beginAlphaAnimation(
            View view,
            float value,
            long delay,
            long duration,
            Interpolator interpolator, Animator.AnimatorListener listener) {
        if (view != null) {
            // The interpolator in effect is the caller's, because it is set after the decelerate
            // one and the later setting replaces the earlier.
            ViewPropertyAnimator.animate(view)
                    .alpha(value)
                    .setStartDelay(delay)
                    .setDuration(duration)
                    .setInterpolator(new DecelerateInterpolator())
                    .setInterpolator(interpolator)
                    .setListener(listener)
                    .start();
        }
    }


    /**
     * 使用最简单的方式设置一个view的scaleBy动画
     *
     * @param view     操作的view
     * @param value    增加的比例系数
     * @param delay    延时
     * @param duration 时长
     * @param listener 监听事件
     */
    public static void beginScaleByAnimation(
            View view,
            float value,
            long delay,
            long duration,
            Interpolator interpolator,
            Animator.AnimatorListener listener) {
        if (view != null) {
            // Both axes get the same amount, so the view keeps its aspect ratio. The amount is
            // added to the current scale: a view at scale 1 with value 0.2 ends at 1.2.
            ViewPropertyAnimator.animate(view)
                    .scaleXBy(value)
                    .scaleYBy(value)
                    .setStartDelay(delay)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .setListener(listener)
                    .start();
        }
    }


    /**
     * 使用最简单的方式设置一个view的translationY动画
     *
     * @param view     操作的view
     * @param value    位移的高度
     * @param delay    延时
     * @param duration 时长
     * @param listener 监听事件
     */
    public static void beginTranslationYByAnimation(
            View view,
            float value,
            long delay,
            long duration,
            Interpolator interpolator,
            Animator.AnimatorListener listener) {
        if (view != null) {
            // The offset is relative to the current translation, in pixels. A view at translationY
            // 0 with value -50 ends 50 px higher.
            ViewPropertyAnimator.animate(view)
                    .translationYBy(value)
                    .setStartDelay(delay)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .setListener(listener)
                    .start();
        }
    }

}
