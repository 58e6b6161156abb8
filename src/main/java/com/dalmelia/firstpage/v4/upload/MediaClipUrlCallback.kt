/*
 * Upload callback that sets the media's clip image and uri to the returned url. For category 7, it
 * first deletes the local file in path if that file exists.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.domain.Media
import com.upyun.library.bean.UploadRes
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * @description 非嵌套的 clipImage
 */
class MediaClipUrlCallback(private val media: Media,
                           private val path: Ref.ObjectRef<String?>) : (UploadRes) -> Unit {

    override fun invoke(it: UploadRes) {
        if (media.category == 7 && path.element != null && File(path.element).exists()) {
            File(path.element).delete()
        }
        media.clipImage = it.url
        media.uri = it.url
    }
}
