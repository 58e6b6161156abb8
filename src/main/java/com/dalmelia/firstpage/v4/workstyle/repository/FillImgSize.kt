/*
 * Sets imgSize from the picture size lookup, or 0 by 0 when none.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media

suspend fun Media.fillImgSize() {
    val size = WorkStyleRepository.getPicSize(this)
    imgSize = size ?: intArrayOf(0, 0)
}
