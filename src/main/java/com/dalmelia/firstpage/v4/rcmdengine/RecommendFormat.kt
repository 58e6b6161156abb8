/*
 * Gathers style recommendations from a published work and turns recommended backgrounds back into
 * media. getUseAllStyle merges the media of every page into one list, then sends each item to
 * colors and fonts (category 7) or to backgrounds, which are media that are large enough or whose
 * tag matches a template of the current style. Each item gets its ids from the media it came from.
 * toMedia goes the other way and builds a media marked as modified from a recommendation.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Template
import com.dalmelia.firstpage.domain.WorkPublishInfo
import com.dalmelia.firstpage.domain.WorkStyle
import com.dalmelia.firstpage.v4.rcmdengine.data.BaseRecommendData
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendColor
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendFont
import com.dalmelia.firstpage.v4.rcmdengine.data.RecommendStyle
import com.talrevia.data.utils.ObjectId

open class RecommendFormat {

    fun getUseAllStyle(workPublishInfo: WorkPublishInfo, currentStyle: WorkStyle): RecommendStyle {
        val style = RecommendStyle()

        val backgrounds = ArrayList<RecommendBackground>()
        val colors = ArrayList<RecommendColor>()
        val fonts = ArrayList<RecommendFont>()

        // Size alone qualifies a background: 320x568 passes, 300x600 fails on width.
        val isBackground = fun (media: Media): Boolean {
            return (media.w >= 320 && media.h >= 560)
        }

        // Returns the first template of the current style whose tag equals the media's tag, or
        // null when none matches.
        val getTemplateBackGround = fun (media: Media): Template? {
            for (template in currentStyle.templates) {
                if (template.tag == media.tag) {
                    return template
                }
            }
            return null
        }

        val setIds = fun (media: Media, item: BaseRecommendData): BaseRecommendData {
            // Id preference is the media tag, then a non-empty color, then a new ObjectId; an
            // untagged media with color "#fff" gets "#fff" as its id.
            item.recommendId = if (media.tag != null) media.tag else if (media.color != null && media.color != "") media.color else ObjectId.next()
            item.targetPageId = media.pageId
            item.targetWorkId = media.workId
            return item
        }

        val medias = ArrayList<Media>()
        workPublishInfo.pages.forEach {
            medias.addAll(it.medias)
        }

        medias.forEach {media ->
            when (media.category) {
                // Category 7 media yields both a color flagged true and a font, sharing the same
                // ids.
                7 -> {
                    colors.add(setIds(media, RecommendColor(media.color, true)) as RecommendColor)
                    fonts.add(setIds(media, RecommendFont(media.color, media.fontFamily)) as RecommendFont)
                }

                else -> {
                    if (isBackground(media) || getTemplateBackGround(media) != null) {
                        val item = setIds(media, RecommendBackground(url = media.uri, color = media.color)) as RecommendBackground
                        val template = getTemplateBackGround(media)
                        // A matching template replaces the media-derived id, background color and
                        // color list.
                        if (template != null) {
                            item.recommendId = template.tag
                            item.color = template.backgourdColor
                            item.colors = template.colors as ArrayList<String>?
                        }

                        // A non-empty color also adds a color flagged false; the background is
                        // kept only if it has a color or a non-empty uri.
                        if (media.color != null && media.color != "") {
                            colors.add(setIds(media, RecommendColor(media.color, false)) as RecommendColor)
                            backgrounds.add(item)
                        } else if (media.uri != null && media.uri != "") {
                            backgrounds.add(item)
                        }
                    }
                }
            }
        }

        style.recommendBackgrounds = backgrounds
        style.recommendColors = colors
        style.recommendFonts = fonts
        return style
    }

    fun toMedia(baseRecommendData: BaseRecommendData): Media {
        val media = Media()
        media.isModify = true
        media.tag = baseRecommendData.recommendId

        // Only backgrounds get size, color, category and uri; any other recommendation yields a
        // media with just isModify and tag set.
        when (baseRecommendData) {
            is RecommendBackground -> {
                // The fixed 320x568 size meets isBackground's minimum, so the media counts as a
                // background again by size.
                media.w = 320f
                media.h = 568f
                media.color = baseRecommendData.color
                media.category = 57
                media.uri = baseRecommendData.url
            }
        }
        return media
    }

    fun toTemplate(recommendBackground: RecommendBackground) {
        val template = Template()
        template.src = recommendBackground.url
        template.colors = recommendBackground.colors
        template.backgourdColor = recommendBackground.color
    }
}
