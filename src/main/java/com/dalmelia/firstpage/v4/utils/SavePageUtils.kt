/*
 * Renders work pages off-screen into a FrameLayout and saves them as JPEG files. savePage loads
 * the publish info on the IO dispatcher, then on the main thread does one of three things: render
 * the selected page, render each page to its own file, or stack all pages into one tall bitmap.
 * draw creates media views through the AssistMediaEditPresenter and calls checkFinish on each one
 * before it returns. addViewToCanvas lays out and paints a view at a vertical page offset, and
 * saveBitmap2File writes the image and triggers a media scan for gallery saves. drawPage reuses
 * draw for thumbnails and caches a poster EditWorkPresenter when no presenter is given.
 */
package com.dalmelia.firstpage.v4.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dalmelia.firstpage.R
import com.dalmelia.firstpage.domain.WorkInfo
import com.dalmelia.firstpage.domain.WorkPublishInfo
import com.dalmelia.firstpage.modules.edit.mediaview.BaseMediaView
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter
import com.dalmelia.firstpage.v4.dialog.DialogManage
import com.dalmelia.firstpage.view.message.MessageManager
import com.common.widget.dialog.util.ProgressBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.view.View
import android.support.v4.app.FragmentActivity
import com.dalmelia.firstpage.config.CommonData
import com.dalmelia.firstpage.config.FirstPageConstants
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic
import com.dalmelia.firstpage.util.FileUtils
import com.dalmelia.firstpage.util.UIUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import kotlinx.coroutines.withContext

/**
 * 页面保存
 */
class SavePageUtils {

    /**
     * Mode choice: isAll takes precedence over isSingleAll, and with both false only currentPage
     * is saved. The early returns for a failed load or a refused page leave savePageCallBack
     * uncalled.
     */
    suspend fun savePage(workPublishInfo: WorkPublishInfo?, workInfo: WorkInfo, currentPage: Int, context: Context, editWorkPresenter: EditWorkPresenter, isAll: Boolean, isSingleAll: Boolean, width: Int, height: Int, frameLayout: FrameLayout, presenter: AssistMediaEditPresenter, paths: ArrayList<String>, savePageCallBack: SavePageCallBack?) {
        withContext<Unit>(Dispatchers.Main) {
            // 加载发布信息
            val workinfo: WorkPublishInfo? = withContext(Dispatchers.IO) {
                // Runs off the main thread because loadWorkPublishInfo may fetch from the network.
                loadWorkPublishInfo(workInfo, true)
            }
            // 加载完毕
            MessageManager.closeCrrentDialog()
            val pageList = workinfo?.pages
            if (pageList == null) {
                DialogManage.getInstance()
                        .showSingMssageDialog(context, "作品信息加载失败")
                return@withContext
            }
            // An index equal to the page count is refused, so with 5 pages a currentPage of 5
            // shows the message and nothing is drawn.
            if (pageList != null && currentPage == pageList.size) {
                DialogManage.getInstance()
                        .showSingMssageDialog(context, "此页不可保存")
                return@withContext
            }

            editWorkPresenter.setWorkPublishInfo(workinfo)

            //弹出进度条
            val mBuilder = ProgressBuilderFactory.createBuilder(context)
                    .theme(Theme.LIGHT)
                    .widgetColorRes(R.color.main_color)
            val mDialog: MaterialDialog
            // The progress maximum is 1 for a single page and pages.size - 1 otherwise, so 5 pages
            // give a maximum of 4.
            mDialog = if (!isAll && !isSingleAll) {
                mBuilder.progress(false, 1, true)
                        .content("正在处理")
                        .show()
            } else {
                mBuilder.progress(false, workinfo!!.pages!!.size - 1, true)
                        .content("正在处理")
                        .show()
            }

            if (!isAll) {
                if (isSingleAll) {
                    //保存全部的时候
                    val pages = workinfo?.pages
                    if (pages != null) {
                        for (page in pages) {
                            editWorkPresenter.setCurrentIndex(currentPage)
                            val needClearList: List<Target<*>> = draw(frameLayout, page, presenter)
                            // A page whose draw produced no child views writes no file, but the
                            // progress still advances.
                            if (frameLayout.childCount != 0) {
                                val path = saveView(frameLayout, width, height, context, true)
                                if (path != null) {
                                    paths.add(path)
                                }
                                // The layout is emptied after each capture so that the next page's
                                // media do not draw on top of this page.
                                frameLayout.removeAllViews()
                                for (target in needClearList) {
                                    Glide.clear(target)
                                }
                            }
                            mDialog.incrementProgress(1)
                        }
                    }
                    mDialog.dismiss()
                } else {
                    //保存当前选中页的时候
                    val page = workinfo?.pages?.get(currentPage)
                    editWorkPresenter.setCurrentIndex(currentPage)
                    // The selected page is drawn straight into frameLayout, and page!! throws if
                    // the list is empty at that index.
                    draw(frameLayout, page!!, presenter)
                    if (frameLayout.childCount != 0) {
                        val path = saveView(frameLayout, width, height, context, true)
                        if (path != null) {
                            paths.add(path)
                        }
                        frameLayout.removeAllViews()
                    }
                    mDialog.dismiss()
                }
            } else {
                // 所有页绘制到同一张长图上
                val bitmap = createBitmap(width, height * workinfo!!.pages!!.size, Bitmap.Config.RGB_565)
                // The result is null for a zero size or when memory runs out; the dialog is closed
                // and no callback follows.
                if (bitmap == null) {
                    mDialog.dismiss()
                    return@withContext
                }
                val canvas = Canvas(bitmap)

                for (page in workinfo.pages.orEmpty()) {
                    // Each page gets its own container, which is measured and captured alone and
                    // then removed from frameLayout after drawing.
                    val pageParent = FrameLayout(context)
                    frameLayout.addView(pageParent)
                    // The list position serves both as the presenter's current index and as the
                    // vertical slot, which starts at index times height.
                    val index = workinfo.pages!!.indexOf(page)
                    editWorkPresenter.setCurrentIndex(index)
                    draw(pageParent, page, presenter)
                    if (pageParent.childCount != 0) {
                        addViewToCanvas(pageParent, width, height, index, canvas)
                        pageParent.removeAllViews()
                        val list = pageParent.tag as ArrayList<BaseMediaView>
                        // Clearing Glide's memory cache after each page keeps decoded images from
                        // piling up while the large bitmap is held.
                        Glide.get(context).clearMemory()
                    }
                    mDialog.incrementProgress(1)
                    frameLayout.removeView(pageParent)
                }
                mDialog.dismiss()
                MessageManager.showProgressDialog(context as Activity?, "保存中···", true)
                // The tall image is written to the gallery on the IO dispatcher. Its path is not
                // added to paths, so the callback gets the list as it was passed in.
                val retBitmap = withContext(Dispatchers.IO) { mergeBitmap(bitmap) }
                retBitmap.recycle()
                MessageManager.closeCrrentDialog()
            }
            savePageCallBack?.success(paths)
        }
    }

    /**
     * 保存完成的回调，paths 是保存下来的图片
     */
    interface SavePageCallBack {
        fun success(paths: List<String>)
    }

    /**
     * 没有传入编辑器时画页面用的编辑器，只用来创建媒体视图
     */
    private var drawPresenter: EditWorkPresenter? = null

    /**
     * 这个编辑器持有的作品（页面排序时是排序中的作品）：画图片页时按页面 ID 在作品里找页面
     */
    var workPublishInfo: WorkPublishInfo? = null

    /**
     * 作品的发布信息：先取本地的，本地没有（或 fromNet 时本地版本较旧）从网络取
     */
    fun loadWorkPublishInfo(workInfo: WorkInfo, fromNet: Boolean): WorkPublishInfo? {
        val logic = EditWorkLogic()
        val local = logic.getLocalWorkPublishInfo(workInfo.workID)
        // The local copy wins when no network load is asked for, or when its editorVer is at least
        // the work's; for example, local "2.1" against "2.0" returns local.
        if (local != null && (!fromNet || editorVersion(local.editorVer) >= editorVersion(workInfo.editorVer))) {
            return local
        }
        // A null network result falls back to the local copy, which may itself be null.
        return if (fromNet) logic.getNetWorkPublishInfo(workInfo) ?: local else local
    }

    fun getWorkPublishInfo(workInfo: WorkInfo): WorkPublishInfo? = loadWorkPublishInfo(workInfo, true)

    /**
     * A null or non-numeric version counts as -1.0, so it never beats a version that parses.
     */
    private fun editorVersion(version: String?): Double = version?.toDoubleOrNull() ?: -1.0

    /**
     * 把页面的媒体画进 frameLayout，等媒体视图都加载完再返回；视图列表放在 frameLayout 的 tag 里
     */
    suspend fun draw(frameLayout: FrameLayout, page: Page, presenter: AssistMediaEditPresenter): List<Target<*>> {
        val views = ArrayList<BaseMediaView>()
        val medias = page.medias ?: emptyList<Media>()
        medias.forEachIndexed { index, media ->
            media.pageId = page.id
            media.setMediaIndex(index)
            val view = presenter.getMediaByType(frameLayout.context, media, page.pageIndex, index, frameLayout)
            // Only BaseMediaView results are kept, so only those are passed to checkFinish.
            if (view is BaseMediaView) {
                views.add(view)
            }
        }
        // Stores the view list on the tag, where savePage later reads it back as an
        // ArrayList<BaseMediaView>.
        frameLayout.tag = views
        // One start time is shared by every checkFinish call for this page.
        val startTime = System.currentTimeMillis()
        for (view in views) {
            checkFinish(view, startTime)
        }
        return ArrayList()
    }

    /**
     * 在列表里画页面的缩略图（页面排序）；没有编辑器时用一个只画页面的编辑器
     */
    fun drawPage(frameLayout: FrameLayout, page: Page, context: Context, presenter: AssistMediaEditPresenter?,
                 workInfo: WorkInfo?, savePageCallBack: SavePageCallBack?) {
        // Uses the given presenter, or else the cached drawing presenter after setting its context
        // and this object's workPublishInfo.
        val mediaPresenter = presenter ?: drawPresenter().also {
            if (context is FragmentActivity) {
                it.setContext(context)
            }
            it.setWorkPublishInfo(workPublishInfo)
        }.getMediaEditPresenter()
        // Launched on the main thread because draw suspends and builds views.
        GlobalScope.launch(Dispatchers.Main) {
            if (presenter == null) {
                // 媒体按 frameLayout 的大小排版；编辑器共用的标尺（CommonData）不变
                val rulerWidth = CommonData.rulerWidth
                val rulerHeight = CommonData.rulerHeight
                mediaPresenter.editMediaPresenter.setRulerWidth(frameLayout.width)
                mediaPresenter.editMediaPresenter.setRulerHeight(frameLayout.height)
                CommonData.rulerWidth = rulerWidth
                CommonData.rulerHeight = rulerHeight
            }
            draw(frameLayout, page, mediaPresenter)
            // Thumbnails are not saved to files, so the callback receives an empty list.
            savePageCallBack?.success(ArrayList())
        }
    }

    private fun drawPresenter(): EditWorkPresenter {
        // Created once and cached in drawPresenter, so later drawPage calls reuse the same
        // instance.
        return drawPresenter ?: EditWorkPresenter(EditWorkPresenter.PresenterType.POSTER).also {
            // 只用来画页面，不接收编辑事件
            EventBus.getDefault().unregister(it)
            drawPresenter = it
        }
    }

    /**
     * 把画好的页面按 width x height 截成图片并保存
     */
    fun saveView(view: View, width: Int, height: Int, context: Context, toGallery: Boolean): String? {
        // A single page uses ARGB_8888 and returns null when the bitmap cannot be allocated.
        val bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888) ?: return null
        addViewToCanvas(view, width, height, 0, Canvas(bitmap))
        val path = saveBitmap2File(bitmap, context, toGallery)
        // The bitmap is recycled once it has been written, because only the file path is returned.
        bitmap.recycle()
        return path
    }

    /**
     * 内存不够时返回 null
     */
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        // Non-positive sizes return null before any allocation is tried.
        if (width <= 0 || height <= 0) {
            return null
        }
        return try {
            Bitmap.createBitmap(width, height, config)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * 把视图按 width x height 排版后画到画布的第 index 页位置（纵向排列）
     */
    fun addViewToCanvas(view: View, width: Int, height: Int, index: Int, canvas: Canvas) {
        // EXACTLY specs force the view to width x height, whatever its own layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        // save/restore keeps the translation from carrying into the next call; for example, index
        // 2 with height 1920 draws at y = 3840.
        canvas.save()
        canvas.translate(0f, index * height.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    /**
     * 保存整张长图
     */
    fun mergeBitmap(bitmap: Bitmap): Bitmap {
        // Uses the application context from UIUtils because no caller context is passed in. The
        // returned path is discarded.
        saveBitmap2File(bitmap, UIUtils.getContext(), true)
        return bitmap
    }

    /**
     * 图片存成 jpg；toGallery 时存到相册目录并通知媒体库，否则存到缓存目录
     */
    fun saveBitmap2File(bitmap: Bitmap, context: Context, toGallery: Boolean): String? {
        // An empty gallery path falls back to the cache directory.
        var dir = if (toGallery) FirstPageConstants.FileRoot.getSystemDefualtCameraPath() else ""
        if (dir.isEmpty()) {
            dir = FirstPageConstants.FileRoot.getFirstPageCachePath()
        }
        // The file name uses the current millisecond time.
        val fileName = "page_" + System.currentTimeMillis() + ".jpg"
        return try {
            // A false result from FileUtils.saveBitmap returns null without a media scan.
            if (!FileUtils.saveBitmap(dir, fileName, bitmap, Bitmap.CompressFormat.JPEG)) {
                return null
            }
            val file = File(dir, fileName)
            if (toGallery) {
                // The scan broadcast lets the gallery index the new file.
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
