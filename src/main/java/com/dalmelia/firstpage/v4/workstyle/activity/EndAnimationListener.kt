/*
 * Hides the preview root once the closing animation ends, reaching the activity through the
 * runnable that built that animation.
 */
package com.dalmelia.firstpage.v4.workstyle.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 预览层返回动画结束监听
 */
internal class EndAnimationListener(private val runnable: EndAnimationRunnable?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // A null runnable skips the hide.
        runnable?.activity?.let {
            it.mPreviewRoot?.visibility = View.GONE // 隐藏预览弹层
        }
    }
}
