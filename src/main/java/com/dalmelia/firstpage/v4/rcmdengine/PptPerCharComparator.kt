/*
 * Ranks media by MediaPpt area divided by text length, so area 100 over 4 characters gives 25.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media

/**
 * 按照每个字的大小升序排列
 */
class PptPerCharComparator : Comparator<Media> {

    override fun compare(o1: Media, o2: Media): Int {
        return compareValues(MediaPpt(o1) / o1.text.length, MediaPpt(o2) / o2.text.length)
    }
}
