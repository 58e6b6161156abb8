/*
 * Builds a RectF covering a media's bounds, from x, y to x plus w, y plus h.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import android.graphics.RectF

import com.dalmelia.firstpage.domain.Media

object RectFOfMedia : (Media) -> RectF {

    override fun invoke(media: Media): RectF {
        return RectF(media.x, media.y, media.x + media.w, media.y + media.h)
    }
}
