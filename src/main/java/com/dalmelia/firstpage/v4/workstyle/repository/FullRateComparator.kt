/*
 * Sorts pages by descending fullRate, and both arguments must be non-null.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Page

internal class FullRateComparator : Comparator<Page?> {

    override fun compare(p1: Page?, p2: Page?): Int {
        // 图片为空的作为最后填充
        var p2FullRate = p2!!.fullRate
        // Zero counts as -1, so rates 0.8, 0 and 0.5 sort as 0.8, 0.5, 0.
        if (p2FullRate == 0f) {
            p2FullRate = -1f
        }
        var p1FullRate = p1!!.fullRate
        if (p1FullRate == 0f) {
            p1FullRate = -1f
        }
        return p2FullRate.compareTo(p1FullRate)
    }
}
