package com.obbevo.vidioedit.bean;

/**
 * Result of the video screens, posted through EventBus: the cover (first frame) path, the uploaded
 * video path and the id the screen was opened with. Both paths are null when the video was
 * removed.
 */
public class ResultBean {

    private String firstFrame;

    private String path;

    private int id;

    public ResultBean(String firstFrame, String path, int id) {
        this.firstFrame = firstFrame;
        this.path = path;
        this.id = id;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }
}
