/*
 * Predicate that tells whether any media in the wrapped layout has the same id as the given media.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Media

class LayoutContainsMedia(private val layout: Layout?) : (Media) -> Boolean {

    override fun invoke(media: Media): Boolean {
        // Throws if the layout is null.
        for (m in layout!!.medias) {
            if (media.id == m.id) {
                return true
            }
        }
        return false
    }
}
