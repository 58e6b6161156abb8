/*
 * Orders media ascending by area, width times height, so a 2x3 sorts before a 4x2.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media

class MediaAreaComparator : Comparator<Media> {
    override fun compare(o1: Media, o2: Media): Int {
        return compareValues(o1.w * o1.h, o2.w * o2.h)
    }

}
