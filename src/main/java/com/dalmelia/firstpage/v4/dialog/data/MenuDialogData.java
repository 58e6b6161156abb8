package com.dalmelia.firstpage.v4.dialog.data;

/**
 * An entry of a MenuDialog: its text, an optional icon (0 = none) and the VIP level it needs
 * (0 = free).
 */
public class MenuDialogData {

    private String name;
    private int icon;
    private int vipLevel;

    public MenuDialogData(String name) {
        this.name = name;
    }

    public MenuDialogData(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
