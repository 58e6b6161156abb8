package com.dalmelia.firstpage.domain;

/**
 * One filter of the image menu: its position and name, and whether it is selected.
 */
public class ImageFilter {
    private int position;
    private String name;
    private boolean selected;

    public ImageFilter(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
