/*
 * RxJava mapping step that keeps only layouts whose picture count from RecommendUtils.getPicCount
 * equals the page's, then sorts them with the page's layout comparator.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Page

import io.reactivex.functions.Function

internal class PicCountMatchingLayouts(val page:Page): Function<List<Layout>, List<Layout>> {
    @Throws(Exception::class)
    override fun apply(t: List<Layout>): List<Layout> {
        // Filtering and sorting happen on this new list, so the input list keeps its order.
        val list = ArrayList<Layout>()
        for (layout in t) {
            if (RecommendUtils.getPicCount(layout.medias) == RecommendUtils.getPicCount(page.medias)) {
                list.add(layout)
            }
        }
        // 按照权重升序排列
        list.sortWith(RecommendUtils.sortLayout(page))
        return list

    }
}
