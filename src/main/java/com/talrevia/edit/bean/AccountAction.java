package com.talrevia.edit.bean;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Metadata of one photo as Photo keeps it: date as a string, size as [width, height] and coords as
 * [longitude, latitude], the same order DataUtils.getImage uses for ExifBean.
 */
public class AccountAction implements Serializable {

    private String date;

    private int[] size;

    private double[] coords;

    public AccountAction() {
    }

    public AccountAction(PhotoEntry entry) {
        date = entry.getTime() + "";
        size = new int[]{entry.getWidth(), entry.getHeight()};
        coords = new double[]{entry.getLongitude(), entry.getLatitude()};
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int[] getSize() {
        return size;
    }

    public void setSize(List<Integer> size) {
        if (size == null) {
            this.size = null;
            return;
        }
        this.size = new int[size.size()];
        for (int i = 0; i < size.size(); i++) {
            this.size[i] = size.get(i);
        }
    }

    public double[] getCoords() {
        return coords;
    }

    public void setCoords(List<Double> coords) {
        if (coords == null) {
            this.coords = null;
            return;
        }
        this.coords = new double[coords.size()];
        for (int i = 0; i < coords.size(); i++) {
            this.coords[i] = coords.get(i);
        }
    }

    /**
     * Replaces the size with the given one; Photo.exchangeWH passes [height, width].
     */
    public void exchangeSize(int[] size) {
        this.size = size;
    }
}
