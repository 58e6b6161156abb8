package com.talrevia.edit.bean;

import java.util.List;

/**
 * Input of the layout script's "matrix" call: the photos' exif, the layout, the clustering and
 * the number of pages the work already has.
 */
public class JsExifData {
    private List<ExifBean> exif;
    private String layout;
    private int[] clustering;
    private int existingPageCount;

    public List<ExifBean> getExif() {
        return exif;
    }

    public void setExif(List<ExifBean> exif) {
        this.exif = exif;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int[] getClustering() {
        return clustering;
    }

    public void setClustering(int[] clustering) {
        this.clustering = clustering;
    }

    public int getExistingPageCount() {
        return existingPageCount;
    }

    public void setExistingPageCount(int existingPageCount) {
        this.existingPageCount = existingPageCount;
    }

    /**
     * One photo: time taken in seconds, [width, height] and [latitude, longitude].
     */
    public static class ExifBean {
        private int date;
        private List<Integer> size;
        private List<Double> coords;

        public ExifBean() {
        }

        public ExifBean(int date, List<Integer> size, List<Double> coords) {
            this.date = date;
            this.size = size;
            this.coords = coords;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public List<Integer> getSize() {
            return size;
        }

        public void setSize(List<Integer> size) {
            this.size = size;
        }

        public List<Double> getCoords() {
            return coords;
        }

        public void setCoords(List<Double> coords) {
            this.coords = coords;
        }
    }
}
