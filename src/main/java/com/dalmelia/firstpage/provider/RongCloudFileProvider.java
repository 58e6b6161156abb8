package com.dalmelia.firstpage.provider;

import android.support.v4.content.FileProvider;

/**
 * 用来【融云】发送文件的提供者
 */
public class RongCloudFileProvider extends FileProvider {
}
