/*
 * Drives a phone preview screen and turns it into a new editable work. Setters store either a
 * template or a MiaoWorkData source, optional music JSON, gallery photos and
 * network-URL-to-local-path pairs. initWebView and fullLocalHolder build a local preview from
 * those photos. createWork or goEdit then asks PreviewRepository for a work on a background
 * thread, copies local image paths into the result, uploads per-photo details, saves it with
 * WorkDataManager and hands a WorkInfo to the view's jumpToEdit. clear resets all of this
 * selection state.
 */
package com.dalmelia.firstpage.modules.preview.presenter

import android.os.AsyncTask
import android.text.TextUtils

import com.dalmelia.firstpage.R
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.WorkInfo
import com.dalmelia.firstpage.domain.WorkPublishInfo
import com.dalmelia.firstpage.manager.UserInfoRepository
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager
import com.dalmelia.firstpage.modules.gallery.domain.GalleryItemWithExif
import com.dalmelia.firstpage.modules.gallery.domain.GalleryToServerInfo
import com.dalmelia.firstpage.modules.preview.contract.PreviewContract
import com.dalmelia.firstpage.modules.preview.repository.PreviewRepository
import com.dalmelia.firstpage.modules.search.domain.TemplateModel
import com.talrevia.data.utils.Format
import com.dalmelia.firstpage.view.message.MessageManager

import com.afollestad.materialdialogs.Theme
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry
import com.example.jiaojiejia.googlephoto.dialog.DialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 手机预览
 */
class PreviewPresenter constructor(private val mPreviewView: PreviewContract.View) : PreviewContract.Presenter {

    private var mTemplate: TemplateModel? = null
    private var mMusic: String? = null
    private var mWorkInfo: WorkInfo? = null
    /**
     * Set from WorkInfo.workID in setWorkInfo and reset to 0 in clear.
     */
    private var workID: Int = 0
    private var mPageIndex: Int = 0
    private var mMiaoWorkData: MiaoWorkData? = null

    /**
     * 图片集合
     */
    private var mGalleryPhotoItems: List<PhotoEntry>? = null

    /**
     * 网络路径和本地路径的Map
     */
    private val mLocNetPathsMap = LinkedHashMap<String, String>()

    /**
     * Returned by localPaths in place of a freshly built list whenever it is non-null.
     */
    private var paths: List<String>? = null

    /**
     * 本地图片路径集合
     */
    private val localPaths: List<String>?
        get() {
            if (paths != null) {
                return paths
            }

            if (Format.isEmpty(mGalleryPhotoItems)) {
                return null
            }

            val paths = ArrayList<String>(mGalleryPhotoItems!!.size)
            for (photo in mGalleryPhotoItems!!) {
                paths.add(photo.path)
            }
            return paths
        }

    private val editWorkLogic = EditWorkLogic()

    /**
     * 预览逻辑
     */
    private val mRepository = PreviewRepository()

    /**
     * 替换作品内容中的图片路径
     *
     * @param publishInfo 作品
     */
    private fun setImageLocPath(publishInfo: WorkPublishInfo) {
        // Nothing to map when no URLs were registered or the work has no pages, so media keep
        // their existing localImage.
        if (Format.isEmpty(mLocNetPathsMap) || Format.isEmpty(publishInfo.pages)) {
            return
        }

        for (page in publishInfo.pages) {
            for (media in page.medias) {
                // Only image media carry an originalImage URL that can match a key of
                // mLocNetPathsMap.
                if (media.category != Media.IMAGE) {
                    continue
                }

                val localPath = mLocNetPathsMap[media.originalImage]
                // A URL missing from the map yields null, which clears localImage for that media.
                media.localImage = localPath
            }
        }
    }

    /**
     * 控制动画
     */
    override fun controlAnim(show: Boolean) {
        mPreviewView.updateAnimView(show)
    }

    /**
     * 创建作品完成后
     *
     * @param publishInfo 作品内容
     * @return 在编辑器中初始化的作品数据
     */
    private fun createWorkFinish(publishInfo: WorkPublishInfo): WorkInfo {
        // Builds the editor's starting WorkInfo from the server result. Gift, papaw, miao and
        // interaction rights are always set to 1, and newWork marks the work as freshly created.
        val work = WorkInfo()
        work.id = publishInfo.id
        work.title = publishInfo.title
        work.themeId = publishInfo.themeId
        work.description = publishInfo.description
        work.uri = publishInfo.url
        work.interaction = publishInfo.interaction
        work.setGiftable(1)
        work.papawStatus = 1
        work.setMiao(1)
        work.mode = publishInfo.mode
        work.thumbnail = publishInfo.thumbnail
        work.interactionRights = 1
        work.newWork = true

        return work
    }

    /**
     * 上传本地照片的信息
     *
     * @param workId     作品ID
     * @param onlinePaths 照片的网路路径
     */
    private fun uploadPhotoDetailInfo(workId: Int, onlinePaths: List<String>) {
        // Photos and URLs are paired by index, so both lists must have the same length. For
        // example, 3 photos with 3 URLs upload 3 items, but 3 photos with 2 URLs upload nothing.
        if (Format.isEmpty(onlinePaths) || Format.isEmpty(mGalleryPhotoItems) || mGalleryPhotoItems!!.size != onlinePaths.size) {
            return
        }

        // 后台上传照片信息
        object : AsyncTask<Void, Void, Void>() {

            /**
             * Runs off the main thread. It reads mGalleryPhotoItems when the task runs, not when
             * it is created.
             */
            override fun doInBackground(vararg params: Void?): Void? {
                val uploadInfo = GalleryToServerInfo()
                val images = ArrayList<GalleryItemWithExif>(onlinePaths.size)
                for (i in mGalleryPhotoItems!!.indices) {
                    val photo = mGalleryPhotoItems!![i]
                    val onlinePath = onlinePaths[i]
                    images.add(GalleryItemWithExif(photo, onlinePath))
                }
                uploadInfo.images = images
                uploadInfo.workId = workId
                uploadInfo.userId = UserInfoRepository.getUserId()
                mRepository.uploadPhotosDetailInfo(uploadInfo)
                return null
            }
        }.execute()
    }

    /**
     * mLocNetPathsMap is reset here, so URLs registered before a clear are not used by later
     * createWork calls.
     */
    override fun clear() {
        mWorkInfo = null
        workID = 0
        mPageIndex = 0
        mTemplate = null
        mMiaoWorkData = null
        mMusic = null
        mGalleryPhotoItems = null
        mLocNetPathsMap.clear()
    }

    /**
     * 使用已上传图片的网络地址创建作品
     */
    override fun createWork() {
        // Needs at least one uploaded image URL registered through putImageUrl.
        if (Format.isEmpty(mLocNetPathsMap)) {
            return
        }

        // 1. 开始展示进度条
        mPreviewView.showProgress("创建作品...")

        // 2. 获取到本地的网络图片地址
        val paths = ArrayList<String>(mLocNetPathsMap.size)
        // LinkedHashMap keeps insertion order, so these URLs follow putImageUrl call order.
        // uploadPhotoDetailInfo relies on that order matching the gallery order.
        for (netPath in mLocNetPathsMap.keys) {
            paths.add(netPath)
        }

        object : AsyncTask<Void, Void, WorkInfo>() {

            override fun doInBackground(vararg params: Void?): WorkInfo? {
                // 1. 获取用户基础信息
                val userInfo = UserInfoRepository.getBasicUserInfo()

                val temp = userInfo.userName + "的初页"
                // A template takes precedence over MiaoWorkData. With neither set, no request is
                // made and creation fails.
                val publishInfo: WorkPublishInfo? = if (mTemplate != null) {
                    // 2. 从服务器获取到该模板的作品信息
                    mRepository.quickCreateWork(temp, paths, mTemplate, mMusic)
                } else if (mMiaoWorkData != null) {
                    //从妙贴模板生成作品
                    mRepository.miaoCreateWork(temp, paths, mMiaoWorkData, mMusic)
                } else {
                    null
                }

                // 3. 创建作品成功
                if (publishInfo != null && publishInfo.id != 0) {
                    // 4. 上传本地照片信息
                    setImageLocPath(publishInfo)
                    // paths holds network URLs here, which become the onlinePath of each uploaded
                    // photo detail.
                    uploadPhotoDetailInfo(publishInfo.id, paths)

                    // 5. 保存作品信息
                    WorkDataManager.getInstance().saveWorkToDB(publishInfo)
                    return createWorkFinish(publishInfo)
                }

                // On failure onPostExecute still runs, so the view receives jumpToEdit(null).
                return null
            }

            override fun onPostExecute(workInfo: WorkInfo?) {
                // 5. 关闭进度条
                MessageManager.closeProgressDialog()

                // 6. 跳转到编辑器
                mPreviewView.jumpToEdit(workInfo)
            }
        }.execute()
    }

    override fun fullLocalHolder() {
        if (Format.isEmpty(mGalleryPhotoItems)) {
            return
        }

        object : AsyncTask<Void, Void, String?>() {

            /**
             * Returns null when neither a template nor MiaoWorkData is set.
             */
            override fun doInBackground(vararg params: Void): String? {
                // 1. 构建本地路径集合
                val localPaths = ArrayList<String>(mGalleryPhotoItems!!.size)
                for (i in mGalleryPhotoItems!!) {
                    localPaths.add("file://" + i.path)
                }

                // 2. 生成本地预览HTML
                var html: String? = null
                if (mTemplate != null) {
                    html = mRepository.previewQuickCreateWorkHTML(localPaths,
                            mTemplate!!.id, mMusic)
                } else if (mMiaoWorkData != null) {
                    html = mRepository.previewMiaoCreateWorkHTML(localPaths,
                            mMiaoWorkData!!.workId, mMusic)
                }

                return html
            }

            override fun onPostExecute(html: String?) {
                // 3. 把HTML传给View去加载数据
                if (!TextUtils.isEmpty(html)) {
                    mPreviewView.setLocalPreviewData(html)
                }
            }
        }.execute()
    }

    override fun getMiaoWorkData(): MiaoWorkData? {
        return mMiaoWorkData
    }

    override fun getPageIndex(): Int {
        return mPageIndex
    }

    override fun getTemplate(): TemplateModel? {
        return mTemplate
    }

    override fun getWorkInfo(): WorkInfo? {
        return mWorkInfo
    }

    override fun goEdit() {
        // Requires gallery photos, because localPaths!! throws when none are set. The dialog's
        // progress maximum is the photo count.
        val dialog = DialogHelper.createLoading(mPreviewView.getContext())
                .theme(Theme.LIGHT)
                .widgetColorRes(R.color.main_color)
                .progress(false, localPaths!!.size, true)
                .content("正在上传...")
                .show()
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default. Dialog updates and
        // view calls therefore switch to Dispatchers.Main.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                dialog.setContent("创建作品...")
            }
            // Unlike createWork, this path sends local file paths to the repository rather than
            // registered network URLs.
            val paths = localPaths
            // 1. 获取用户基础信息
            val userInfo = UserInfoRepository.getBasicUserInfo()
            val temp = userInfo.userName + "的初页"
            val publishInfo: WorkPublishInfo? = if (mTemplate != null) {
                // 2. 从服务器获取到该模板的作品信息
                mRepository.quickCreateWork(temp, paths, mTemplate, mMusic)
            } else if (mMiaoWorkData != null) {
                //从妙贴模板生成作品
                mRepository.miaoCreateWork(temp, paths, mMiaoWorkData, mMusic)
            } else {
                null
            }

            // 3. 创建作品成功
            if (publishInfo != null && publishInfo.id != 0) {
                // 4. 上传本地照片信息
                setImageLocPath(publishInfo)
                if (paths != null) {
                    // The "online" paths passed here are the same local paths, still matched to
                    // gallery photos by index.
                    uploadPhotoDetailInfo(publishInfo.id, paths)
                }

                // 5. 保存作品信息
                WorkDataManager.getInstance().saveWorkToDB(publishInfo)
                // 6. 跳转到编辑器
                withContext(Dispatchers.Main) {
                    mPreviewView.jumpToEdit(createWorkFinish(publishInfo))
                }
            }
            // The dialog is dismissed whether or not creation succeeded. On failure there is no
            // jumpToEdit call.
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
        }

    }

    override fun initWebView() {
        // Chooses the local preview when gallery photos exist and the online preview otherwise.
        if (!Format.isEmpty(mGalleryPhotoItems)) {
            //本地图片预览
            mPreviewView.initLocalHolder()
        } else {
            //网络图预览
            mPreviewView.initOnlineHolder()
        }
    }

    override fun putImageUrl(path: String, url: String) {
        // The map is keyed by network URL, so putting the same URL again replaces its local path
        // without changing its position in the order.
        mLocNetPathsMap[url] = path
    }

    override fun selectMusicSucess(json: String?) {
        // A null result keeps the previously selected music.
        if (json != null) {
            mMusic = json
        }
    }

    override fun setBrowseInfo(browseInfo: MiaoWorkData?) {
        this.mMiaoWorkData = browseInfo
    }

    override fun setGalleryPhotoItems(galleryPhotoItems: List<PhotoEntry>?) {
        this.mGalleryPhotoItems = galleryPhotoItems
    }

    override fun setPageIndex(mPageIndex: Int) {
        this.mPageIndex = mPageIndex
    }

    override fun setTemplate(template: TemplateModel?) {
        this.mTemplate = template
    }

    override fun setWorkInfo(mWorkInfo: WorkInfo?) {
        this.mWorkInfo = mWorkInfo
        // A null WorkInfo leaves the previous workID in place.
        if (mWorkInfo != null) {
            workID = mWorkInfo.workID
        }
    }

}
