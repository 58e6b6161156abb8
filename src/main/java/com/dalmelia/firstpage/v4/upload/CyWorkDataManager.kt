/*
 * Keeps an in-progress work cached under the EDIT_WORK prefix plus its id. cachePage loads that
 * work, merges one page into it, updates the editor version and writes it back through
 * saveWorkToDB.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.cache.db.impl.UserCacheDao
import com.dalmelia.firstpage.config.CommonEnum
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.domain.WorkPublishInfo

/**
 * 作品创作/修改的数据管理类
 */
class CyWorkDataManager {

    private fun getPage(pages: List<Page>, pageId: Int): Page? {
        return pages.find { it.id == pageId }
    }

    @Synchronized
    private fun getWorkFromDB(workId: Int): WorkPublishInfo? {
        return UserCacheDao.getInstance().getObjectDataCache(CommonEnum.DataEnum.EDIT_WORK.prefix +workId, WorkPublishInfo::class.java) as WorkPublishInfo?
    }

    /**
     * 保存/修改 页面信息
     */
    @Synchronized
    fun cachePage(workId: Int, page: Page) {
        // If no work is cached for this id, the page is not saved.
        val work = getWorkFromDB(workId) ?: return
        val index = work.pages.indexOfFirst { it.id == page.id }
        if (index != -1) {   // 找到了
            work.pages[index] = page
        } else {
            // A page with a new id is placed by pageIndex. For example, with 5 pages, pageIndex 2
            // inserts at position 2 and pageIndex 7 appends. Index 0 is added only to an empty
            // list.
            if (page.pageIndex > 0 && page.pageIndex < work.pages.size)
                work.pages.add(page.pageIndex, page)
            else if (page.pageIndex >= work.pages.size) {
                work.pages.add(page)
            }
        }

        try {
            // The page's editorVer "3" sets the work's version to "4". "-1" leaves it unchanged.
            // Non-numeric text sets it to "-1".
            var ver = page.editorVer.toInt()
            if (ver != -1) {
                ver++
                work.editorVer = ver.toString()
            }
        } catch (e: Exception) {
            work.editorVer = (-1).toString()
        }
        page.editorVer = work.editorVer
        saveWorkToDB(work)
    }

    @Synchronized
    fun saveWorkToDB(workPublishInfo: WorkPublishInfo) {
        UserCacheDao.getInstance().addDataCache(CommonEnum.DataEnum.EDIT_WORK.prefix +workPublishInfo.id, workPublishInfo, CommonEnum.DataEnum.EDIT_WORK.type)
    }

}
