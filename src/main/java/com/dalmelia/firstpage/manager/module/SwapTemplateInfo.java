/*
 * Caches a page's layout id and the original image addresses of its media, keyed by the MD5 of
 * each address, so a lookup by hash returns the full address. The Page constructor walks the media
 * once. It sends single images to one map and the items of multi-image media to a separate child
 * map. That constructor leaves the two matrix maps empty; they hold values only if a caller fills
 * them.
 */
package com.dalmelia.firstpage.manager.module;

import android.text.TextUtils;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.util.MD5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 临时模板缓存实体
 *
 */
public class SwapTemplateInfo {
    /**
     * 布局id
     */
    private int layoutId;
    /**
     * 图片参数矩阵
     */
    private Map<String, float[]> matrixs;
    /**
     * 图片地址, 以地址的md5为键
     */
    private Map<String, String> images;

    /**
     * 子图片参数矩阵
     */
    private Map<String,float[]> childMatrixs;
    private Map<String, String> childImages;

    /**
     * Leaves every map null; callers must set them before reading.
     */
    public SwapTemplateInfo() {
    }

    public Map<String, String> getChildImages() {
        return childImages;
    }

    public Map<String, float[]> getChildMatrixs() {
        return childMatrixs;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Map<String, float[]> getMatrixs() {
        return matrixs;
    }

    public void setChildImages(Map<String, String> childImages) {
        this.childImages = childImages;
    }

    public void setChildMatrixs(Map<String, float[]> childMatrixs) {
        this.childMatrixs = childMatrixs;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setMatrixs(Map<String, float[]> matrixs) {
        this.matrixs = matrixs;
    }

    public SwapTemplateInfo(Page page){
        this.layoutId = page.getLayoutID();
        /**
         * 缓存图片地址; 方便图片裁剪;
         */
        List<Media> medias = page.getMedias();
        // Capacities use the top-level media count, which only sizes the initial tables; child
        // maps may still grow past it.
        matrixs = new HashMap<String, float[]>(medias.size());
        images = new HashMap<String, String>(medias.size());
        // 组图片和分割图片缓存
        childMatrixs = new HashMap<String,float[]>(medias.size());
        childImages = new HashMap<String, String>(medias.size());
        // Media of other categories, and images with an empty original address, add nothing to
        // either map.
        for (Media media : medias) {
            // 图片
            if (media.getCategory() == Media.IMAGE && !TextUtils.isEmpty(media.getOriginalImage())) {
                // 缓存图片地址; 方便图片裁剪;
                String originalImage = media.getOriginalImage();
                String originalImageMd5 = MD5Util.md5(originalImage);
                // Equal addresses hash to the same key, so a repeated image is stored once.
                images.put(originalImageMd5,originalImage);
            }else if(media.getCategory() == Media.MULTI_IMAGE){
                // 缓存组图片地址; 方便图片裁剪;
                List<Media> mediaItems = media.getMediaItems();
                for (Media mediaItem : mediaItems) {
                    // Child items without an original address are skipped, while the rest of the
                    // group is still cached.
                    if(TextUtils.isEmpty(mediaItem.getOriginalImage())){continue;}
                    String groupOriginalImage = mediaItem.getOriginalImage();
                    String groupOriginalImageMd5 = MD5Util.md5(groupOriginalImage);
                    childImages.put(groupOriginalImageMd5,groupOriginalImage);
                }
            }
        }
    }
}
