/*
 * Groups four public boolean switches for login, Weibo sharing and praise display. Each starts
 * false and is read or written directly, with no accessors.
 */
package com.dalmelia.firstpage.social.domain.work;

public class LoginStates {
    /**
     * 是否允许使用本站账号登录，默认为false
     */
    public boolean AllowLoginByCloud7User = false;

    /**
     * 是否显示微博分享，默认为false
     */
    public boolean WeiboShare = false;

    /**
     * 是否显示顶，默认为false
     */
    public boolean PraiseEnable = false;

    /**
     * 是否强制使用本站账号登录，默认为false
     */
    public boolean ForceLoginByCloud7User = false;
}
