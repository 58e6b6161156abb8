/*
 * Compresses each media's file, uploads all files in one batch and matches each result to its
 * media by local path. A matched media gets its success callback, is saved through
 * WorkDataManager, and has its compressed copy deleted. Cancellation is checked before uploading
 * and before each compression, giving an empty list.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager
import com.upyun.library.bean.UploadRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

/**
 * @description 压缩并上传作品中的媒体，上传成功后回写地址并保存
 */
class UploadMediasBlock(val medias: List<Media>?,
                        val workId: Int,
                        val uploadProgress: CyWorkUpload.UploadProgress?) : (CoroutineScope) -> List<UploadRes>? {

    override fun invoke(scope: CoroutineScope): List<UploadRes>? {

        // Empty input gives an empty list; null is returned only when uploadFiles itself returns
        // null.
        if (medias.isNullOrEmpty()) return emptyList()

        val uploadInfos = CyWorkUpload.convertMediaToUploadInfo(medias, workId)

        if (uploadInfos.isNullOrEmpty()) return emptyList()

        uploadInfos.forEach {
            if (!scope.isActive) return emptyList<UploadRes>()
            try {
                val compressPath = CyWorkUpload.mCyUpload.compressPic(it.path)
                if (compressPath != null) {
                    // The original path is kept so that a result reported under either path still
                    // matches.
                    it.originPath = it.path
                    it.path = compressPath
                }
            } catch (ignored: Exception) { } //压缩图片失败，不进行压缩

            uploadProgress?.incrementProgress()
        }
        if (!scope.isActive) return emptyList()

        val uploadRes = CyWorkUpload.mCyUpload.uploadFiles(uploadInfos.toTypedArray(), null, true)

        //把uploadRes和media对应好
        if (uploadRes != null) {
            // Each result is checked against every upload info, so a result matching several infos
            // fires each of their callbacks.
            for (any in uploadRes) {
                for (media in uploadInfos) {
                    //判断localPath和path,因为有时候可能会被压缩
                    if (media.path == any.localPath || (media.originPath != null && media.originPath == any.localPath)) {
                        media.success.invoke(any)
                        //保存到本地
                        WorkDataManager.getInstance().saveMedia(media.media)
                        //删除本地压缩后的文件
                        if (any.originPath != null && any.localPath != null && File(any.localPath).exists()) {
                            File(any.localPath).delete()
                        }
                    }
                }
            }
        }
        return uploadRes
    }
}
