/*
 * Uploads local files in two network steps: it asks a signature endpoint for a presigned upload
 * description of each file, then posts each file as multipart form data to the URL in that
 * description. Inputs are grouped by token, so each group needs one signature request, whose body
 * holds each file's MIME type, size and MD5 hex digest. uploadFilesSync does the blocking work and
 * reports progress, success or error through an optional callback, while uploadFiles runs it on a
 * coroutine and forwards callbacks to the main thread. upload relies on sigtures having first
 * copied the local path into each signature.
 */
package com.upyun.library

import android.os.Build
import com.dalmelia.firstpage.config.ServerUrlData
import com.alibaba.fastjson.JSON
import com.upyun.library.bean.FileType
import com.upyun.library.bean.MimeType
import com.upyun.library.bean.SignatureReq
import com.upyun.library.bean.UploadInfo
import com.upyun.library.bean.UploadRes
import com.upyun.library.bean.UploadSignature
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.io.File
import java.security.MessageDigest
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * publicParams become headers on every signature request, but not on the file uploads.
 */
class UploadCore(val publicParams: Map<String, String>) {

    companion object {
        private const val URL_UPYUN = "https://v0.api.upyun.com/"
        private val URL_SIGNATURE = ServerUrlData.point("https://api.upload.example/resource/v2/signature")
    }

    /**
     * [SignatureReq(business, type, url, signature, path, mime, size, originPath)]
     */
    private fun toSignature(uploadInfo: UploadInfo): SignatureReq {
        val mimeType = getFileMimeType(uploadInfo.path)
        val file = File(uploadInfo.path)
        val md5 = md5(file.readBytes())
        // The remote key comes from the file's content: a file under business 7 with digest d and
        // extension png becomes "7/d.png".
        val url = "${uploadInfo.businessId}/${md5}.${mimeType.ext}"
        // The type argument is the part before the first slash, so "image/png" gives "image".
        return SignatureReq(
            uploadInfo.business, mimeType.mime.split("/").first(), url, md5,
            uploadInfo.path, mimeType.mime, file.length(), uploadInfo.originPath
        )
    }

    private fun md5(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(bytes)
        val md5Bytes = digest.digest()
        val hexValue = StringBuilder()
        val sHexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        for (i in md5Bytes.indices) {
            // Each byte becomes two lowercase hex digits, one per nibble. A byte of -1 widens to
            // the Int -1, and both nibble masks give 15, so it prints "ff" and the whole digest is
            // 32 characters.
            val `val` = md5Bytes[i].toInt()
            hexValue.append(sHexDigits[`val` ushr 4 and 0xf])
            hexValue.append(sHexDigits[`val` and 0xf])
        }
        return hexValue.toString()
    }

    private fun getFileMimeType(path: String): MimeType {
        // The file's extension is the ext of the type, whichever branch supplies the type.
        val extension = File(path).extension
        val mimeType = FileMimeType(path).mimeType
        if (mimeType != null) {
            return mimeType
        } else {
            val file = File(path)
            // API 26 and up probe with Files.probeContentType, and older versions ask a file URL
            // connection. Either may give null, which falls through to the generic "application"
            // type below.
            val mime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.nio.file.Files.probeContentType(file.toPath())
            } else {
                file.toURI().toURL().openConnection().contentType
            }
            mime?.let {
                // Only these four image types get a specific file type. Every other MIME string is
                // classed as text.
                val fileType = when (mime) {
                    "image/jpeg" -> FileType.CYMimeTypeFileTypeJpg
                    "image/webp" -> FileType.CYMimeTypeFileTypeWebp
                    "image/gif" -> FileType.CYMimeTypeFileTypeGif
                    "image/png" -> FileType.CYMimeTypeFileTypePng
                    else -> FileType.CYMimeTypeFileTypeText
                }
                return MimeType(mime, extension, fileType)
            }
        }
        return MimeType("application", extension, FileType.CYMimeTypeFileTypeText)
    }

    /**
     * 获取上传预签名
     */
    fun sigtures(signatureReqs: List<UploadInfo>, token: String): Pair<List<UploadSignature>?, Int> {
        // The server's reply is matched back to the inputs by index, so this order must be kept.
        val paramSigArr = signatureReqs.map { toSignature(it) }
        val json = JSON.toJSONString(paramSigArr)
        val req = Fuel.post(URL_SIGNATURE).body(json)
            .header(publicParams)
            .header("Authorization", "_token $token")
            .header("Kuaipian-Authorization", "_token $token")
        val response = req.responseString()
        // third is the Result, and get() throws the FuelError on a network failure, so such
        // failures escape as exceptions rather than as a code.
        val result = JSON.parseObject(response.third.get())
        val code = result.getIntValue("code")
        if (code != 200) {
            return Pair(null, code)
        }
        // This assumes data holds one entry per request, in the same order. The paths are copied
        // in by position because upload later opens localPath.
        val uploadSignatures = result
            .getJSONArray("data").toJavaList(UploadSignature::class.java)?.mapIndexed { i, it ->
                it.localPath = signatureReqs[i].path
                it.originPath = signatureReqs[i].originPath
                it
            }
        return Pair(uploadSignatures, code)
    }

    /**
     * 上传单个文件
     */
    fun upload(signature: UploadSignature): Pair<Triple<Request, Response, Result<String, FuelError>>, UploadSignature> {
        val req = Fuel.upload(signature.url)
        req.header(signature.headers)
            .header("Content-Type", "multipart/form-data; boundary=${UUID.randomUUID()}")
        val params = mutableListOf<DataPart>().apply {
            signature.formData.forEach { (name, value) ->
                add(InlineDataPart(value, name, null, ""))
            }
        }
        val file = File(signature.localPath)
        // The file part goes after all form fields, under the field name from the signature, with
        // "blob" as its filename.
        params.add(FileDataPart(file, signature.name, "blob"))
        req.add(*params.toTypedArray())
        val response = req.responseString()
        return Pair(response, signature)
    }

    /**
     * 上传单个文件
     */
    fun uploadFile(uploadFile: UploadInfo, progress: CyUpload.UploadProgress?) {
        uploadFiles(listOf(uploadFile), progress)
    }


    /**
     * 上传单个文件
     */
    fun uploadFileSync(uploadFile: UploadInfo, progress: CyUpload.UploadProgress?): UploadRes? {
        // Gives null when a signature code is not 200. first() throws when the list is empty, for
        // example when the server returns no data entries.
        return uploadFilesSync(listOf(uploadFile), progress)?.first()
    }

    /**
     * 多个多个文件,用相同方式的二次封装
     */
    fun uploadFiles(uploadInfoList: List<UploadInfo>, progress: CyUpload.UploadProgress?) {
        // Any exception from the upload work, including a failed upload status, lands here as an
        // error with code 0. It is passed to the caller's callback directly, not through onMain.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            progress?.error(Pair(throwable.message ?: "未知错误", 0))
        }
        GlobalScope.launch(exceptionHandler) {
            // The blocking upload work runs on the IO dispatcher; progress callbacks are passed
            // on to the main thread.
            withContext(Dispatchers.IO) {
                uploadFilesSync(uploadInfoList, progress?.let { onMain(it) })
            }
        }
    }

    /**
     * Each callback is relaunched on the main dispatcher and returns at once, so the IO worker
     * never waits for UI code.
     */
    private fun onMain(progress: CyUpload.UploadProgress) = object : CyUpload.UploadProgress() {
        override fun progress(percent: Float) { GlobalScope.launch(Dispatchers.Main) { progress.progress(percent) } }

        override fun success(resList: List<UploadRes>) { GlobalScope.launch(Dispatchers.Main) { progress.success(resList) } }

        override fun error(pair: Pair<String, Int>) { GlobalScope.launch(Dispatchers.Main) { progress.error(pair) } }
    }

    fun uploadFilesSync(
        uploadInfoList: List<UploadInfo>,
        progress: CyUpload.UploadProgress?
    ): ArrayList<UploadRes>? {
        // Files are grouped by token because each signature request carries a single token.
        // HashMap iteration decides the group order, so results need not follow the input order.
        val gMap = HashMap<String, ArrayList<UploadInfo>>()
        uploadInfoList.forEach {
            val group = gMap[it.token] ?: arrayListOf()
            group.add(it)
            gMap[it.token] = group
        }
        val listSignatures = gMap.mapNotNull { (token, uploadInfos) ->
            val (signatures, code) = sigtures(uploadInfos, token)
            if (code != 200) {
                progress?.error(Pair("signatures error code: $code", code))
                // mapNotNull is inline, so this returns from uploadFilesSync itself. The first
                // failing group stops all work before any file is uploaded.
                return null
            }
            signatures
        }
        val imgResList = ArrayList<UploadRes>()
        // Successes are counted across all groups, so progress is measured against the whole
        // input. With 4 files it reports 0.25, 0.5, 0.75 and 1.0.
        var progressPos = 0F
        val upyunResArr = listSignatures.map {
            it?.map { signature ->
                val (upyunRes, uploadSignature) = upload(signature)
                if (upyunRes.second.statusCode == 200) {
                    progressPos++
                    progress?.progress(progressPos / uploadInfoList.size)
                    UploadRes(uploadSignature.successUrl, uploadSignature.localPath, uploadSignature.originPath)
                    // 业务收集列表
                } else {
                    // This throws without calling error here and skips the remaining uploads.
                    // uploadFiles reports it through its exception handler.
                    throw Throwable("upload error ${upyunRes.third.get()}")
                }
            }
        }
        upyunResArr.forEach { upyunList ->
            upyunList?.let {
                imgResList.addAll(it)
            }
        }
        // success is called even when the list is empty.
        progress?.success(imgResList)
        return imgResList
    }


}
