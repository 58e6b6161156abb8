/*
 * Maps a list of pages to a clone of its first page. The clone is marked modified, and every media
 * on it is flagged as changed text, newly created text and modified.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page

import io.reactivex.functions.Function

/**
 * 取第一页的副本，并把其中的媒体标记为已修改
 */
object AddImagesMapper : Function<MutableList<Page>, Page> {
    override fun apply(pages: MutableList<Page>): Page {
        val currentPage = pages.first().clone()
        currentPage.setIsModify(true)
        currentPage.medias.forEach { media ->
            media.setChanageTextFlag(true)
            media.setIsNewCreateText(true)
            media.isModify = true
        }
        return currentPage
    }
}
