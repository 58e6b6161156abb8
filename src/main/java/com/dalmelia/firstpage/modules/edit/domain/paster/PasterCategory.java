package com.dalmelia.firstpage.modules.edit.domain.paster;

import java.io.Serializable;

/**
 * 描述：贴纸类别信息
 */
public class PasterCategory implements Serializable {
    /**
     * Field names start with a capital letter, and changing them changes the Serializable form.
     */
    private String DisplayName;

    private int Id;

    private int Sort;

    private long TimeFlag;

    /**
     * Set through setIsNew, not isNew or setNew, so code that looks up accessors by name must use
     * these names.
     */
    private boolean isNew;

    public String getDisplayName() {
        return DisplayName;
    }

    public int getId() {
        return Id;
    }

    public int getSort() {
        return Sort;
    }

    public long getTimeFlag() {
        return TimeFlag;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsNew(boolean aNew) {
        isNew = aNew;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTimeFlag(long timeFlag) {
        TimeFlag = timeFlag;
    }
}
