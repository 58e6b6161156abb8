/*
 * Restyles one media with a color and a font picked by its size from the given palette and font
 * list. The old color is replaced only if it is a style color, unless the templates differ or this
 * is a background apply. The old font is replaced only if it is a style font. Each call ends by
 * flagging the media as changed.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.domain.Template
import com.dalmelia.firstpage.domain.WorkStyle

import kotlin.jvm.internal.Ref

class ApplyStyleAction(
        private val workStyle: WorkStyle,
        private val colors: Ref.ObjectRef<List<String>>,
        private val page: Page,
        private val fonts: MutableList<String>,
        private val currentTemplate: Template?,
        private val temp: Template,
        private val applyType: WorkStyleRepository.ApplyType

) : Function1<Media, Unit> {


    override fun invoke(media: Media): Unit {
        // A color counts as a style color when it appears in any work style template, in the
        // shared palette, or on a media of the page's layout in the style cache.
        val isTemplateColor: (String) -> Boolean = { mediaColor ->
            val find = workStyle.templates.find { it_template ->
                it_template.colors?.find {
                    it == mediaColor
                } != null

            }

            find != null || colors.element.find { it == mediaColor } != null || page.run {
                val findLayout = WorkStyleRepository.styleCache.getLayout(this.layoutID)
                findLayout?.medias?.find { it.color == mediaColor } != null
            }
        }
        val isTemplateFont: (String) -> Boolean = { fontName ->
            page.run {
                val findLayout = WorkStyleRepository.styleCache.getLayout(this.layoutID)
                val findByLayout = findLayout?.medias?.find { it.fontFamily == fontName }
                findByLayout != null || workStyle.fonts.find { it == fontName } != null
            }
        }
        // Size 30 or more takes the first entry and 16 or less takes the last. Sizes in between
        // take the second entry, or the first if there is only one. For example, size 20 with
        // three colors takes index 1.
        val newColor = when {
            media.size >= 30 -> {
                colors.element.first()
            }
            media.size <= 16 -> {
                colors.element.last()
            }
            else -> {
                colors.element.getOrNull(1) ?: colors.element.firstOrNull()
            }
        }

        val newFontFamily = when {
            media.size >= 30 -> {
                fonts.first()
            }
            media.size <= 16 -> {
                fonts.last()
            }
            else -> {
                fonts.getOrNull(1) ?: fonts.firstOrNull()
            }
        }
        // With the same template tag, the color changes only if it is a style color or this is a
        // background apply. A different tag always changes it.
        if (currentTemplate?.tag == temp.tag) {
            if (isTemplateColor(media.color) || applyType == WorkStyleRepository.ApplyType.Backgroud) {
                media.color = newColor
                media.backgroundColor = null
            }
        } else {
            media.color = newColor
            media.backgroundColor = null

        }
        // Fonts not found in the layout or the work style are kept.
        if (isTemplateFont(media.fontFamily)) {
            media.fontFamily = newFontFamily
        }
        media.setChanageTextFlag(true)
        media.isModify = true
        media.setIsNewCreateText(true)
    }
}
