package com.dalmelia.firstpage.domain;

import java.io.Serializable;

/**
 * A timestamp style of the fusion editor and its preview image.
 */
public class Timestamp implements Serializable {
    private String id;
    private String imagePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
