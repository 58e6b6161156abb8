package com.dalmelia.firstpage.glide;

/**
 * 图片加载器
 */
public interface IImageLoader
{
}
