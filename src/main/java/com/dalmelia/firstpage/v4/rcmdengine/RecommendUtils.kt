package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.domain.WorkPublishInfo
import com.dalmelia.firstpage.v4.rcmdengine.data.BaseRecommendData
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendColor
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendFont
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository

/**
 * 推荐引擎的入口：版式按与页面的相近程度排序，给页面分配作品里用过的背景、颜色和字体。
 */
object RecommendUtils {

    /**
     * 图片框的个数（多图媒体按其中的图片计）
     */
    fun getPicCount(medias: List<Media>?): Int {
        if (medias == null) {
            return 0
        }
        var count = 0
        for (media in medias) {
            when (media.category) {
                Media.IMAGE -> count++
                Media.MULTI_IMAGE -> count += media.mediaItems?.size ?: 0
            }
        }
        return count
    }

    fun sortLayout(page: Page): Comparator<Layout> = LayoutWeightComparator(page)

    /**
     * 权重小的版式与页面更接近：文字框个数之差，加上按面积排好的图片框宽高比之差
     */
    fun getWeight(page: Page, l1: Layout, l2: Layout): Int {
        return compareValues(weightOf(page, l1), weightOf(page, l2))
    }

    private fun weightOf(page: Page, layout: Layout): Float {
        val pageMedias = page.medias ?: emptyList<Media>()
        val layoutMedias = layout.medias ?: emptyList<Media>()
        var weight = Math.abs(TextMediaFilter(pageMedias).size - TextMediaFilter(layoutMedias).size) * 10f
        val pageImages = pageMedias.filter { it.category == Media.IMAGE }.sortedWith(MediaAreaComparator())
        val layoutImages = layoutMedias.filter { it.category == Media.IMAGE }.sortedWith(MediaAreaComparator())
        pageImages.forEachIndexed { index, media ->
            val other = layoutImages.getOrNull(index) ?: return@forEachIndexed
            val proportion = ProportionOfRectF(RectFOfMedia(media))
            val otherProportion = ProportionOfRectF(RectFOfMedia(other))
            if (!proportion.isNaN() && !otherProportion.isNaN() && !proportion.isInfinite() && !otherProportion.isInfinite()) {
                weight += Math.abs(proportion - otherProportion)
            }
        }
        return weight
    }

    /**
     * 切换布局时，给新页面分配作品里用得最多的背景、文字颜色和字体
     */
    fun setRecommendData(workId: Int, workPublishInfo: WorkPublishInfo?, page: Page) {
        if (workPublishInfo == null) {
            return
        }
        val style = WorkStyleRepository.getStyleCache(workPublishInfo.id)
                ?: WorkStyleRepository.getStyleCache(workId) ?: return
        // 推荐引擎要求风格的模板、颜色和字体都有
        if (style.templates == null || style.colors == null || style.fonts == null || workPublishInfo.pages == null) {
            return
        }
        val recommend = RecommendCore().getRecommendData(RecommendFormat().getUseAllStyle(workPublishInfo, style), style)
        recommend.recommendBackgrounds?.firstOrNull()?.let { changeBackground(it, page, workId, workPublishInfo) }
        recommend.recommendColors?.firstOrNull { it.isFont }?.let { changeBackground(it, page, workId, workPublishInfo) }
        recommend.recommendFonts?.firstOrNull()?.let { changeBackground(it, page, workId, workPublishInfo) }
    }

    /**
     * 把一项推荐用到页面上：背景换背景媒体，文字颜色和字体换页面的文字
     */
    fun changeBackground(data: BaseRecommendData?, page: Page, workId: Int, workPublishInfo: WorkPublishInfo?) {
        if (data == null) {
            return
        }
        val medias = page.medias ?: ArrayList<Media>().also { page.medias = it }
        val texts = TextMediaFilter(medias)
        when (data) {
            is RecommendBackground -> {
                val newMedia = RecommendFormat().toMedia(data)
                val background = medias.find { it.category == Media.BACKGROUND || it.category == Media.BACKGROUND_CUSTOM }
                if (background == null) {
                    newMedia.id = medias.maxOfOrNull { it.id }?.plus(1) ?: 1
                    newMedia.pageId = page.id
                    newMedia.workId = workPublishInfo?.id ?: workId
                    medias.add(0, newMedia)
                } else {
                    background.tag = newMedia.tag
                    background.uri = newMedia.uri
                    background.originalImage = newMedia.uri
                    background.localImage = null
                    background.color = newMedia.color
                    background.isModify = true
                }
            }
            is RecommendColor -> {
                if (data.isFont) {
                    texts.forEach {
                        it.color = data.color
                        it.setChanageTextFlag(true)
                        it.isModify = true
                    }
                    page.lastFontColor = data.color
                } else {
                    medias.find { it.category == Media.BACKGROUND || it.category == Media.BACKGROUND_CUSTOM }?.let {
                        it.color = data.color
                        it.isModify = true
                    }
                }
            }
            is RecommendFont -> {
                // 文字颜色由 RecommendColor 分配，这里只换字体
                texts.forEach {
                    data.fontName?.let { font -> it.fontFamily = font }
                    it.setChanageTextFlag(true)
                    it.isModify = true
                }
                data.fontName?.let { page.lastFontFamily = it }
            }
        }
        page.setIsModify(true)
    }
}
