/*
 * Uploads one media file through the CyUpload instance held by CyWorkUpload, choosing the upload
 * call and business category from the upload type. The cached Authorization value, the media's
 * workId and the path go into a single UploadInfo.
 */
package com.dalmelia.firstpage.v4.upload

import com.dalmelia.firstpage.config.CommonEnum
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.util.SPCacheUtil
import com.upyun.library.CyUpload
import com.upyun.library.bean.UploadInfo

object CyTimeLineUpload {

    /**
     * 上传媒体
     */
    @JvmStatic
    fun upLoadMedia(media: Media, path: String?, uploadType: CommonEnum.UploadDataEnum?, progress: CyUpload.UploadProgress) {
        // An empty token is used when none is cached.
        val token = SPCacheUtil.getString("Authorization", "")
        // Images go to compressPicAndUpload under TIMELINE, music, user photos and files go to
        // uploadFiles under ASSETS, and recordings go to uploadFiles under TIMELINE. A null or
        // other type starts no upload, so progress is never called.
        when (uploadType) {
            CommonEnum.UploadDataEnum.IMAGE -> //图片
                CyWorkUpload.mCyUpload.compressPicAndUpload(arrayOf(UploadInfo(UploadBusiness.TIMELINE.business, media.workId.toString(), token, path)), progress)
            CommonEnum.UploadDataEnum.MUSIC, CommonEnum.UploadDataEnum.USERPHOTO, CommonEnum.UploadDataEnum.FILE ->
                CyWorkUpload.mCyUpload.uploadFiles(arrayOf(UploadInfo(UploadBusiness.ASSETS.business, media.workId.toString(), token, path)), progress)
            CommonEnum.UploadDataEnum.RECORD ->
                //声音
                CyWorkUpload.mCyUpload.uploadFiles(arrayOf(UploadInfo(UploadBusiness.TIMELINE.business, media.workId.toString(), token, path)), progress)
            else -> {
            }
        }
    }
}
