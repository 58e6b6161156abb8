/*
 * Returns height over width, so a rect 200 wide and 100 high gives 0.5.
 */
package com.dalmelia.firstpage.v4.rcmdengine

import android.graphics.RectF

object ProportionOfRectF : (RectF) -> Float {

    override fun invoke(rect: RectF): Float {
        return rect.height() / rect.width()
    }
}
