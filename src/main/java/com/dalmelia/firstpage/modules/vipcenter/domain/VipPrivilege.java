package com.dalmelia.firstpage.modules.vipcenter.domain;

/**
 * A VIP privilege shown in the VIP center: its icon and its name.
 */
public class VipPrivilege {

    private int drawableId;
    private String name;

    public VipPrivilege(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
