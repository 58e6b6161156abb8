package com.dalmelia.firstpage.social.domain;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

import java.io.File;
import java.util.List;

/**
 * One folder of the system gallery: its directory, the first image found in it (the cover), the
 * number of images and the images themselves. The camera's own folder is the "photo" folder.
 */
public class ImageFolder {

    /**
     * 文件夹路径
     */
    private String dir;

    /**
     * 第一张图片路径
     */
    private String firstImagePath;

    /**
     * 图片数量
     */
    private int count;

    private List<GalleryPhotoItem> list;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    /**
     * 文件夹名称: the last segment of the directory.
     */
    public String getName() {
        if (dir == null) {
            return null;
        }
        return new File(dir).getName();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GalleryPhotoItem> getList() {
        return list;
    }

    public void setList(List<GalleryPhotoItem> list) {
        this.list = list;
    }

    /**
     * Whether this is the folder the system camera saves its photos in.
     */
    public boolean isPhoto() {
        String cameraPath = FirstPageConstants.FileRoot.getSystemDefualtCameraPath();
        if (dir == null || cameraPath == null || cameraPath.length() == 0) {
            return false;
        }
        return new File(dir).equals(new File(cameraPath));
    }
}
