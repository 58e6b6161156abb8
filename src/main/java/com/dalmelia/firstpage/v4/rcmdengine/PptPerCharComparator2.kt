/*
 * Uses the same ordering as PptPerCharComparator; empty text makes the ratio non-finite, which
 * sorts last.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media

/**
 * 按照每个字的大小升序排列
 */
class PptPerCharComparator2 : Comparator<Media> {

    override fun compare(o1: Media, o2: Media): Int {
        return compareValues(MediaPpt(o1) / o1.text.length, MediaPpt(o2) / o2.text.length)
    }
}
