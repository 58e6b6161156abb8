package com.example.jiaojiejia.googlephoto.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (MediaStore bucket) with its cover photo and its photos.
 */
public class MediaFolder {

    private int id;

    private String name;

    /**
     * 封面，文件夹里第一张图片
     */
    private PhotoEntry cover;

    private List<PhotoEntry> images = new ArrayList<>();

    /**
     * 是否相机文件夹
     */
    private boolean camera;

    public MediaFolder(int id, String name, PhotoEntry cover) {
        this.id = id;
        this.name = name;
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhotoEntry getCover() {
        return cover;
    }

    public List<PhotoEntry> getImages() {
        return images;
    }

    public void setImages(List<PhotoEntry> images) {
        this.images = images;
    }

    public void addImage(PhotoEntry image) {
        images.add(image);
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }
}
