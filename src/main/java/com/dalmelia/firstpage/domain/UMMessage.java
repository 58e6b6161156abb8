/*
 * Carries one message's user, text, icon, url, creation time and work guid, plus an int type code.
 * Every instance field is marked @Expose for Gson.
 */
package com.dalmelia.firstpage.domain;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UMMessage implements Serializable {
    /**
     * LogStatus lies outside the 1 to 7 type range, and type starts at 0, which matches none of
     * these constants.
     */
    public static final int LogStatus = 999;
    public static final int MESSAGE_TYPE_DEFULT = 1;
    public static final int MESSAGE_TYPE_LIKE = 2;
    public static final int MESSAGE_TYPE_SIGNUP = 3;
    public static final int MESSAGE_TYPE_ACTIVITY = 4;
    public static final int MESSAGE_TYPE_LOGOUT = 5;
    public static final int MESSAGE_TYPE_HOTWORK = 6;
    public static final int MESSAGE_TYPE_LOAD_MUSIC = 7;

    private static final long serialVersionUID = -755374683076734627L;
    @Expose
    public String user;
    @Expose
    public String text;
    @Expose
    public String icon;
    @Expose
    public String url;
    @Expose
    public String creatat;
    @Expose
    public String workGuid;

    //消息的类型，取值见MESSAGE_TYPE_*常量
    @Expose
    public int type = 0;

    //是否已读
    @Expose
    public int Read = 0;

}
