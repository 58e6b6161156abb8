// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.channel.commonutils.logger): a log sink the app can hand MiPush.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
