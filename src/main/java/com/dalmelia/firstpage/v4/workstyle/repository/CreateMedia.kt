/*
 * Builds a new modified media for a local file. The path serves as both the local and the original
 * image, and the width and height become w and h.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page

class CreateMedia(private val category: Int, private val localPath: String, private val width: Int, private val height: Int, private val page: Page?) : () -> Media {
    override fun invoke() = Media().also {
        it.category = category
        it.localImage = localPath
        it.OriginalImage = localPath
        it.w = width.toFloat()
        it.h = height.toFloat()
        it.isModify = true
        // Falls back to id 0 when there is no page or medias list.
        it.id = page?.medias?.run { WorkStyleRepository.getMaxId(this) } ?: 0

    }
}
