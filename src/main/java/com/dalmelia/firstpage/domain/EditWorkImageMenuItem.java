package com.dalmelia.firstpage.domain;

/**
 * One item of an editor menu: its position, name and type, and whether it is selected.
 */
public class EditWorkImageMenuItem {
    private int position;
    private String name;
    private int type;
    private boolean selected;
    /** Drawable resource of a type 2 or 3 item; 0 means none. */
    private int imageDrawable;

    public EditWorkImageMenuItem(int position, String name, int type) {
        this.position = position;
        this.name = name;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
