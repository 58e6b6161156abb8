/*
 * Callback for showing a message, given its text and a time value.
 */
package com.dalmelia.firstpage.social.fragment.impl.editlistener;

/**
 * 回调接口：显示提示信息
 */
@Deprecated
public interface CallEditMessageLisenter {
    void callShowMessage(String msg,long time);
}
