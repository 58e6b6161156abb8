package com.obbevo.framework.utils.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obbevo.framework.animation.ViewAnimationProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds width and height animations through ViewAnimationProxy; overloads without a duration use
 * mDefuatDuration, which is 300 ms unless set through the int constructor.
 */
public class AnimationUtils {

    private static AnimationUtils instance;

    private int mDefuatDuration = 300;

    public AnimationUtils() {
    }

    /**
     * Double-checked lazy singleton; the field is not volatile and can be replaced via
     * setInstance.
     */
    public static AnimationUtils getInstance() {
        if (instance == null) {
            synchronized (AnimationUtils.class) {
                if (instance == null) {
                    instance = new AnimationUtils();
                }
            }
        }
        return instance;
    }

    public static void setInstance(AnimationUtils instance) {
        AnimationUtils.instance = instance;
    }

    public AnimationUtils(int defuatDuration) {
        mDefuatDuration = defuatDuration;
    }


    /**
     * 设置view的高度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view     作用对象
     * @param duration 持续时间
     * @param play     是否即刻播放
     * @param values   高度变化
     * @return Animator
     */
    public Animator changeHeight(View view, int duration, boolean play, float... values) {
        return changeSize(view, null, values, duration, play);
    }

    /**
     * 同时设置view的宽度和高度<br>
     * 动画由{@code widthValues}和{@code heightValues}提供</br>
     *
     * @param view         作用对象
     * @param widthValues  宽度变化
     * @param heightValues 高度变化
     * @param duration     持续时间
     * @param play         是否即刻播放
     * @return Animator
     */
    public Animator changeSize(View view, float[] widthValues, float[] heightValues, int duration, boolean play) {
        // A fresh proxy per call starts with cached width and height of 0, so the first value must
        // be given explicitly rather than relying on the current size.
        ViewAnimationProxy proxy = new ViewAnimationProxy(view);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> list = new ArrayList<>();
        // A null array skips that dimension; with both null the set plays an empty list.
        if (widthValues != null) {
            // Child animators are built with play false so only the set starts them together.
            list.add(ofFlouat(proxy, "width", false, duration, widthValues));
        }
        if (heightValues != null) {
            list.add(ofFlouat(proxy, "height", false, duration, heightValues));
        }
        animatorSet.playTogether(list);
        // The set duration overrides each child's, keeping both dimensions in step.
        animatorSet.setDuration(duration);
        if (play) {
            animatorSet.start();
        }
        return animatorSet;
    }

    /**
     * 设置view的宽度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view     作用对象
     * @param duration 持续时间
     * @param play     是否即刻播放
     * @param values   宽度变化
     * @return Animator
     */
    public Animator changeWidth(View view, int duration, boolean play, float... values) {
        return changeSize(view, values, null, duration, play);
    }

    /**
     * view X轴方向的变化（宽度）<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param values 宽度变化
     * @return Animator
     */
    public Animator changeX(View view, float... values) {
        // Uses the default duration and starts immediately; this changes width, not translation.
        return changeWidth(view, true, values);
    }

    /**
     * view Y轴方向的变化（高度）<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param values 高度变化
     * @return Animator
     */
    public Animator changeY(View view, float... values) {
        // Uses the default duration and starts immediately; this changes height, not translation.
        return changeHeight(view, true, values);
    }


    /**
     * 为代理对象的{@code key}属性创建浮点动画，参数为空时返回null
     */
    public ObjectAnimator ofFlouat(ViewAnimationProxy target, String key, boolean play, int duration, float... values) {
        if (target == null || key == null || values == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, key, values);
        animator.setDuration(duration);
        if (play) {
            animator.start();
        }
        return animator;
    }

    /**
     * 设置view的高度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param play   是否即刻播放
     * @param values 高度变化
     * @return Animator
     */
    public Animator changeHeight(View view, boolean play, float... values) {
        return changeHeight(view, mDefuatDuration, play, values);
    }

    /**
     * 设置view的宽度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param play   是否即刻播放
     * @param values 宽度变化
     * @return Animator
     */
    public Animator changeWidth(View view, boolean play, float... values) {
        return changeWidth(view, mDefuatDuration, play, values);
    }

    /**
     * 设置view的高度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view     作用对象
     * @param duration 持续时间
     * @param values   高度变化
     * @return Animator
     */
    public Animator changeHeight(View view, int duration, float... values) {
        return changeHeight(view, duration, true, values);
    }

    /**
     * 设置view的宽度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view     作用对象
     * @param duration 持续时间
     * @param values   宽度变化
     * @return Animator
     */
    public Animator changeWidth(View view, int duration, float... values) {
        return changeWidth(view, duration, true, values);
    }

    /**
     * 设置view的高度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param values 高度变化
     * @return Animator
     */
    public Animator changeHeight(View view, float... values) {
        return changeHeight(view, true, values);
    }

    /**
     * 设置view的宽度<br>
     * 动画由{@code values}提供</br>
     *
     * @param view   作用对象
     * @param values 宽度变化
     * @return Animator
     */
    public Animator changeWidth(View view, float... values) {
        return changeWidth(view, true, values);
    }

    /**
     * 同时设置view的宽度和高度<br>
     * 动画由{@code widthValues}和{@code heightValues}提供</br>
     *
     * @param view         作用对象
     * @param widthValues  宽度变化
     * @param heightValues 高度变化
     * @return Animator
     */
    public Animator changeSize(View view, float[] widthValues, float[] heightValues) {
        return changeSize(view, widthValues, heightValues, mDefuatDuration, true);
    }

    /**
     * 同时设置view的宽度和高度<br>
     * 动画由{@code widthValues}和{@code heightValues}提供</br>
     *
     * @param view         作用对象
     * @param widthValues  宽度变化
     * @param heightValues 高度变化
     * @param play         是否即刻播放
     * @return Animator
     */
    public Animator changeSize(View view, float[] widthValues, float[] heightValues, boolean play) {
        return changeSize(view, widthValues, heightValues, mDefuatDuration, play);
    }

    /**
     * 同时设置view的宽度和高度<br>
     * 动画由{@code widthValues}和{@code heightValues}提供</br>
     *
     * @param view         作用对象
     * @param widthValues  宽度变化
     * @param heightValues 高度变化
     * @param duration     持续时间
     * @return Animator
     */
    public Animator changeSize(View view, float[] widthValues, float[] heightValues, int duration) {
        return changeSize(view, widthValues, heightValues, duration, true);
    }


}
