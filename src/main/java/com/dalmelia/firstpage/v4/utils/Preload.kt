package com.dalmelia.firstpage.v4.utils

import com.bumptech.glide.request.Request
import kotlinx.coroutines.delay

// Polls every 100 ms until the request is no longer running.
private suspend fun preload(request: Request?) {
    // Returns at once for null or any request already failed, complete or cancelled, so a stopped
    // request ends polling.
    if (request == null || !request.isRunning || request.isFailed || request.isComplete || request.isCancelled) {
        return
    }
    delay(100)
    preload(request)
}
