/*
 * Maps a media to its area, width times height, as a Float.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media

object MediaPpt : (Media) -> Float {

    override fun invoke(media: Media): Float {
        return media.w * media.h
    }
}
