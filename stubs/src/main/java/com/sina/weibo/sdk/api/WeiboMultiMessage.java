// Stand-in for the Weibo Android SDK 3.x (com.sina.weibo.sdk): a share of text and image.
package com.sina.weibo.sdk.api;

public final class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
