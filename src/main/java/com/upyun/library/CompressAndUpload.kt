/*
 * Runs compressPic on every upload info concurrently, then passes all results to upload in one
 * call.
 */
package com.upyun.library

import com.upyun.library.bean.UploadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

//(uploadinfos, {compress},{upload()})
/**
 * 异步压缩图片，全部压缩完成之后，把压缩结果一次性交给上传
 */
suspend fun <T> CoroutineScope.compressAndUpload(
    uploadInfos: Array<UploadInfo>,
    compressPic: (UploadInfo) -> T,
    upload: (List<T>) -> Unit
) {
    val deferredList = mutableListOf<Deferred<T>>()
    uploadInfos.let {
        for (s in it ){
            // Each async starts at once, so all compressions run before any await.
            async { compressPic(s) }.let { deferredList.add(it) }
        }
    }
    // Results keep the order of uploadInfos; an empty array yields an empty list, and any failed
    // compression makes awaitAll throw, skipping upload.
    deferredList.awaitAll().let { upload(it) }
}
