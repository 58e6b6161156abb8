package com.talrevia.data.layout;

import java.util.List;

/**
 * One picture entry of a layout: an adornment (src), a photo frame (picture, with its mask) or a
 * colour block (color), placed by position and size.
 */
public class LayoutImage {
    public enum Type {
        ADORNMENT, IMAGE, COLOR
    }

    private int id;
    private List<Integer> position;
    private List<Integer> size;
    private Transform transform;
    private BorderBean border;
    private String src;
    private LayoutImage picture;
    private String mask;
    private String color;
    private Type type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Integer> getPosition() {
        return position;
    }

    public void setPosition(List<Integer> position) {
        this.position = position;
    }

    public List<Integer> getSize() {
        return size;
    }

    public void setSize(List<Integer> size) {
        this.size = size;
    }

    public Transform getTransform() {
        return transform;
    }

    public void setTransform(Transform transform) {
        this.transform = transform;
    }

    public BorderBean getBorder() {
        return border;
    }

    public void setBorder(BorderBean border) {
        this.border = border;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public LayoutImage getPicture() {
        return picture;
    }

    public void setPicture(LayoutImage picture) {
        this.picture = picture;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public static class BorderBean {
        private int width;
        private String color;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
