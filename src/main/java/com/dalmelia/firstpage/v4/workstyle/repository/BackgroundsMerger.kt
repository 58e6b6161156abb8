/*
 * Maps a fetched list of background pages for RxJava by putting the repository's backgrounds for
 * this work and page first, minus any that match a fetched one.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Page
import io.reactivex.functions.Function

internal class BackgroundsMerger(
    private val workId: Int,
    private val currentPage: Page?
) : Function<List<Page>, List<Page>> {

    override fun apply(backgrounds: List<Page>): List<Page> {
        val allBackgrounds = backgrounds.toMutableList()
        // Every page in both lists needs at least one media, since first() throws on an empty
        // list.
        val devBackgrounds = WorkStyleRepository.getBackgrounds(workId, currentPage)
            // 过滤相同颜色或相同地址的背景
            .filterNot { devBg ->
                backgrounds.any { myBg ->
                    myBg.medias.first().color == devBg.medias.first().color || myBg.medias.first().uri == devBg.medias.first().uri
                }
            }
        // 插入到列表最前面
        allBackgrounds.addAll(0, devBackgrounds)
        return allBackgrounds
    }
}
