/*
 * Upload callback that sets the media's original image, clip image and uri to the uploaded url.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.domain.Media
import com.upyun.library.bean.UploadRes

/**
 * @description 嵌套情况下
 */
class NestedMediaOriginalUrlCallback(private val media: Media) : (UploadRes) -> Unit {

    override fun invoke(it: UploadRes) {
        media.originalImage = it.url
        media.clipImage = it.url
        media.uri = it.url
    }
}
