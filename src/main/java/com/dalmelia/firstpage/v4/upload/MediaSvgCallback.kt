/*
 * Upload callback that stores only the returned url as the media's svg address.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.domain.Media
import com.upyun.library.bean.UploadRes

/**
 * @description SVG 的
 */
class MediaSvgCallback(private val media: Media) : (UploadRes) -> Unit {

    override fun invoke(it: UploadRes) {
        media.svg = it.url
    }
}
