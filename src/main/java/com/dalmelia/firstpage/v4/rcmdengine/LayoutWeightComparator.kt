/*
 * Orders layouts for one page by passing each pair to RecommendUtils.getWeight.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Page

class LayoutWeightComparator(private val page: Page) : Comparator<Layout> {

    override fun compare(l1: Layout, l2: Layout): Int {
        return RecommendUtils.getWeight(page, l1, l2)
    }
}
