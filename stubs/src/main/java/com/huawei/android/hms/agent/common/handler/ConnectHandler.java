// Stand-in for Huawei's HMS Agent (com.huawei.android.hms.agent, part of the HMS Push SDK): the HMS connect result.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {

    void onConnect(int rst);
}
