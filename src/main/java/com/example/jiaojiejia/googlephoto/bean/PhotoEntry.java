package com.example.jiaojiejia.googlephoto.bean;

import java.io.Serializable;

/**
 * One photo of the device gallery as the picker lists it and hands it back in the result intent.
 */
public class PhotoEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;

    private int bucketId;

    private String bucketName;

    /**
     * 图片本地路径
     */
    private String path;

    /**
     * 缩略图路径，为空时使用原图
     */
    private String thumbPath;

    private String mimeType;

    /**
     * 上传后的网络地址，未上传时为空
     */
    private String url;

    private int width;

    private int height;

    /**
     * 旋转角度
     */
    private int orientation;

    private double latitude;

    private double longitude;

    /**
     * 拍摄时间（毫秒）
     */
    private long time;

    /**
     * 修改时间（秒）
     */
    private long modified;

    private int size;

    private double altitude;

    private long duration;

    private boolean selected;

    private boolean cover;

    public PhotoEntry() {
    }

    public PhotoEntry(String path) {
        this.path = path;
    }

    public PhotoEntry(int id, int bucketId, String bucketName, String path, int width, int height, int size,
                      double latitude, double longitude, double altitude, int orientation, long time, long modified) {
        this.id = id;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.path = path;
        this.width = width;
        this.height = height;
        this.size = size;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.orientation = orientation;
        this.time = time;
        this.modified = modified;
    }

    public int getId() {
        return id;
    }

    public int getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getSize() {
        return size;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * 拍摄时间（毫秒），没有拍摄时间时用修改时间
     */
    public long getTimestamp() {
        return time > 0 ? time : modified * 1000L;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 修改时间（秒）
     */
    public long getModified() {
        return modified;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * 时长未知的视频不显示时长
     */
    public boolean isDurationHidden() {
        return duration <= 0;
    }

    public boolean isLivePhoto() {
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoEntry)) return false;
        PhotoEntry that = (PhotoEntry) o;
        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
