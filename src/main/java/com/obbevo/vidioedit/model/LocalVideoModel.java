package com.obbevo.vidioedit.model;

/**
 * A video of the device's media store.
 */
public class LocalVideoModel {

    private String videoPath;

    /**
     * 时长，毫秒
     */
    private long duration;

    private long size;

    public LocalVideoModel(String videoPath, long duration, long size) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.size = size;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
