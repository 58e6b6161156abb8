/*
 * Finds a media's pixel size from the first non-null of localImage, originalImage and uri, or
 * returns null if all are null. An existing file is measured by decoding bounds only, and
 * otherwise a cached bitmap is checked before Glide loads the full image.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.glide.ImageLoader
import com.dalmelia.firstpage.util.UIUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun picSizeOf(media: Media): IntArray? {
    val imgUrl: String =
        media.localImage ?: media.originalImage ?: media.uri ?: return null

    if (File(imgUrl).exists()) {
        //如果图片路径不是http/https图片即本地图片时,先尝试直接获取本地图片的大小
        val options = BitmapFactory.Options()
        // Reads only width and height, without allocating pixel memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgUrl, options)
        return intArrayOf(options.outWidth, options.outHeight)
    } else {
        // 远程图命中本地缓存直接获取缓存
        val cacheSize = withContext(Dispatchers.Main) {
            val cacheBitmap = ImageLoader.getCacheBitmap(imgUrl)
            if (cacheBitmap != null) intArrayOf(cacheBitmap.width, cacheBitmap.height) else null
        }
        if (cacheSize != null) {
            return cacheSize
        }
        // 否则请求网络图片获取图片大小
        val futureTarget = Glide.with(UIUtils.getContext())
            .load(imgUrl)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL
            )
        // Blocks the calling thread until the original-size bitmap is loaded, and get() throws if
        // loading fails.
        val bitmap = futureTarget.get()
        return intArrayOf(bitmap.width, bitmap.height)
    }
}
