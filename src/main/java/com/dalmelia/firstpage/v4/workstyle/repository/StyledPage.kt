/*
 * Builds a page from clones of this layout and the given page, then styles it for the work.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Page

suspend fun Layout.styledPage(workId: Int, page: Page): Page? {
    return WorkStyleRepository.applyStyle(
        this.clone().run {
            WorkStyleRepository.newPage(this, page.clone())
        }, workId, currentPage = page
    )
}
