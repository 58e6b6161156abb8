/*
 * Adds a dimmed guide overlay over an activity's views, shown once per install as tracked by a
 * preference flag. addItenGuideView turns a target view's on-screen rectangle into a highlight.
 * addGuideWithSingle wraps one highlight and image into arrays. addGuideImage then checks the
 * flag, finds the given view's parent and adds a GuideShaderView that fills it. The overlay starts
 * transparent, fades in after the delay and only then becomes clickable. A click fades it out,
 * removes it and notifies the single static finish listener.
 */
package com.dalmelia.firstpage.view.shaderView.shaderUtil;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.shaderView.ViewAnimationUtils;
import com.dalmelia.firstpage.view.shaderView.domain.HighlightInfo;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class GuideShaderUtils {

    /**
     * One listener is shared by all overlays. It stays until removeOnShaderFinishListener clears
     * it.
     */
    static OnShaderFinishListener mOnShaderFinishListener;
    // 为当前activity中的某个view添加遮罩层
    public static void addGuideImage(final Activity activity, int viewId, final HighlightInfo[] highlights, final int[] guidImages, long delay) {
        // 引导只显示一次
        if (SPCacheUtil.getBoolean("shader_guide_interaction_item", false)) {
            return;
        }
        // The flag is written before the view and highlight checks. A missing view, a
        // non-ViewGroup parent or empty highlights still mark the guide as shown.
        SPCacheUtil.putBoolean("shader_guide_interaction_item", true);

        View view = activity.getWindow().getDecorView().findViewById(viewId);
        if (view == null) {
            return;
        }
        ViewParent viewParent = view.getParent();
        final ViewGroup group;
        // The overlay goes into the found view's parent so it covers that view's siblings too. If
        // the parent is not a ViewGroup, nothing is added.
        if (viewParent instanceof ViewGroup) {
            group = (ViewGroup) viewParent;
            //当没有高亮部分时候，不添加遮罩层
            if (highlights == null || highlights.length == 0) {
                return;
            }
            {
                //获取view的父容器，并将遮罩层添加进去
                GuideShaderView shaderView = new GuideShaderView(UIUtils.getContext());
                // This callback runs on every measure pass of the overlay, so the highlights and
                // images reach the view only once it is measured. Each pass decodes the guide
                // images again.
                shaderView.setOnGuideNoticeShow(new GuideShaderView.OnGuideNoticeShow() {
                    @Override
                    public void onGuideNoticeShow(HighlightInfo[] highLightInfos) {
                        shaderView.setHighlights(highlights);
                        shaderView.setGuidImages(guidImages);
                    }
                });

                //设置遮罩层尺寸及位置
                initSHaderParams(group, shaderView);
                //显示遮罩层动画
                showGuideAnimator(delay, group, shaderView);
            }
        }
    }

    // 添加引导层--有且只有一个高亮区域
    public static void addGuideWithSingle(Activity activity, int viwId, HighlightInfo highlightInfo, int guidImage, long delay) {
        // A null or zero-area highlight returns here, before the preference flag is touched, so
        // the guide can still be shown later.
        if (highlightInfo == null || highlightInfo.isEmpty()) {
            return;
        }
        // One-element arrays keep the highlight and its image paired at index 0, which is how
        // GuideShaderView matches them.
        HighlightInfo[] itenView = new HighlightInfo[]{highlightInfo};
        int[] guideImages = new int[]{guidImage};
        addGuideImage(activity, viwId, itenView, guideImages, delay);
    }

    // 添加具有高亮和引导的遮罩层 view
    public static void addItenGuideView(Activity activity, int viewId, View targetView,
                                        boolean hasGuide, int offsetY, int guideImage, long delay) {
        if (targetView != null) {
            Rect rect = new Rect();
            // The rect is in window coordinates. With hasGuide it is replaced by a 100dp band
            // below the target, moved up by the status bar height and down by offsetY dp. For
            // example, with bottom 500, status bar 50, offsetY 10 and density 2, the band runs
            // from 470 to 670. Without hasGuide the status bar is not subtracted.
            targetView.getGlobalVisibleRect(rect);
            if (hasGuide) {
                int w = UIUtils.dip2px(100);
                Rect newRect = new Rect(rect.left,
                        rect.bottom - UIUtils.getStatusBarHeight() + UIUtils.dip2px(offsetY),
                        rect.right,
                        rect.bottom + w - UIUtils.getStatusBarHeight() + UIUtils.dip2px(offsetY));
                rect = newRect;
            }
            RectF rectF = new RectF(rect);
            // This constructor gives the RECT style, so the highlight is drawn as a rounded
            // rectangle.
            HighlightInfo highlightInfo = new HighlightInfo(rectF);
            GuideShaderUtils.addGuideWithSingle(activity,
                    viewId,
                    highlightInfo,
                    guideImage, delay);
        }
    }


    private static void initSHaderParams(ViewGroup group, GuideShaderView shaderView) {
        ViewGroup.LayoutParams shaderParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        shaderView.setLayoutParams(shaderParams);
        // Alpha starts at 0 so the fade-in in showGuideAnimator goes from invisible to opaque.
        shaderView.setAlpha(0f);
        shaderView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Added as the last child, the overlay is drawn after its siblings.
        group.addView(shaderView);
    }

    public static void removeOnShaderFinishListener() {
        // Clearing the field lets a later setOnShaderFinishListener call take effect.
        if (mOnShaderFinishListener != null) {
            mOnShaderFinishListener = null;
        }
    }

    public static void setOnShaderFinishListener(OnShaderFinishListener onShaderFinishListener) {
        // Only the first listener is kept. Later calls are ignored until the field is cleared.
        if (mOnShaderFinishListener == null) {
            mOnShaderFinishListener = onShaderFinishListener;
        }
    }

    private static void showGuideAnimator(long startDelayMills, final ViewGroup group, final GuideShaderView shaderView) {
        // The fade-in takes 400 ms. The click listener is attached only when it ends, so taps
        // during the fade-in do not start the fade-out.
        ViewAnimationUtils.beginAlphaAnimation(shaderView,
                1f,
                startDelayMills,
                400,
                new AccelerateDecelerateInterpolator(),
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // 显示完成后，点击遮罩层将其淡出并移除
                        shaderView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The fade-out takes 400 ms with no delay, down to alpha 0.
                                ViewAnimationUtils.beginAlphaAnimation(shaderView,
                                        0f,
                                        0,
                                        400,
                                        new DecelerateInterpolator(1.25f),
                                        new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // The view is removed only after the fade-out, so
                                                // the fade is visible. The listener is called after
                                                // the removal.
                                                group.removeView(shaderView);

                                                if (mOnShaderFinishListener != null) {
                                                    mOnShaderFinishListener.onFinish();
                                                }
                                            }
                                        });
                            }
                        });
                    }
                });
    }

    public interface OnShaderFinishListener {
        void onFinish();
    }

}
