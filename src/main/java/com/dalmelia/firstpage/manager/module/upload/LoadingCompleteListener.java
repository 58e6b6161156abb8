package com.dalmelia.firstpage.manager.module.upload;

/**
 * Callback for the end of a load; the url passed back has any temporary protocol stripped.
 */
public interface LoadingCompleteListener {

    /**
     * @param suc 是否成功
     * @param url 返回真实的url地址（去除临时协议）
     */
    void result(boolean suc, String url, String time);
}
