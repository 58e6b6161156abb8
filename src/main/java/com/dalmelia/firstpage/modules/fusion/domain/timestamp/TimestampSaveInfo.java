package com.dalmelia.firstpage.modules.fusion.domain.timestamp;

/**
 * The timestamp page's save reply: its data string and its size in page pixels.
 */
public class TimestampSaveInfo {

    private String data;

    private float width;

    private float height;

    public String getData() {
        return data;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
