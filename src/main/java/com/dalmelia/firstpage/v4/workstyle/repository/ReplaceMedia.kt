/*
 * Copies content from one media into another based on the source's category. The target is always
 * set unclipped and unmodified first.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media

/**
 * 更换媒体
 */
object ReplaceMedia : Function2<Media, Media, Unit> {
    override fun invoke(fromMedia: Media, toMedia: Media) {
        toMedia.isClip = false
        toMedia.isModify = false
        // Category 2 copies the image references and drops the target's transform. Category 7
        // copies the text and its styling and clears the uri. Any other category copies nothing.
        when (fromMedia.category) {
            2 -> {
                toMedia.uri = fromMedia.uri
                toMedia.localImage = fromMedia.localImage
                toMedia.setOriginalImage(fromMedia.originalImage)
                toMedia.transform = null
            }
            7 -> {
                toMedia.uri = null
                toMedia.text = fromMedia.text
                toMedia.color = fromMedia.color
                toMedia.fontFamily = fromMedia.fontFamily
                toMedia.size = fromMedia.size
                toMedia.TextAlignment = fromMedia.TextAlignment
                toMedia.setLetterSpace(fromMedia.LetterSpace)
            }
        }
    }
}
