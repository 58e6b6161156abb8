package com.dalmelia.firstpage.modules.edit.domain;

/**
 * One entry of the text editor's style menus: a colour (style type 1), a typeface (style type 2,
 * the last one named "更多" opens more fonts) or a ruler button (direction 1 / alignment 2, with an
 * icon and a gravity value).
 */
public class FontStyle {

    private int id;

    private int styleType;

    private String name;

    private String colorValue;

    private String typeFaceValue;

    private boolean exclusived;

    private int vipLevel;

    private int resourcesId;

    private int value;

    private boolean selected;

    private boolean isNew;

    /**
     * A colour entry: the colour value is like "#ffcb2a".
     */
    public FontStyle(int styleType, String name, String colorValue) {
        this.styleType = styleType;
        this.name = name;
        this.colorValue = colorValue;
    }

    /**
     * A ruler button: its icon, its value (gravity or alignment), its name and its group.
     */
    public FontStyle(int resourcesId, int value, String name, int styleType) {
        this.resourcesId = resourcesId;
        this.value = value;
        this.name = name;
        this.styleType = styleType;
    }

    /**
     * A typeface entry: the font family, the text shown for it and the VIP level it needs.
     */
    public FontStyle(int styleType, String typeFaceValue, String name, boolean exclusived, int vipLevel) {
        this.styleType = styleType;
        this.typeFaceValue = typeFaceValue;
        this.name = name;
        this.exclusived = exclusived;
        this.vipLevel = vipLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getName() {
        return name;
    }

    public String getColorValue() {
        return colorValue;
    }

    public String getTypeFaceValue() {
        return typeFaceValue;
    }

    public boolean isExclusived() {
        return exclusived;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
