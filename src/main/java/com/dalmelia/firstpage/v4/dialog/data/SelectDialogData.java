/*
 * Holds the texts of a selection dialog as an observable data-binding model. Each setter stores
 * its string and then calls notifyPropertyChanged with its own fixed field id, so bound views
 * refresh.
 */
package com.dalmelia.firstpage.v4.dialog.data;

import android.databinding.Bindable;

public class SelectDialogData extends android.databinding.BaseObservable {

    private String title;
    private String message;
    private String tabOneString;
    private String tabTwoString;
    private String selectString;

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public String getSelectString() {
        return selectString;
    }

    @Bindable
    public String getTabOneString() {
        return tabOneString;
    }

    @Bindable
    public String getTabTwoString() {
        return tabTwoString;
    }

    /**
     * Unlike the other getters, this one has no Bindable annotation.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Delegates to setSelectString, so choosing an option both stores the value and fires the same
     * change notification as a direct set.
     */
    public void select(String select) {
        setSelectString(select);
    }

    public void setMessage(String message) {
        this.message = message;
        // The id passed here must match the one the data-binding layer uses for this property, or
        // views bound to the message will not update.
        notifyPropertyChanged(5);
    }

    public void setSelectString(String selectString) {
        this.selectString = selectString;
        notifyPropertyChanged(8);
    }

    public void setTabOneString(String tabOneString) {
        this.tabOneString = tabOneString;
        notifyPropertyChanged(10);
    }

    public void setTabTwoString(String tabTwoString) {
        this.tabTwoString = tabTwoString;
        notifyPropertyChanged(11);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(12);
    }
}
