/*
 * Serializable photo record with a source path, a file path and an AccountAction holding date,
 * size and coords. It can be built from an Image, a PhotoEntry or a bare path. toImage turns it
 * back into an Image with an ExifBean. Width and height come from index 0 and 1 of the size array.
 */
package com.talrevia.edit.bean;

import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.Serializable;

public class Photo implements Serializable{

    private String src;

    private AccountAction exif;

    private String path;

    public Photo(Image image) {
        src = image.getPath();
        exif = new AccountAction();
        // The date is turned into text, e.g. 1500 becomes "1500"; toImage parses it back with
        // Long.parseLong, which throws NumberFormatException on non-numeric text.
        exif.setDate(image.getExif().getDate() + "");
        exif.setSize(image.getExif().getSize());
        exif.setCoords(image.getExif().getCoords());
    }

    public void exchangeWH() {
        if (exif == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Passes the size in reverse order, e.g. 800 wide by 600 high is handed over as {600,
        // 800}.
        exif.exchangeSize(new int[]{height, width});
    }

    public AccountAction getExif() {
        return exif;
    }

    public int getHeight() {
        // Returns 0 when there is no exif or size, e.g. for a Photo built from a path alone;
        // getWidth behaves the same.
        if (exif == null || exif.getSize() == null) {
            return 0;
        }
        return exif.getSize()[1];
    }

    public String getPath() {
        return path;
    }

    public String getSrc() {
        return src;
    }


    public int getWidth() {
        if (exif == null || exif.getSize() == null) {
            return 0;
        }
        return exif.getSize()[0];
    }

    public void setExif(AccountAction exif) {
        this.exif = exif;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public Image toImage() {
        ExifBean exifBean = new ExifBean();
        // Needs a non-null exif whose date is a numeric string.
        exifBean.setDate(Long.parseLong(getExif().getDate()));
        exifBean.setSize(getExif().getSize());
        exifBean.setCoords(getExif().getCoords());
        return new Image(getSrc(), exifBean);
    }

    public Photo(String path) {
        this.path = path;
    }

    public Photo(PhotoEntry toPhoto) {
        src = toPhoto.getPath();
        path = toPhoto.getPath();
        exif = new AccountAction(toPhoto);
    }
}
