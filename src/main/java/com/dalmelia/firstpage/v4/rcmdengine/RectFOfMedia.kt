package com.dalmelia.firstpage.v4.rcmdengine

import android.graphics.RectF

import com.dalmelia.firstpage.domain.Media

object RectFOfMedia : (Media) -> RectF {

    override fun invoke(p1: Media): RectF {
        // Right and bottom are x+w and y+h, so a 10x20 media at (5,5) gives (5,5,15,25).
        return RectF(p1.x, p1.y, p1.x + p1.w, p1.y + p1.h)
    }
}
