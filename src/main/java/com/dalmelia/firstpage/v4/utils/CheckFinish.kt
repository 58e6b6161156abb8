package com.dalmelia.firstpage.v4.utils

import com.dalmelia.firstpage.modules.edit.mediaview.BaseMediaView
import kotlinx.coroutines.delay

// Polls every 30 ms until the view has finished initializing, giving up after 10 seconds.
internal suspend fun checkFinish(baseMediaView: BaseMediaView, startTime: Long) {
    if (baseMediaView.initFinish()) {
        return
    }
    delay(30)
    // The ten-second limit is checked after each wait; on timeout it returns normally, so callers
    // cannot tell success from giving up.
    if (System.currentTimeMillis() - startTime < 10000) {
        checkFinish(baseMediaView, startTime)
    }
}
