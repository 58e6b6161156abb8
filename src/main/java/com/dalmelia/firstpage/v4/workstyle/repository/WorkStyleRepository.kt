package com.dalmelia.firstpage.v4.workstyle.repository

import android.net.Uri
import com.dalmelia.firstpage.config.FirstPageConstants
import com.dalmelia.firstpage.domain.Layout
import com.dalmelia.firstpage.domain.Media
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.domain.Template
import com.dalmelia.firstpage.domain.WorkPublishInfo
import com.dalmelia.firstpage.domain.WorkStyle
import com.dalmelia.firstpage.http.okgo.OkGoClient
import com.dalmelia.firstpage.http.okgo.QueryParameter
import com.dalmelia.firstpage.modules.edit.logic.TemplateLogic
import com.dalmelia.firstpage.v4.rcmdengine.PicCountMatchingLayouts
import com.dalmelia.firstpage.v4.rcmdengine.TextMediaFilter
import com.dalmelia.firstpage.v4.serch.bean.ResultBean
import com.dalmelia.firstpage.v4.serch.contract.SearchContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * 作品风格：按作品缓存的风格（颜色、字体、背景模板），以及按风格生成页面（换版式、换背景、加图片、加文字）。
 */
object WorkStyleRepository {

    enum class ApplyType {
        Default,
        Backgroud
    }

    @JvmStatic
    val styleCache = WorkStyleCache()

    /**
     * 用户最近一次选择的背景，新加的页面优先使用
     */
    var lastBackground: Template? = null

    fun addStyleCache(workId: Int, workStyle: WorkStyle?) {
        styleCache.addStyleCache(workId, workStyle)
    }

    fun getStyleCache(workId: Int): WorkStyle? = styleCache.getStyleCache(workId)

    /**
     * 记下页面当前使用的背景模板
     */
    fun setLastBackground(page: Page?, workId: Int) {
        if (page == null) {
            return
        }
        getTemplate(page, getStyleCache(workId)?.templates)?.let { lastBackground = it }
    }

    /**
     * 页面使用的背景模板：页面记下的模板，或背景媒体的标签、地址、颜色对应的风格模板
     */
    fun getTemplate(page: Page?, templates: List<Template>?): Template? {
        if (page == null) {
            return null
        }
        val pageTemplate = page.template
        if (templates == null) {
            return pageTemplate
        }
        pageTemplate?.let { t -> templates.find { it.tag == t.tag }?.let { return it } }
        val background = backgroundOf(page) ?: return pageTemplate
        return templates.find { background.tag != null && it.tag == background.tag }
                ?: templates.find { !background.uri.isNullOrEmpty() && it.src == background.uri }
                ?: templates.find { !background.color.isNullOrEmpty() && it.backgourdColor == background.color }
                ?: pageTemplate
    }

    /**
     * 新页面的推荐背景：沿用前一页的模板，没有时取风格的第一个模板
     */
    fun getRecommentTemplate(workId: Int, page: Page?): Template? {
        val templates = getStyleCache(workId)?.templates
        if (templates.isNullOrEmpty()) {
            return null
        }
        return getTemplate(page, templates) ?: templates.first()
    }

    fun toTemplate(item: ResultBean.ItemsBeanX.ItemsBean): Template {
        val template = Template()
        template.tag = item.tag
        template.src = item.src
        template.backgourdColor = item.backgroundColor
        return template
    }

    fun getMaxId(medias: List<Media>): Int = medias.maxOfOrNull { it.id } ?: 0

    suspend fun getPicSize(media: Media): IntArray? = picSizeOf(media)

    /**
     * 给页面套用风格：背景换成模板的图片或颜色，文字按字号取风格的颜色和字体。
     * template 为空时用 currentPage（默认 page 本身）的模板或推荐模板。
     */
    @JvmOverloads
    fun applyStyle(page: Page, workId: Int, template: Template? = null, currentPage: Page? = null,
                   applyType: ApplyType = ApplyType.Default): Page {
        val workStyle = getStyleCache(workId) ?: return page
        val temp = template ?: getRecommentTemplate(workId, currentPage ?: page) ?: return page
        val currentTemplate = getTemplate(currentPage ?: page, workStyle.templates)

        val medias = page.medias ?: ArrayList<Media>().also { page.medias = it }
        var background = backgroundOf(page)
        if (background == null) {
            background = Media()
            background.category = Media.BACKGROUND
            background.w = 320f
            background.h = 568f
            background.id = getMaxId(medias) + 1
            medias.add(0, background)
        }
        background.tag = temp.tag
        background.uri = temp.src
        background.localImage = null
        background.originalImage = temp.src
        background.color = temp.backgourdColor
        background.isModify = true
        page.template = temp

        val colors = Ref.ObjectRef<List<String>>()
        colors.element = if (!temp.colors.isNullOrEmpty()) temp.colors else workStyle.colors ?: emptyList()
        val fonts = (workStyle.fonts ?: emptyList()).toMutableList()
        if (colors.element.isNotEmpty() && fonts.isNotEmpty() && workStyle.templates != null) {
            TextMediaFilter(medias).forEach(
                    ApplyStyleAction(workStyle, colors, page, fonts, currentTemplate, temp, applyType))
        }
        if (page.lastFontColor == null) {
            page.lastFontColor = colors.element.firstOrNull()
        }
        page.setIsModify(true)
        return page
    }

    /**
     * 新建的文字按当前页的模板取风格的颜色和字体
     */
    fun applyStyle(workPublishInfo: WorkPublishInfo?, media: Media, page: Page) {
        val workStyle = workPublishInfo?.let { getStyleCache(it.id) } ?: return
        val temp = getTemplate(page, workStyle.templates) ?: workStyle.templates?.firstOrNull() ?: return
        val colors = Ref.ObjectRef<List<String>>()
        colors.element = if (!temp.colors.isNullOrEmpty()) temp.colors else workStyle.colors ?: emptyList()
        val fonts = (workStyle.fonts ?: emptyList()).toMutableList()
        if (colors.element.isEmpty() || fonts.isEmpty() || workStyle.templates == null) {
            return
        }
        // 新文字没有沿用的颜色，按另一模板处理，颜色总是换成风格的
        ApplyStyleAction(workStyle, colors, page, fonts, null, temp, ApplyType.Default).invoke(media)
    }

    /**
     * 用布局生成新页面，原页面的图片和文字按顺序填进布局的图片框和文字框
     */
    fun newPage(layout: Layout, page: Page): Page {
        val layoutMedias = layout.medias?.toMutableList() ?: mutableListOf()
        val oldMedias = page.medias ?: emptyList<Media>()

        val oldImages = oldMedias.filter { it.category == Media.IMAGE }
        val newImages = layoutMedias.filter { it.category == Media.IMAGE }
        // 大图框放前面的图片
        val imageSlots = newImages.sortedByDescending { it.w * it.h }
        imageSlots.forEachIndexed { index, media ->
            oldImages.getOrNull(index)?.let { ReplaceMedia(it, media) }
            media.isModify = true
        }

        val oldTexts = TextMediaFilter(oldMedias).filter { !it.text.isNullOrEmpty() }
        val newTexts = TextMediaFilter(layoutMedias)
        // 字多的文字放进大的文字框
        val textSlots = newTexts.sortedByDescending { it.w * it.h }
        val texts = oldTexts.sortedByDescending { FinalLength(it.text) }
        textSlots.forEachIndexed { index, media ->
            texts.getOrNull(index)?.let { ReplaceMedia(it, media) }
            media.setChanageTextFlag(true)
            media.isModify = true
        }

        val filledImages = minOf(oldImages.size, imageSlots.size)
        val filledTexts = minOf(texts.size, textSlots.size)
        val slots = imageSlots.size + textSlots.size
        // 图片为空的页面填充率记为 0，排在最后
        page.fullRate = if (filledImages == 0 || slots == 0) 0f else (filledImages + filledTexts) / slots.toFloat()

        layoutMedias.forEach {
            it.pageId = page.id
            it.workId = oldMedias.firstOrNull()?.workId ?: it.workId
        }
        page.LayoutID = layout.id
        page.FontRuleType = layout.fontRuleType
        page.AllowCustom = layout.isAllowCustom
        page.medias = layoutMedias
        page.setIsModify(true)
        return page
    }

    /**
     * 换版式：按新布局重排当前页，并保留当前页的背景模板
     */
    fun switchLayout(page: Page, layout: Layout, workId: Int): Observable<Page> {
        return Observable.fromCallable {
            applyStyle(newPage(layout.clone(), page.clone()), workId, currentPage = page)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 本地布局中图片数与当前页相同的版式，各自生成风格页面，按填充率排列
     */
    fun getRecommendTemplatePagesObservable(workId: Int, page: Page): Observable<MutableList<Page>> {
        return Observable.fromCallable { localLayouts() }
                .map(PicCountMatchingLayouts(page))
                .map { layouts ->
                    // 列表里显示版式的缩略图
                    stylePages(layouts, workId, page).onEach { p ->
                        layouts.find { it.id == p.LayoutID }?.thumbnail?.let { p.thumbnail = it }
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * 风格里的背景模板套用到当前页上
     */
    fun getBackgrounds(workId: Int, currentPage: Page?): List<Page> {
        val page = currentPage ?: return emptyList()
        val templates = getStyleCache(workId)?.templates ?: return emptyList()
        return templates.filter { it.tag != null || it.src != null || it.backgourdColor != null }
                .map { applyStyle(page.clone(), workId, it, page, ApplyType.Backgroud) }
    }

    /**
     * 按风格关键词搜索的背景，合并风格自带的背景
     */
    fun getBackgroundsAsync(workId: Int, page: Page): Observable<List<Page>> {
        val keyword = getStyleCache(workId)?.keyworkds?.firstOrNull { !it.isNullOrEmpty() }
        val uri = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH).buildUpon()
        if (keyword != null) {
            uri.appendPath(keyword)
        }
        uri.appendPath("backgrounds")
        return OkGoClient.defConverterGetStr(uri.toString(), QueryParameter("lastId", 0),
                QueryParameter("from", SearchContract.SearchFrom.CUSTOM.string))
                .map(BackgroundsParser(workId, page))
                .onErrorReturn { emptyList() }
                .map(BackgroundsMerger(workId, page))
                .map { pages ->
                    // 列表里显示背景图
                    pages.onEach { p -> p.template?.src?.let { p.thumbnail = it } }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * 添加图片：新图片和页面原有的图片一起排进图片数相符的版式，取填充率最高的一页
     */
    fun addImages(workId: Int, page: Page, paths: List<String>): Observable<Page> {
        return Observable.fromCallable {
            val current = page.clone()
            val medias = current.medias ?: ArrayList<Media>().also { current.medias = it }
            val maxId = getMaxId(medias)
            val created = paths.mapIndexed { index, path ->
                CreateMedia(Media.IMAGE, path, 0, 0, current).invoke().also { it.id = maxId + index + 1 }
            }
            runBlocking {
                created.forEach {
                    it.fillImgSize()
                    // 没有合适的版式时按原比例放在页面中间，长边 160
                    val size = it.imgSize
                    val scale = if (size[0] > 0 && size[1] > 0) 160f / maxOf(size[0], size[1]) else 0f
                    it.w = if (scale > 0) size[0] * scale else 160f
                    it.h = if (scale > 0) size[1] * scale else 160f
                    it.x = (320f - it.w) / 2
                    it.y = (568f - it.h) / 2
                }
            }
            medias.addAll(created)
            val pages = stylePages(PicCountMatchingLayouts(current).apply(localLayouts()), workId, current)
            if (pages.isEmpty()) {
                // 没有合适的版式时，图片加在当前版式上
                pages.add(current)
            }
            pages
        }.map(AddImagesMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun stylePages(layouts: List<Layout>, workId: Int, page: Page): MutableList<Page> {
        val pages = layouts.map { applyStyle(newPage(it.clone(), page.clone()), workId, currentPage = page) }
        return pages.sortedWith(FullRateComparator()).toMutableList()
    }

    private fun localLayouts(): List<Layout> = TemplateLogic().localTemplateListInfo ?: emptyList()

    private fun backgroundOf(page: Page): Media? =
            page.medias?.find { it.category == Media.BACKGROUND || it.category == Media.BACKGROUND_CUSTOM }
}
