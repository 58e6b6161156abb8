/*
 * Returns the given publish info, or else builds one from the work info.
 */
package com.dalmelia.firstpage.v4.utils

import com.dalmelia.firstpage.domain.WorkInfo
import com.dalmelia.firstpage.domain.WorkPublishInfo

private fun SavePageUtils.resolveWorkPublishInfo(workPublishInfo: WorkPublishInfo?, workInfo: WorkInfo?): WorkPublishInfo? {
    // If both arguments are null, the !! assertion throws NullPointerException.
    return workPublishInfo ?: getWorkPublishInfo(workInfo!!)
}
