/*
 * Serializable template style category with id, sort order, time flag and title, plus two boolean
 * flags, isLiang and update.
 */
package com.dalmelia.firstpage.modules.edit.domain.template;

import java.io.Serializable;

/**
 * 描述：样式类别属性类
 */
public class TemplateType implements Serializable {
    private int Id;

    private int Sort;

    private long TimeFlag;

    private String Title;

    private boolean isLiang;

    /**
     * update has a matching isUpdate and setUpdate pair, unlike isLiang.
     */
    private boolean update;

    public int getId() {
        return Id;
    }

    public int getSort() {
        return Sort;
    }

    public long getTimeFlag() {
        return TimeFlag;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isLiang() {
        return isLiang;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * The getter is isLiang() and the setter setIsLiang, so under JavaBeans naming they map to
     * different properties, "liang" and "isLiang".
     */
    public void setIsLiang(boolean liang) {
        isLiang = liang;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTimeFlag(long timeFlag) {
        TimeFlag = timeFlag;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
