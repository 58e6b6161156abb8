/*
 * Lays out one page's media as views inside a container and trims the page's media list. A first
 * pass counts category-2 media and, when there is exactly one, clears its draw-image flag. The
 * main pass numbers each rendered media, asks AssistMediaEditPresenter to create its view, and
 * collects views of selected categories into a list stored as the container's tag. Only the first
 * category-8 media is rendered, and any later ones are removed from the media list at the end.
 */
package com.dalmelia.firstpage.v4.share.data;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//页面渲染逻辑
public class DrawPageUtils {
    /**
     * 渲染页面
     */
    public static void drawPage(FrameLayout rlContainer, int pageIndex, Page page, AssistMediaEditPresenter assistMediaEditPresenter) {
        List<Media> medias = page.getMedias();
        int multiImageCount = 0;
        for (Media media :medias){
            // 2: 图片插件
            if (media.getCategory() == 2){
                multiImageCount++;
            }
        }
        // The category-2 count is stored on the page before any view is created.
        page.setImageMediaSize(multiImageCount);
        // With exactly one category-2 media, that one gets setDrawImage(false); with zero, or two
        // or more, no flag is changed.
        if(multiImageCount == 1){
            for (Media media :medias){
                if (media.getCategory() == 2){
                    media.setDrawImage(false);
                    break;
                }
            }
        }
        int mediaCount = 0;
        int multiIndex = 0;
        MultiImageMediaView multiImageMediaView = null;
        // The capacity is only a starting size; the list also takes views of other categories.
        List<MediaView> views = new ArrayList<>(multiImageCount);
        Context context = rlContainer.getContext();
        // Falls back to an application-wide context when the container has none.
        if(context == null){
            context = UIUtils.getContext();
        }
        for (Media media : medias) {
            // Set before the skip checks, so even skipped category-8 media carry the current page
            // index.
            media.setCurrentPageIndex(pageIndex);
            // 8: 多图插件，每页只渲染第一个
            if (media.getCategory() == 8 && ++multiIndex >= 2) {
                continue;
            }
            // Set to the same value for every media that reaches here; a page with no media never
            // has it set by this method.
            page.setPageIndex(pageIndex);
            media.setPageId(page.getID());
            // For categories 7, 8, 2, 8, 13 the indices are 0, 1, 2, skipped, 3.
            media.setMediaIndex(mediaCount);
            int mediaType = media.getCategory();
            // A hidden category-57 media with SpecialMask keeps its index slot, since mediaCount
            // still advances, but gets no view.
            if(mediaType == 57 && media.SpecialMask && !media.isShow()){
                mediaCount++;
                continue;
            }
            // 7: 文字插件，记录最后使用的字体颜色和字体
            if(7 == media.getCategory()){
                // Each category-7 media overwrites these, so the page ends with the last one's
                // color and font.
                page.setLastFontColor(media.getColor());
                page.setLastFontFamily(media.getFontFamily());
            }
            //添加控件
            MediaView mediaView = assistMediaEditPresenter.getMediaByType(context, media, pageIndex, mediaCount, rlContainer);
            // 只有这些类型的控件会保存到容器的 tag 中
            if(mediaType == 8
                    || mediaType == 2
                    || mediaType == 7
                    || mediaType == 9
                    || mediaType == 13
                    || mediaType == 14
                    || mediaType == 12
                    || mediaType == 4
                    || mediaType == 57
                    || mediaType == 60
                    || mediaType == 16
                    ){
                // The skip above lets at most one category-8 media through, so this holds the
                // single multi-image view, if any.
                if(mediaType == 8){
                    multiImageMediaView = (MultiImageMediaView) mediaView;
                }
                views.add(mediaView);
            }
            mediaCount++;
        }
        // The tag is replaced with a new list on each call, so drawing the same container again
        // drops the earlier list.
        rlContainer.setTag(views);
        if(multiImageMediaView != null){
            // Arrows are added only after every view has been created.
            multiImageMediaView.addSideArrows();
        }
        // Removal runs after the for-each loop because removing from the list during it would
        // throw ConcurrentModificationException; the iterator drops every category-8 entry after
        // the first.
        if(multiIndex >= 2){//如果一页有两个多图插件，去除多余的多图插件
            Iterator<Media> iterator = medias.iterator();
            int multiIndex2 = 0;
            while (iterator.hasNext()){
                Media next = iterator.next();
                if(next.getCategory() == 8 && ++multiIndex2 >= 2){
                    iterator.remove();
                }
            }
        }
    }
}
