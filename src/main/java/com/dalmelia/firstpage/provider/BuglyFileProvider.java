package com.dalmelia.firstpage.provider;

import android.support.v4.content.FileProvider;

/**
 * 专门给 Bugly 崩溃日志库使用的文件提供者
 */
public class BuglyFileProvider extends FileProvider {
}
