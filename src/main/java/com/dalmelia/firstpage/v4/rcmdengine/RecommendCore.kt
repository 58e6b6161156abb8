/*
 * Ranks recommendation candidates for backgrounds, colors and fonts by how often each id occurs
 * across a work style and a recommendation set. Each getter gathers candidate ids into one list,
 * passes it to sortByCount for counting and ordering, then turns each ranked id back into an
 * object through a local lookup. getRecommendData runs the three getters and collects their lists
 * into a fresh RecommendStyle. The class holds no state, so each call builds new lists.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.WorkStyle
import com.dalmelia.firstpage.v4.rcmdengine.data.CountData
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendColor
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendFont
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendStyle

class RecommendCore {

    fun getRecommendBackground(
        list: List<RecommendBackground>?,
        workStyle: WorkStyle,
        recommendColors: List<RecommendColor>? = null
    ): ArrayList<RecommendBackground> {
        val result = ArrayList<RecommendBackground>()
        val templates = workStyle.templates
        val ids = ArrayList<String>()
        // Template tags go in first, so on equal counts they rank ahead of recommended ids,
        // because sortByCount keeps first-seen order for ties.
        ids.addAll(templates.mapNotNull { it.tag })

        // add recommended backgrounds ids
        list?.let { recBg ->
            ids.addAll(recBg.mapNotNull { it.recommendId })
        }

        // add recommended colors that not belongs to template
        recommendColors?.let { recColors ->
            val filtered = recColors.filter { rc ->
                val found = workStyle.templates.any { it.backgourdColor == rc.color }
                !found
            }
            ids.addAll(filtered.map { it.color })
        }

        val templateIds = workStyle.templates.map { it.tag }
        val countMap = sortByCount(ids, templateIds)

        // helper to get RecommendBackground by id
        fun getBgById(id: String): RecommendBackground? {
            // The first match wins, searched in the order list, templates, recommendColors; an id
            // found in none gives null and is dropped.
            val rb = RecommendBackground(id)
            list?.forEach {
                if (it.recommendId == id) {
                    rb.url = it.url
                    rb.color = it.color
                    return rb
                }
            }
            templates.forEach {
                if (it.tag == id) {
                    rb.url = it.src
                    rb.color = it.backgourdColor
                    return rb
                }
            }
            recommendColors?.forEach {
                if (it.color == id) {
                    rb.color = it.color
                    return rb
                }
            }
            return null
        }

        // The result holds one entry per distinct non-null id that resolves, in ranked order.
        result.addAll(
            countMap.mapNotNull { getBgById(it.id) }
        )
        return result
    }

    fun getRecommendColor(recommendColors: List<RecommendColor>, workStyle: WorkStyle): ArrayList<RecommendColor> {
        val list = ArrayList<RecommendColor>()
        val colors = workStyle.colors
        val ids = ArrayList<String>()
        ids.addAll(colors)
        // A color present in both the style and the recommendations is counted twice and so ranks
        // above colors seen once.
        ids.addAll(recommendColors.map { it.color })
        val countMap = sortByCount(ids, colors)
        fun getBgById(id: String): RecommendColor? {
            val rc = RecommendColor(id)
            // A matching recommendation is preferred so its isFont flag is carried over; a
            // style-only color keeps just its color value.
            recommendColors.forEach {
                if (it.color == id) {
                    rc.color = it.color
                    rc.isFont = it.isFont
                    return rc
                }
            }
            colors.forEach {
                if (it == id) {
                    rc.color = it
                    return rc
                }
            }
            return null
        }
        list.addAll(countMap.mapNotNull { getBgById(it.id) })
        return list
    }

    fun getRecommendData(useAllStyle: RecommendStyle, styleCache: WorkStyle): RecommendStyle {
        val recommendStyle = RecommendStyle()
        // No recommended colors are passed here, so background candidates come only from template
        // tags and recommended background ids.
        recommendStyle.recommendBackgrounds = getRecommendBackground(useAllStyle.recommendBackgrounds, styleCache)
        recommendStyle.recommendColors = getRecommendColor(useAllStyle.recommendColors, styleCache)
        recommendStyle.recommendFonts = getRecommendTextFont(useAllStyle.recommendFonts, styleCache)
        return recommendStyle
    }

    fun getRecommendTextFont(recommendFonts: List<RecommendFont>, styleCache: WorkStyle): List<RecommendFont>? {
        val list = ArrayList<RecommendFont>()
        val ids = ArrayList<String>()
        ids.addAll(styleCache.fonts)
        // This throws a NullPointerException if any recommended font has a null fontName.
        ids.addAll(recommendFonts.map { it.fontName!! })
        val countMap = sortByCount(ids, styleCache.fonts)

        fun getBgById(id: String): RecommendFont? {
            val rf = RecommendFont(fontName = id)
            // A recommended entry wins and supplies its color; a style-only font keeps just its
            // name.
            recommendFonts.forEach {
                if (it.fontName == id) {
                    rf.color = it.color
                    return rf
                }
            }
            styleCache.fonts.forEach {
                if (it == id) {
                    rf.fontName = it
                    return rf
                }
            }
            return null
        }

        list.addAll(countMap.mapNotNull { getBgById(it.id) })
        return list
    }

    /**
     * 按照CountData的出现次数进行排序，出现次数相同在按照索引位置排序
     */
    fun sortByCount(ids: List<String?>, templateIds: List<String>): List<CountData> {
        // Insertion order records each id's first appearance, which decides ties later.
        val map = LinkedHashMap<String, CountData>()
        // Null entries are skipped but still use up an index position.
        ids.forEachIndexed { idx, id ->
            if (id != null) {
                var countData = map[id]
                if (countData == null) {
                    countData = CountData(id, 1)
                } else {
                    countData.count = countData.count + 1
                }
                countData.index.add(idx)
                map[id] = countData
            }
        }

        // The sort is stable. For example, ids [a, b, a, null, c, b, a] give a with count 3 and
        // indices [0, 2, 6], b with 2 and [1, 5], and c with 1 and [4], ordered a, b, c.
        val list = map.values.sortedByDescending { it.count }

        // the result of this ordering is not applied to the returned list
        list.sortedWith(Comparator { a, b ->
            when {
                templateIds.contains(a.id) && templateIds.contains(b.id) -> 0
                templateIds.contains(a.id) && !templateIds.contains(b.id) -> 1
                else -> -1
            }
        })

        // Callers receive the count-descending order built above.
        return list
    }
}
