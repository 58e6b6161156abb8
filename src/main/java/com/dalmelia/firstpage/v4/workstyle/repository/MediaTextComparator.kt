/*
 * Orders items ascending by text length divided by w. Each item must be a Media, or the cast
 * throws.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.dalmelia.firstpage.domain.Media

import java.util.Comparator

class MediaTextComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val media1 = o1 as Media
        val media2 = o2 as Media
        val charsPerWidth1 = media1.text.length / media1.w
        val charsPerWidth2 = media2.text.length / media2.w
        return compareValues(charsPerWidth1, charsPerWidth2)
    }
}
