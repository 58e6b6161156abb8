/*
 * Shrinks the preview card back onto a source view and fades the preview's buttons, mask and
 * background, all on the activity's shared animator set. The set runs with an accelerating curve
 * for the given duration, and EndAnimationListener then hides the preview root.
 */
package com.dalmelia.firstpage.v4.workstyle.activity

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.dalmelia.firstpage.util.UIUtils

/**
 * 关闭预览页的动画设置
 */
internal class EndAnimationRunnable
(val activity: BackgroundActivity, private val view: View, private val currentPlayTime: Long) : Runnable {

    override fun run() {
        val vLoc = IntArray(2)
        // Top-left corner of the source view on screen; adding half its width and height gives the
        // center the card flies to.
        view.getLocationOnScreen(vLoc)

        // The cast allows null, so a null preview leaves params null and is handled below.
        val params = activity.mPreview?.layoutParams as FrameLayout.LayoutParams?
        view.getLocationOnScreen(vLoc)

        val loc = IntArray(2)
        // Resting left edge of the card, taken as centered on screen: a 1080-wide screen and an
        // 800-wide card give (1080 - 800) / 2 = 140.
        loc[0] = (UIUtils.getScreenWidth() - (params?.width ?: 0)) / 2
        loc[1] = (activity.previewCard.parent as RelativeLayout).y.toInt()

        var animators: List<ObjectAnimator>? = null
        // Each translation moves the card's center onto the view's center, and each scale shrinks
        // the card to the view's size. For example, a view at x 100 that is 200 wide has its
        // center at 200, while the card's center is at 140 + 400 = 540. So translationX ends at
        // -340 and scaleX at 200 / 800 = 0.25.
        if (activity.mPreview != null && params != null) {
            animators = listOf(
                    ObjectAnimator.ofFloat(activity.previewCard, "translationX", activity.previewCard.translationX, vLoc[0].toFloat() + view.width / 2 - (loc[0].toFloat() + params.width / 2)),
                    ObjectAnimator.ofFloat(activity.previewCard, "translationY", activity.previewCard.translationY, vLoc[1].toFloat() + view.height / 2 - (loc[1].toFloat() + params.height / 2)),
                    ObjectAnimator.ofFloat(activity.previewCard, "scaleX", activity.previewCard.scaleX, view.width / params.width.toFloat()),
                    ObjectAnimator.ofFloat(activity.previewCard, "scaleY", activity.previewCard.scaleY, view.height / params.height.toFloat()),
                    ObjectAnimator.ofFloat(activity.previewCard, "scaleY", activity.previewCard.scaleY, view.height / params.height.toFloat()),
                    ObjectAnimator.ofFloat(activity.previewCard, "alpha", activity.previewCard.alpha, activity.previewCard.alpha, 0f),

                    ObjectAnimator.ofFloat(activity.mPreviewUse, "alpha", activity.mPreviewUse.alpha, 0f, 0f, 0f, 0f),
                    ObjectAnimator.ofFloat(activity.mPreviewCancel, "alpha", activity.mPreviewCancel.alpha, 0f, 0f, 0f),

                    ObjectAnimator.ofFloat(activity.mPreviewBgMask, "alpha", 0.5f, 0f),

                    ObjectAnimator.ofFloat(activity.mPreviewBg, "alpha", activity.mPreviewBg.alpha, 0f)
            )
        }

        // closePreview hands over a fresh set, so only this run's animators and listener are on it.
        activity.animator.addListener(EndAnimationListener(this))
        activity.animator.interpolator = AccelerateInterpolator()
        activity.animator.playTogether(animators)
        activity.animator.setDuration(currentPlayTime).start()
    }
}
