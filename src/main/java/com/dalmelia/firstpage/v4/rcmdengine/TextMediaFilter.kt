/*
 * Returns a new list of only the media whose category is 0x07 or 0x38, in input order; empty input
 * gives an empty list.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Media

internal object TextMediaFilter : (List<Media>) -> List<Media> {

    override fun invoke(textMedia: List<Media>): List<Media> {
        val list = ArrayList<Media>()
        for (media in textMedia) {
            if (media.category == 0x07 || media.category == 0x38) {
                list += media
            }
        }
        return list
    }
}
