package com.dalmelia.firstpage.modules.edit.domain;

import com.dalmelia.firstpage.config.CommonEnum;

import java.io.Serializable;

/**
 * A tool of the editor's tool bar: its id, kind, whether the user keeps it on the bar, its name and
 * its icon. The list is cached as JSON, so fields keep their names.
 */
public class EditTool implements Serializable {

    private int id;

    private CommonEnum.EditToolEnum type;

    private boolean selected;

    private String name;

    private int resourcesId;

    public EditTool(int id, CommonEnum.EditToolEnum type, boolean selected, String name, int resourcesId) {
        this.id = id;
        this.type = type;
        this.selected = selected;
        this.name = name;
        this.resourcesId = resourcesId;
    }

    public int getId() {
        return id;
    }

    public CommonEnum.EditToolEnum getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getResourcesId() {
        return resourcesId;
    }
}
