/*
 * Mutable event object carrying a title, content, position and a FROM value given at construction,
 * plus a run flag and a flag saying the title is null.
 */
package com.talrevia.edit.bean;

public class AddTextEventBean {


    private String mTitle;

    private String mContent;

    private int mPosition;

    private int FROM;

    private boolean isRun;

    private boolean titleIsNull;


    public AddTextEventBean(int FROM) {
        this.FROM = FROM;
    }

    public String getContent() {
        // Null reads as "" here and in getTitle, so callers never get a null string back.
        return mContent == null ? "" : mContent;
    }

    public int getFROM() {
        return FROM;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getTitle() {

        return mTitle == null ? "" : mTitle;
    }

    public boolean isRun() {
        return isRun;
    }

    public boolean isTitleIsNull() {
        return titleIsNull;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setFROM(int FROM) {
        this.FROM = FROM;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleIsNull(boolean titleIsNull) {
        this.titleIsNull = titleIsNull;
    }

    /**
     * Only sets the flag; clearing it takes setTitleIsNull(false). titleIsNull() and
     * isTitleIsNull() read the same field.
     */
    public void setTitleNull() {
        titleIsNull = true;
    }

    public boolean titleIsNull() {
        return titleIsNull;
    }
}
