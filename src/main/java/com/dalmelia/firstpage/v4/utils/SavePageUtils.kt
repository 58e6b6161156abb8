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
import kotlinx.coroutines.withContext

/**
 * 页面保存
 */
class SavePageUtils {

    suspend fun savePage(workPublishInfo: WorkPublishInfo?, workInfo: WorkInfo, currentPage: Int, context: Context, editWorkPresenter: EditWorkPresenter, isAll: Boolean, isSingleAll: Boolean, width: Int, height: Int, frameLayout: FrameLayout, presenter: AssistMediaEditPresenter, paths: ArrayList<String>, savePageCallBack: SavePageCallBack?) {
        // This runs on the main thread because views are created and drawn here. Only loading and
        // merging are moved to IO.
        withContext<Unit>(Dispatchers.Main) {
            // 加载发布信息
            val workinfo: WorkPublishInfo? = withContext(Dispatchers.IO) {
                loadWorkPublishInfo(workInfo, true)
            }
            // 加载完毕
            MessageManager.closeCrrentDialog()
            val pageList = workinfo?.pages
            // When currentPage equals the page count it points one past the last page, so saving
            // is refused and the callback is not invoked.
            if (pageList != null && currentPage == pageList.size) {
                DialogManage.getInstance()
                        .showSingMssageDialog(context, "此页不可保存")
                return@withContext
            }

            // The presenter must hold the fresh publish info before draw() renders pages from it.
            editWorkPresenter.setWorkPublishInfo(workinfo)

            //弹出进度条
            val mBuilder = ProgressBuilderFactory.createBuilder(context)
                    .theme(Theme.LIGHT)
                    .widgetColorRes(R.color.main_color)
            val mDialog: MaterialDialog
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
                            // A page that produced no child views is skipped but still advances
                            // the progress bar.
                            if (frameLayout.childCount != 0) {
                                val path = saveView(frameLayout, width, height, context, true)
                                if (path != null) {
                                    paths.add(path)
                                }
                                // The views and Glide targets are cleared before the next page is
                                // drawn, so that frameLayout holds only one page when it is
                                // captured.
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
                // If no bitmap could be created, the method returns without calling
                // savePageCallBack.
                if (bitmap == null) {
                    return@withContext
                }
                val canvas = Canvas(bitmap)

                for (page in workinfo.pages.orEmpty()) {
                    val pageParent = FrameLayout(context)
                    frameLayout.addView(pageParent)
                    // The page's position sets the vertical offset on the canvas and the
                    // presenter's current index.
                    val index = workinfo.pages!!.indexOf(page)
                    editWorkPresenter.setCurrentIndex(index)
                    draw(pageParent, page, presenter)
                    if (pageParent.childCount != 0) {
                        addViewToCanvas(pageParent, width, height, index, canvas)
                        pageParent.removeAllViews()
                        val list = pageParent.tag as ArrayList<BaseMediaView>
                        // Glide's memory cache is cleared after each page so that decoded images
                        // do not pile up alongside the large canvas bitmap.
                        Glide.get(context).clearMemory()
                    }
                    mDialog.incrementProgress(1)
                    frameLayout.removeView(pageParent)
                }
                mDialog.dismiss()
                MessageManager.showProgressDialog(context as Activity?, "保存中···", true)
                val retBitmap = withContext(Dispatchers.IO) { mergeBitmap(bitmap) }
                // The merged bitmap is recycled right away, so anything that needs it has to
                // happen inside mergeBitmap.
                retBitmap.recycle()
                MessageManager.closeCrrentDialog()
            }
            // The callback runs even when paths is empty. In the long-image branch, nothing is
            // added to paths here.
            savePageCallBack?.success(paths)
        }
    }
}
