// Stand-in for the Weibo Android SDK 3.x (com.sina.weibo.sdk): the callbacks of an OpenAPI request.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {

    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
