package com.upyun.library

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.upyun.library.bean.UploadInfo
import com.upyun.library.bean.UploadRes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Entry point of the upload module: compresses pictures and uploads files through UploadCore
 * (signatures from the app server, files to upyun), reporting to an UploadProgress.
 */
class CyUpload(context: Context, publicParams: Map<String, String>) {

    companion object {
        /**
         * 压缩后长边不超过该值
         */
        private const val MAX_SIDE = 2000

        /**
         * 小于该大小且尺寸不超限的图片不压缩
         */
        private const val MIN_COMPRESS_SIZE = 500 * 1024L

        private const val QUALITY = 85
    }

    private val cacheDir = File(context.applicationContext.cacheDir, "cyupload")

    private val uploadCore = UploadCore(publicParams)

    /**
     * 压缩图片，返回压缩后的路径；不需要压缩（GIF、非图片、已经够小）时返回null
     */
    fun compressPic(path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        // GIFs keep their animation, so they are uploaded as they are.
        if (options.outMimeType == "image/gif") return null
        val longSide = Math.max(options.outWidth, options.outHeight)
        if (longSide <= MAX_SIDE && file.length() < MIN_COMPRESS_SIZE) return null

        var sampleSize = 1
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        var bitmap = BitmapFactory.decodeFile(path, options) ?: return null

        val scale = MAX_SIDE.toFloat() / Math.max(bitmap.width, bitmap.height)
        val matrix = Matrix()
        if (scale < 1f) matrix.postScale(scale, scale)
        // The JPEG written below has no EXIF, so the rotation is applied to the pixels.
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees != 0f) matrix.postRotate(degrees)
        if (!matrix.isIdentity) {
            val transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (transformed != bitmap) bitmap.recycle()
            bitmap = transformed
        }

        if (!cacheDir.exists()) cacheDir.mkdirs()
        val out = File(cacheDir, "${file.nameWithoutExtension}_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    /**
     * 上传文件；sync为true时在当前线程上传并返回结果，否则异步上传、返回null
     */
    @JvmOverloads
    fun uploadFiles(uploadInfos: Array<UploadInfo>, progress: UploadProgress?, sync: Boolean = false): List<UploadRes>? {
        if (sync) {
            return uploadCore.uploadFilesSync(uploadInfos.toList(), progress)
        }
        uploadCore.uploadFiles(uploadInfos.toList(), progress)
        return null
    }

    /**
     * 先压缩全部图片，再一起上传
     */
    fun compressPicAndUpload(uploadInfos: Array<UploadInfo>, progress: UploadProgress?) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            progress?.error(Pair(throwable.message ?: "未知错误", 0))
        }
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            compressAndUpload(uploadInfos, { info ->
                val compressPath = compressPic(info.path)
                if (compressPath != null) {
                    // The original path stays with the info, so results can be matched to it.
                    info.originPath = info.path
                    info.path = compressPath
                }
                info
            }, { list ->
                uploadCore.uploadFiles(list, progress)
            })
        }
    }

    /**
     * 上传进度和结果回调，percent为0到1
     */
    abstract class UploadProgress {
        abstract fun progress(percent: Float)

        abstract fun success(resList: List<UploadRes>)

        abstract fun error(pair: Pair<String, Int>)
    }

    /**
     * 只有进度可以不处理的回调
     */
    abstract class UploadProgressSimple : UploadProgress() {
        override fun progress(percent: Float) {
        }
    }

    /**
     * 单个文件的回调，成功时给出第一个结果；进度和失败可以不处理
     */
    abstract class UploadProgressSingle : UploadProgress() {
        abstract fun success(res: UploadRes?)

        override fun success(resList: List<UploadRes>) {
            success(resList.firstOrNull())
        }

        override fun progress(percent: Float) {
        }

        override fun error(pair: Pair<String, Int>) {
        }
    }

    /**
     * 获取上传签名失败
     */
    class SignatureException(val code: Int, val uploadInfos: List<UploadInfo>, message: String) : Exception(message)
}
