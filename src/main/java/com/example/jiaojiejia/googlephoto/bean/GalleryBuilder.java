package com.example.jiaojiejia.googlephoto.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.jiaojiejia.googlephoto.activity.GooglePhotoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the photo picker (GooglePhotoActivity) for a result and reads the picked photos back
 * from the result intent.
 */
public class GalleryBuilder {

    public static final String EXTRA_MAX_COUNT = "gallery_max_count";
    public static final String EXTRA_MIN_COUNT = "gallery_min_count";
    public static final String EXTRA_USED_PHOTOS = "gallery_used_photos";
    public static final String EXTRA_SELECTED_PHOTOS = "gallery_selected_photos";
    public static final String EXTRA_RESULT = "gallery_result";

    /**
     * 默认最多选择数量
     */
    public static final int DEFAULT_MAX_COUNT = 9;

    private final Context context;
    private int requestCode;
    private int maxCount = DEFAULT_MAX_COUNT;
    private int minCount = 1;
    private ArrayList<String> usedPhotos;
    private ArrayList<PhotoEntry> selectedPhotos;

    private GalleryBuilder(Context context) {
        this.context = context;
    }

    /**
     * 结果回到这个Activity的onActivityResult
     */
    public static GalleryBuilder from(Context context) {
        return new GalleryBuilder(context);
    }

    public GalleryBuilder requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 最多选择数量
     */
    public GalleryBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 至少选择数量
     */
    public GalleryBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    /**
     * 作品里已用过的图片路径，在列表中标出
     */
    public GalleryBuilder usedPhotos(List<String> paths) {
        this.usedPhotos = paths == null ? null : new ArrayList<>(paths);
        return this;
    }

    /**
     * 打开时已选中的图片
     */
    public GalleryBuilder selectedPhotos(List<PhotoEntry> photos) {
        this.selectedPhotos = photos == null ? null : new ArrayList<>(photos);
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, GooglePhotoActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_MIN_COUNT, minCount);
        if (usedPhotos != null) {
            intent.putStringArrayListExtra(EXTRA_USED_PHOTOS, usedPhotos);
        }
        if (selectedPhotos != null) {
            intent.putExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 选择结果，没有结果时返回空列表
     */
    @SuppressWarnings("unchecked")
    public static List<PhotoEntry> getPhotoEntries(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(EXTRA_RESULT);
            if (result instanceof List) {
                return (List<PhotoEntry>) result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * 选择结果的图片路径
     */
    public static List<String> getPhotoPaths(Intent data) {
        List<String> paths = new ArrayList<>();
        for (PhotoEntry entry : getPhotoEntries(data)) {
            paths.add(entry.getPath());
        }
        return paths;
    }
}
