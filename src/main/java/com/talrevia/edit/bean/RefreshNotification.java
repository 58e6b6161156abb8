/*
 * Wraps a single TO value, set at construction and replaceable through setTO.
 */
package com.talrevia.edit.bean;

public class RefreshNotification {


    private TO mTO;


    public RefreshNotification(TO to) {
        mTO = to;
    }

    public TO getTO() {
        return mTO;
    }

    public void setTO(TO to) {
        mTO = to;
    }

    public enum TO {
        EDITWORK,
        PREVIEW,
        CLOSEMUSIC,
    }
}
